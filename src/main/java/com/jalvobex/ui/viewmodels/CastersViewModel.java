/*
 * Constructing it throws a NullPointerException, and so does onCleared after the base cleanup.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public class CastersViewModel extends ViewModel {
    public CastersViewModel() {
        if (true) {
            throw null;
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        throw null;
    }
}
