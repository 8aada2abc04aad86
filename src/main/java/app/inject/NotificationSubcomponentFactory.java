/*
 * Maps a NotificationManager instance to a new NotificationMembersInjector that shares this
 * factory's component; the instance is only checked.
 */
package app.inject;

import com.jalvobex.ui.notifications.NotificationManager;

import dagger.android.AndroidInjector;

public final class NotificationSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public NotificationSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((NotificationManager) instance)
                .getClass();
        // Only a non-null NotificationManager reaches here: the cast throws ClassCastException,
        // and getClass throws NullPointerException.
        return new NotificationMembersInjector(component);
    }
}
