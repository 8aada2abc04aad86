/*
 * Registers SettingsViewModel with the dependency graph. Each get() reads its three providers in
 * constructor order, SplashLayoutBinding, then AppContainer, then SettingsManager, and builds a
 * new model from them. No instance is kept between calls.
 */
package com.jalvobex.ui.viewmodels;

import com.jalvobex.ui.manager.SettingsManager;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AppContainer;
import repository.SplashLayoutBinding;

/**
 * Builds a new SettingsViewModel on each get().
 */
public final class SettingsViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<SplashLayoutBinding> settingsRepositoryProvider;
    public final DependencyProvider<AppContainer> repositoryProvider;
    public final DependencyProvider<SettingsManager> managerProvider;

    /**
     * Arguments are passed in the order settings repository, repository, manager.
     */
    public SettingsViewModel_Factory(ComponentContext settingsRepositoryProvider2, ComponentContext repositoryProvider2, ComponentContext managerProvider2) {
        this.settingsRepositoryProvider = settingsRepositoryProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.managerProvider = managerProvider2;
    }

    @Override
    public final Object get() {
        // All three are resolved before construction, so if any provider throws, no model is
        // built. The types are distinct, so a mix-up of arguments would not compile.
        SplashLayoutBinding settingsRepository = this.settingsRepositoryProvider.get();
        AppContainer repository = this.repositoryProvider.get();
        SettingsManager manager = this.managerProvider.get();
        return new SettingsViewModel(settingsRepository, repository, manager);
    }
}
