/*
 * Registers UserViewModel with the dependency graph. Each get() builds a new model, never a cached
 * one.
 */
package com.jalvobex.ui.viewmodels;

import com.jalvobex.ui.manager.SettingsManager;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AppContainer;
import repository.AuthRepository;

/**
 * Builds a new UserViewModel on each get().
 */
public final class UserViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<AuthRepository> authProvider;
    public final DependencyProvider<AppContainer> repositoryProvider;
    public final DependencyProvider<SettingsManager> managerProvider;

    public UserViewModel_Factory(ComponentContext authProvider2, ComponentContext repositoryProvider2, ComponentContext managerProvider2) {
        this.authProvider = authProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.managerProvider = managerProvider2;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are read in the order auth,
        // repository, manager. That matches the constructor's parameters.
        return new UserViewModel(this.authProvider.get(), this.repositoryProvider.get(), this.managerProvider.get());
    }
}
