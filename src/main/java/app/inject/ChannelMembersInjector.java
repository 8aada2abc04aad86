/*
 * Fills two fields of a ChannelFragment from shared AppComponent providers;
 * ChannelSubcomponentFactory creates this injector, and inject does all the work.
 */
package app.inject;

import app.external.ChannelFragment;

import dagger.android.AndroidInjector;

public final class ChannelMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public ChannelMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // A cast of null succeeds, so this line only rejects non-null objects that are not a
        // ChannelFragment.
        ChannelFragment fragment =
                (ChannelFragment) instance;

        fragment.viewModelDependencies =
                component.viewModelDependenciesProvider.get();

        fragment.settingsManager =
                component.settingsManagerProvider.get();
    }
}
