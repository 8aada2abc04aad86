/*
 * Builds a new PlaybackPlayerFactory on each get() from two values read from the stored providers,
 * an AppContainer and an AppConfigStore. Both providers are resolved on every call, before the
 * module null check, so their own scoping decides whether the inputs are shared.
 */
package app.di;

import app.streams.AppConfigStore;
import repository.AppContainer;
import provision.ComponentContext;
import inject.ComponentFactory2;
import playback.PlaybackPlayerFactory;
import provider.DependencyProvider;

public final class RepositoryFactory implements ComponentFactory2 {
    @Override // DependencyProvider
    public final Object get() {
        AppDefaults app_defaults = this.module;
        AppContainer appContainer = this.settingsProvider.get();
        AppConfigStore configStore = this.historyProvider.get();
        app_defaults.getClass();
        return new PlaybackPlayerFactory(appContainer, configStore);
    }

    /**
     * The first context supplies the AppContainer and the second supplies the AppConfigStore, so
     * swapping them gives the wrong types at get().
     */
    public RepositoryFactory(AppDefaults app_defaults, ComponentContext component_context, ComponentContext component_context2) {
        this.module = app_defaults;
        this.settingsProvider = component_context;
        this.historyProvider = component_context2;
    }

    public final AppDefaults module;

    public final DependencyProvider<AppContainer> settingsProvider;

    public final DependencyProvider<AppConfigStore> historyProvider;
}
