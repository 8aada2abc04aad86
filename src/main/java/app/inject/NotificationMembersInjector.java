/*
 * Injects a NotificationManager after NotificationSubcomponentFactory has created this injector,
 * drawing its values from the AppComponent's providers.
 */
package app.inject;

import com.jalvobex.ui.notifications.NotificationManager;

import dagger.android.AndroidInjector;

import repository.AnimeRepository;

public final class NotificationMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public NotificationMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        NotificationManager manager =
                (NotificationManager) instance;

        // settingsManager is the only NotificationManager field this injector writes, and a cast
        // of null would fail here with NullPointerException.
        manager.settingsManager =
                component.settingsManagerProvider.get();

        AnimeRepository animeRepository =
                component.animeRepositoryProvider.get();
    }
}
