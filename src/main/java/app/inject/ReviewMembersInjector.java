/*
 * Injects two fields of a NetworksFilterFragment from the AppComponent: the view-model map and an
 * adapter; ReviewSubcomponentFactory creates this injector.
 */
package app.inject;

import app.filter.NetworksFilterFragment;

import dagger.android.AndroidInjector;

public final class ReviewMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public ReviewMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        NetworksFilterFragment fragment =
                (NetworksFilterFragment) instance;

        fragment.viewModelFactory =
                component.viewModelMapProvider.get();

        // adapter comes from playerProvider, the same provider ProfileMembersInjector reads into a
        // GenresAdapter.
        fragment.adapter =
                component.playerProvider.get();
    }
}
