/*
 * Injects nothing into HomeViewModel; injectMembers returns without touching the instance.
 */
package com.jalvobex.ui.viewmodels;

import dagger.MembersInjector;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
    @Override
    public final void injectMembers(HomeViewModel instance) {
    }
}
