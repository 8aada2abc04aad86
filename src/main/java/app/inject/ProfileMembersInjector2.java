/*
 * Injects a BrowseFragment with settingsManager from the shared AppComponent. First it calls the
 * component's static createLoader, then getClass on the fragment, which throws if the fragment is
 * null.
 */
package app.inject;

import app.favourites.BrowseFragment;

import dagger.android.AndroidInjector;

public final class ProfileMembersInjector2
    implements AndroidInjector {
    public final AppComponent component;

    public ProfileMembersInjector2(AppComponent i) {
        component = i;
    }

    @Override
    public final void inject(Object t) {
        BrowseFragment browseFragment = (BrowseFragment)t;
        AppComponent appComponent = component;
        AppComponent.createLoader(appComponent);
        browseFragment.getClass();
        browseFragment.settingsManager = appComponent.settingsManagerProvider.get();
    }


}
