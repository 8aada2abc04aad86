/*
 * Maps an EpisodesFragment to a new PlayerMembersInjector that shares this factory's component;
 * the instance is only type-checked and null-checked.
 */
package app.inject;

import app.ui.handlers.EpisodesFragment;

import dagger.android.AndroidInjector;

public final class PlayerSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public PlayerSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((EpisodesFragment) instance)
                .getClass();
        // Only a non-null EpisodesFragment gets here: the cast throws ClassCastException and
        // getClass throws NullPointerException.
        return new PlayerMembersInjector(component);
    }
}
