/*
 * get() throws a NullPointerException instead of returning a view model.
 */
package com.jalvobex.ui.viewmodels;

import inject.ComponentFactory2;

public final class CastersViewModel_Factory implements ComponentFactory2 {
    @Override
    public final Object get() {
        throw null;
    }
}
