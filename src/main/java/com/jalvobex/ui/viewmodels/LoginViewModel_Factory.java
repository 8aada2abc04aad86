/*
 * Creates a LoginViewModel on every get call from the AuthRepository that its single provider
 * returns.
 */
package com.jalvobex.ui.viewmodels;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AuthRepository;

public final class LoginViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<AuthRepository> authProvider;

    public LoginViewModel_Factory(ComponentContext authProvider2) {
        this.authProvider = authProvider2;
    }

    @Override
    public final Object get() {
        // A fresh model is built per call; the repository is whatever the provider yields at that
        // moment.
        AuthRepository authRepository = this.authProvider.get();
        return new LoginViewModel(authRepository);
    }
}
