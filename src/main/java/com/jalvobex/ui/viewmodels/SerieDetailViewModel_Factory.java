/*
 * Registers SerieDetailViewModel with the dependency graph. Each get() reads the AppContainer
 * provider before the SettingsManager provider and passes both, in that order, to a new model.
 * Nothing is cached between calls.
 */
package com.jalvobex.ui.viewmodels;

import com.jalvobex.ui.manager.SettingsManager;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AppContainer;

/**
 * Builds a new SerieDetailViewModel on each get().
 */
public final class SerieDetailViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<AppContainer> repositoryProvider;
    public final DependencyProvider<SettingsManager> managerProvider;

    public SerieDetailViewModel_Factory(ComponentContext repositoryProvider2, ComponentContext managerProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.managerProvider = managerProvider2;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor's order. The two types are distinct, so swapping them
        // would not compile.
        AppContainer repository = this.repositoryProvider.get();
        SettingsManager manager = this.managerProvider.get();
        return new SerieDetailViewModel(repository, manager);
    }
}
