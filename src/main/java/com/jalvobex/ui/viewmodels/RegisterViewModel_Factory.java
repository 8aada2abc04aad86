/*
 * Registers RegisterViewModel with the dependency graph. Each get() resolves the stored
 * AuthRepository provider and wraps the result in a new, uncached model.
 */
package com.jalvobex.ui.viewmodels;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AuthRepository;

/**
 * Builds a new RegisterViewModel on each get().
 */
public final class RegisterViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<AuthRepository> authProvider;

    public RegisterViewModel_Factory(ComponentContext authProvider2) {
        this.authProvider = authProvider2;
    }

    @Override
    public final Object get() {
        return new RegisterViewModel(this.authProvider.get());
    }
}
