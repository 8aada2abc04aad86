/*
 * Injects a BrowseFragment: it calls AppComponent.createLoader with the component, then sets
 * settingsManager.
 */
package app.inject;

import app.filter.BrowseFragment;

import dagger.android.AndroidInjector;

public final class SearchMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public SearchMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        BrowseFragment fragment =
                (BrowseFragment) instance;

        AppComponent.createLoader(component);

        // This null check runs after createLoader, so createLoader is still invoked when the
        // instance is null.
        fragment.getClass();

        fragment.settingsManager =
                component.settingsManagerProvider.get();
    }
}
