/*
 * Turns a SubscriptionActivityInjector into a new SubscriptionMembersInjector on the same
 * component; the instance itself is only checked.
 */
package app.inject;

import app.external.SubscriptionActivityInjector;

import dagger.android.AndroidInjector;

public final class SubscriptionSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public SubscriptionSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((SubscriptionActivityInjector) instance)
                .getClass();
        // Only a non-null SubscriptionActivityInjector gets this far: the cast throws
        // ClassCastException and getClass throws NullPointerException otherwise.
        return new SubscriptionMembersInjector(component);
    }
}
