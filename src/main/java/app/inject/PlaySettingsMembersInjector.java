/*
 * Injects a GenresFragment2 with its view model factory and its adapter, both taken from the
 * shared AppComponent's providers. The initial cast makes an argument of any other type fail
 * before either field is set.
 */
package app.inject;

import app.filter.GenresFragment2;

import dagger.android.AndroidInjector;

import repository.AppContainer;

public final class PlaySettingsMembersInjector
    implements AndroidInjector {
    public final AppComponent component;

    public PlaySettingsMembersInjector(AppComponent i) {
        component = i;
    }

    @Override
    public final void inject(Object t) {
        GenresFragment2 genresFragment2 = (GenresFragment2)t;
        AppComponent appComponent = component;
        // This is the same viewModelMapProvider that fills BaseActivity's viewModelMap.
        genresFragment2.viewModelFactory = appComponent.viewModelMapProvider.get();
        AppContainer appContainer = appComponent.viewModelDependenciesProvider.get();
        genresFragment2.adapter = appComponent.playerProvider.get();
    }


}
