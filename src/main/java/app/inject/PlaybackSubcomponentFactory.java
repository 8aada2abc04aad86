/*
 * Turns a HomeFragment2 into a new PlaybackMembersInjector on the same component; create uses the
 * instance only for its checks.
 */
package app.inject;

import app.home.HomeFragment2;

import dagger.android.AndroidInjector;

public final class PlaybackSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public PlaybackSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((HomeFragment2) instance)
                .getClass();
        // Only a non-null HomeFragment2 reaches here: the cast throws ClassCastException and
        // getClass throws NullPointerException otherwise.
        return new PlaybackMembersInjector(component);
    }
}
