/*
 * Injects a LanguagesFragment with its view-model factory, adapter and app container, reading each
 * value from the AppComponent as this method runs; ProfileSubcomponentFactory creates this
 * injector.
 */
package app.inject;

import app.filter.GenresAdapter;
import app.filter.LanguagesFragment;

import dagger.android.AndroidInjector;

public final class ProfileMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public ProfileMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        LanguagesFragment fragment =
                (LanguagesFragment) instance;

        fragment.viewModelFactory =
                component.viewModelMapProvider.get();

        GenresAdapter adapter =
                component.playerProvider.get();

        // The fragment's adapter field is bound to sourceResolverProvider's result, the same
        // provider the playback injector reads into a PlaybackPlayerFactory.
        fragment.adapter =
                component.sourceResolverProvider.get();

        fragment.appContainer =
                component.viewModelDependenciesProvider
                        .get();
    }
}
