/*
 * Registers SearchViewModel with the dependency graph. Each get() reads the stored AppContainer
 * provider and passes it to a new model, so no instance is shared.
 */
package com.jalvobex.ui.viewmodels;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AppContainer;

/**
 * Builds a new SearchViewModel on each get().
 */
public final class SearchViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<AppContainer> repositoryProvider;

    public SearchViewModel_Factory(ComponentContext repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    @Override
    public final Object get() {
        return new SearchViewModel(this.repositoryProvider.get());
    }
}
