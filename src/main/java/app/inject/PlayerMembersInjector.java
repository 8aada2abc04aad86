/*
 * Fills seven EpisodesFragment fields, each from a separate AppComponent provider with one get
 * call apiece; PlayerSubcomponentFactory creates this injector.
 */
package app.inject;

import app.ui.handlers.EpisodesFragment;

import dagger.android.AndroidInjector;

public final class PlayerMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public PlayerMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // A non-null object of another type fails here with ClassCastException, before any
        // provider is read.
        EpisodesFragment fragment =
                (EpisodesFragment) instance;

        fragment.viewModelFactory =
                component.viewModelMapProvider.get();

        fragment.billingManager =
                component.networkClientProvider.get();

        fragment.favoritesManager =
                component.viewModelDependenciesProvider
                        .get();

        fragment.preferences =
                component.androidInjector.get();

        fragment.adRepository =
                component.repositoryProvider.get();

        fragment.settingsManager =
                component.settingsManagerProvider.get();

        // callbacks receives movieRepositoryProvider's value, while favoritesManager and
        // adRepository come from viewModelDependenciesProvider and repositoryProvider; the field
        // names do not match the providers.
        fragment.callbacks =
                component.movieRepositoryProvider.get();
    }
}
