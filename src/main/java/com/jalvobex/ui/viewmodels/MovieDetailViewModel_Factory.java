/*
 * Creates a MovieDetailViewModel on each get call from three providers. It passes the AppContainer
 * and SettingsManager and also queries an AuthRepository that the model does not receive.
 */
package com.jalvobex.ui.viewmodels;

import com.jalvobex.ui.manager.SettingsManager;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AppContainer;
import repository.AuthRepository;

public final class MovieDetailViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<AuthRepository> authProvider;
    public final DependencyProvider<SettingsManager> managerProvider;
    public final DependencyProvider<AppContainer> repositoryProvider;

    /**
     * Arguments must come in the order repository, manager, auth; each is stored as the matching
     * provider.
     */
    public MovieDetailViewModel_Factory(ComponentContext repositoryProvider2, ComponentContext managerProvider2, ComponentContext authProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.managerProvider = managerProvider2;
        this.authProvider = authProvider2;
    }

    @Override
    public final Object get() {
        AppContainer repository = this.repositoryProvider.get();
        SettingsManager manager = this.managerProvider.get();
        // The AuthRepository provider is still invoked on every call, so any work it does on get
        // happens even though its result is not passed on.
        AuthRepository authRepository = this.authProvider.get();
        return new MovieDetailViewModel(repository, manager);
    }
}
