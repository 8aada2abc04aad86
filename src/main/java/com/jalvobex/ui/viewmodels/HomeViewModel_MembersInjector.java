package com.jalvobex.ui.viewmodels;

import injection.MembersInjector;

/**
 * Declares no injection logic of its own, so nothing is injected from here.
 */
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
}
