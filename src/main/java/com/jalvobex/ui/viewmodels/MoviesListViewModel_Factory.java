/*
 * Supplies MoviesListViewModel instances to the dependency graph through the ComponentFactory2
 * contract. The constructor stores ten providers. Every get() reads all ten in a fixed order,
 * builds the model from three of them and then sets two more on its fields. Nothing is cached, so
 * each call returns a new model backed by new lookups.
 */
package com.jalvobex.ui.viewmodels;

import android.content.SharedPreferences;

import billing.BillingManager;

import com.jalvobex.ui.manager.SettingsManager;

import provision.ComponentContext;
import inject.ComponentFactory2;

import provider.DependencyProvider;

import repository.AdRepository;
import repository.AppContainer;
import repository.EpisodeCallbacks;

/**
 * Builds a new MoviesListViewModel on each get(): the first five providers are the constructor's
 * inputs, the last five its injected members (appRepository and sharedPreferences are set, the
 * others are resolved only).
 */
public final class MoviesListViewModel_Factory implements ComponentFactory2 {
    /**
     * The first five fields feed the constructor stage of get(). The types repeat: there are two
     * each of AdRepository, SettingsManager, SharedPreferences and EpisodeCallbacks. Each provider
     * is therefore told apart only by its position.
     */
    public final DependencyProvider<AppContainer> repositoryProvider;
    public final DependencyProvider<AdRepository> accountProvider;
    public final DependencyProvider<EpisodeCallbacks> callbacksProvider;
    public final DependencyProvider<SharedPreferences> preferencesProvider;
    public final DependencyProvider<SettingsManager> managerProvider;
    public final DependencyProvider<AdRepository> appRepositoryProvider;
    public final DependencyProvider<SettingsManager> managerProvider2;
    public final DependencyProvider<SharedPreferences> sharedPreferencesProvider;
    public final DependencyProvider<BillingManager> networkClientProvider;
    public final DependencyProvider<EpisodeCallbacks> callbacksProvider2;

    /**
     * Parameters map one to one, in the same order, onto the ten fields. Swapping two of the same
     * type would still compile and would feed the wrong provider.
     */
    public MoviesListViewModel_Factory(ComponentContext repositoryProvider2, ComponentContext accountProvider2, ComponentContext callbacksProvider3,
            ComponentContext preferencesProvider2, ComponentContext managerProvider3, ComponentContext appRepositoryProvider2,
            ComponentContext managerProvider4, ComponentContext sharedPreferencesProvider2, ComponentContext networkClientProvider2,
            ComponentContext callbacksProvider4) {
        this.repositoryProvider = repositoryProvider2;
        this.accountProvider = accountProvider2;
        this.callbacksProvider = callbacksProvider3;
        this.preferencesProvider = preferencesProvider2;
        this.managerProvider = managerProvider3;
        this.appRepositoryProvider = appRepositoryProvider2;
        this.managerProvider2 = managerProvider4;
        this.sharedPreferencesProvider = sharedPreferencesProvider2;
        this.networkClientProvider = networkClientProvider2;
        this.callbacksProvider2 = callbacksProvider4;
    }

    @Override
    public final Object get() {
        // Providers are read in field order. Any provider with effects on lookup runs in that
        // order even when its result is dropped.
        AppContainer repository = this.repositoryProvider.get();
        AdRepository account = this.accountProvider.get();
        this.callbacksProvider.get();
        SharedPreferences preferences = this.preferencesProvider.get();
        this.managerProvider.get();
        MoviesListViewModel model = new MoviesListViewModel(repository, account, preferences);
        // These members are set only after the constructor returns, so the constructor itself
        // cannot read appRepository or sharedPreferences.
        model.appRepository = this.appRepositoryProvider.get();
        this.managerProvider2.get();
        model.sharedPreferences = this.sharedPreferencesProvider.get();
        this.networkClientProvider.get();
        this.callbacksProvider2.get();
        return model;
    }
}
