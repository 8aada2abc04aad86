package app.inject;

import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Fills seven EpisodeDetailsActivity fields, each from its own component provider.
 */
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
        // A wrong instance type throws ClassCastException here, before any field is written.
        EpisodeDetailsActivity activity =
                (EpisodeDetailsActivity) instance;

        // The debug flag and both application info objects come from separate providers and are
        // set independently.
        activity.isDebug =
                component.isDebugProvider.get();

        activity.debugApplicationInfo =
                component.debugApplicationInfoProvider.get();

        activity.applicationInfo =
                component.applicationInfoProvider.get();

        activity.settingsManager =
                component.settingsManagerProvider.get();

        activity.repository =
                component.repositoryProvider.get();

        activity.networkClient =
                component.networkClientProvider.get();

        activity.viewModelDependencies =
                component.viewModelDependenciesProvider.get();
    }
}
