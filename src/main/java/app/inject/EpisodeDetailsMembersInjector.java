/*
 * Injects seven fields of an EpisodeDetailsActivity, making one get call on a separate
 * AppComponent provider for each field; EpisodeDetailsSubcomponentFactory creates this injector.
 */
package app.inject;

import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;

import dagger.android.AndroidInjector;

public final class EpisodeDetailsMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public EpisodeDetailsMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Throws ClassCastException for a non-null object of another type before any provider is
        // read.
        EpisodeDetailsActivity activity =
                (EpisodeDetailsActivity) instance;

        // The field names do not follow the provider names: isVpnActive reads isDebugProvider,
        // rootInfo reads debugApplicationInfoProvider, and snifferInfo reads
        // applicationInfoProvider, so change bindings by these lines.
        activity.isVpnActive =
                component.isDebugProvider.get();

        activity.rootInfo =
                component.debugApplicationInfoProvider.get();

        activity.snifferInfo =
                component.applicationInfoProvider.get();

        activity.settingsManager =
                component.settingsManagerProvider.get();

        activity.preferences =
                component.repositoryProvider.get();

        activity.billingManager =
                component.networkClientProvider.get();

        activity.appContainer =
                component.viewModelDependenciesProvider.get();
    }
}
