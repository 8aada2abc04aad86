/*
 * Builds AnimeViewModel instances from three injected providers. On each get call it pulls a
 * repository, an app container and a settings manager, and passes only the repository to the
 * constructor.
 */
package com.jalvobex.ui.viewmodels;

import com.jalvobex.ui.manager.SettingsManager;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AnimeRepository;
import repository.AppContainer;

public final class AnimeViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<SettingsManager> managerProvider;
    public final DependencyProvider<AnimeRepository> repositoryProvider;
    public final DependencyProvider<AppContainer> settingsProvider;

    /**
     * Callers must pass the contexts in the order repository, settings container, manager; each is
     * stored as the matching provider.
     */
    public AnimeViewModel_Factory(ComponentContext repositoryProvider2, ComponentContext settingsProvider2, ComponentContext managerProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.settingsProvider = settingsProvider2;
        this.managerProvider = managerProvider2;
    }

    @Override
    public final Object get() {
        // Each get call asks the providers afresh and returns a new view model; whether the
        // providers hand back shared instances is up to them.
        AnimeRepository repository = this.repositoryProvider.get();
        AppContainer container = this.settingsProvider.get();
        SettingsManager manager = this.managerProvider.get();
        return new AnimeViewModel(repository);
    }
}
