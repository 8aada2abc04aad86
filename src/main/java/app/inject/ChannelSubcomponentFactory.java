/*
 * Maps a ChannelFragment to a new ChannelMembersInjector that shares this factory's component;
 * create uses the instance only for its checks.
 */
package app.inject;

import dagger.android.AndroidInjector;

import app.external.ChannelFragment;

public final class ChannelSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public ChannelSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((ChannelFragment) instance)
                .getClass();
        // Only a non-null ChannelFragment reaches here: the cast throws ClassCastException and
        // getClass throws NullPointerException otherwise.
        return new ChannelMembersInjector(component);
    }
}
