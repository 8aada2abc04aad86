/*
 * Turns a NetworksFilterFragment into a new ReviewMembersInjector on the same component; create
 * uses the instance only for its checks.
 */
package app.inject;

import app.filter.NetworksFilterFragment;

import dagger.android.AndroidInjector;

public final class ReviewSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public ReviewSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((NetworksFilterFragment) instance)
                .getClass();
        // Only a non-null NetworksFilterFragment reaches here: the cast throws ClassCastException
        // and getClass throws NullPointerException otherwise.
        return new ReviewMembersInjector(component);
    }
}
