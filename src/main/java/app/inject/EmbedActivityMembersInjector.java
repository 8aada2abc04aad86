/*
 * Handles injection for an EmbedActivity: it casts the instance, reads settingsManagerProvider,
 * and then null-checks the activity without assigning any of its fields.
 */
package app.inject;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EmbedActivity;

import dagger.android.AndroidInjector;

public final class EmbedActivityMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public EmbedActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        EmbedActivity embedActivity =
                (EmbedActivity) instance;

        SettingsManager settingsManager =
                component.settingsManagerProvider
                        .get();

        // The cast above lets null through, so this getClass call is what throws
        // NullPointerException for a null instance, after the provider read has already run.
        embedActivity.getClass();
    }
}
