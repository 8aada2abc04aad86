/*
 * Injects a NetworksFragment by reading three AppComponent providers, one get call each, and
 * storing each result in a fragment field.
 */
package app.inject;

import app.filter.NetworksFragment;

import dagger.android.AndroidInjector;

public final class ContentFragmentMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public ContentFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        NetworksFragment fragment =
                (NetworksFragment) instance;

        // Field names and provider names do not line up, for example pagingHelper comes from
        // notificationsRepositoryProvider, so follow these assignments when changing a binding.
        fragment.viewModelFactory =
                component.viewModelMapProvider.get();

        fragment.pagingHelper =
                component.notificationsRepositoryProvider.get();

        fragment.repository =
                component.viewModelDependenciesProvider.get();
    }
}
