/*
 * Builds a HomeViewModel on each get call from an AppContainer provider. It also queries a
 * SettingsManager provider and a Boolean provider whose values the new model does not receive.
 */
package com.jalvobex.ui.viewmodels;

import com.jalvobex.ui.manager.SettingsManager;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AppContainer;

public final class HomeViewModel_Factory implements ComponentFactory2 {
    public final DependencyProvider<Boolean> enabledProvider;
    public final DependencyProvider<SettingsManager> managerProvider;
    public final DependencyProvider<AppContainer> repositoryProvider;

    public HomeViewModel_Factory(ComponentContext repositoryProvider2, ComponentContext managerProvider2, ComponentContext enabledProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.managerProvider = managerProvider2;
        this.enabledProvider = enabledProvider2;
    }

    @Override
    public final Object get() {
        AppContainer repository = this.repositoryProvider.get();
        SettingsManager manager = this.managerProvider.get();
        HomeViewModel homeViewModel = new HomeViewModel(repository);
        // The Boolean provider is still queried on each call; unboxing means a null from it throws
        // NullPointerException after the model is already built.
        this.enabledProvider.get().booleanValue();
        return homeViewModel;
    }
}
