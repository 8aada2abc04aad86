/*
 * Creates a GenresViewModel on every get call from three providers: an AppContainer, an ApiService
 * and a SettingsManager, passed in that order to the constructor.
 */
package com.jalvobex.ui.viewmodels;

import com.jalvobex.ui.manager.SettingsManager;

import provision.ComponentContext;
import inject.ComponentFactory2;

import network2.ApiService;

import provider.DependencyProvider;

import repository.AppContainer;

public final class GenresViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<AppContainer> repositoryProvider;
    public final DependencyProvider<SettingsManager> managerProvider;
    public final DependencyProvider<ApiService> settingsProvider;

    /**
     * The constructor order is repository, ApiService, manager; the field named settingsProvider
     * holds the ApiService provider.
     */
    public GenresViewModel_Factory(ComponentContext repositoryProvider2, ComponentContext settingsProvider2, ComponentContext managerProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.settingsProvider = settingsProvider2;
        this.managerProvider = managerProvider2;
    }

    @Override
    public final Object get() {
        AppContainer repository = this.repositoryProvider.get();
        ApiService apiService = this.settingsProvider.get();
        SettingsManager manager = this.managerProvider.get();
        // A new view model is returned per call, and its constructor builds all of its paged lists
        // right away, so each call is not cheap.
        return new GenresViewModel(repository, apiService, manager);
    }
}
