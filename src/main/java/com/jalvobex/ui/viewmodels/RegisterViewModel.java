/*
 * Keeps one AuthRepository reference for the register screen. It holds no LiveData and starts no
 * requests of its own, so there is nothing to clear.
 */
package com.jalvobex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import repository.AuthRepository;

/**
 * The register screen's view model in the graph; the screen sends its request through
 * AuthRepository itself.
 */
public class RegisterViewModel extends ViewModel {
    public final AuthRepository authRepository;

    public RegisterViewModel(AuthRepository authRepository2) {
        this.authRepository = authRepository2;
    }
}
