/*
 * Registers PlayerViewModel with the dependency graph. Each get() reads the AppContainer provider,
 * then the AnimeRepository provider, and passes both in that order to a new, uncached model.
 */
package com.jalvobex.ui.viewmodels;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AnimeRepository;
import repository.AppContainer;

/**
 * Builds a new PlayerViewModel on each get().
 */
public final class PlayerViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<AppContainer> repositoryProvider;
    public final DependencyProvider<AnimeRepository> animeRepositoryProvider;

    /**
     * Arguments are passed in the order media repository, anime repository.
     */
    public PlayerViewModel_Factory(ComponentContext repositoryProvider2, ComponentContext animeRepositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.animeRepositoryProvider = animeRepositoryProvider2;
    }

    @Override
    public final Object get() {
        // Both providers are read before construction, so a failing lookup stops get() before any
        // model exists.
        AppContainer repository = this.repositoryProvider.get();
        AnimeRepository animeRepository = this.animeRepositoryProvider.get();
        return new PlayerViewModel(repository, animeRepository);
    }
}
