/*
 * Injects a TrailerPreviewActivity with an Android injector, a SettingsManager and the view-model
 * map; TrailerPreviewSubcomponentFactory creates this injector.
 */
package app.inject;

import com.jalvobex.ui.trailer.TrailerPreviewActivity;

import dagger.android.AndroidInjector;

public final class TrailerPreviewMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public TrailerPreviewMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        TrailerPreviewActivity activity =
                (TrailerPreviewActivity) instance;

        // injector is set first, through a new buildAndroidInjector call on each inject, rather
        // than from a stored provider.
        activity.injector =
                component.buildAndroidInjector();

        activity.settingsManager =
                component.settingsManagerProvider.get();

        activity.viewModelFactory =
                component.viewModelMapProvider.get();
    }
}
