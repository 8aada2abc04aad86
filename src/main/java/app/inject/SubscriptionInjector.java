/*
 * Returns a new MovieDetailsInjectorFactory, bound to the component's selfReference, on each call
 * to get.
 */
package app.inject;

import provision.ComponentContext;

public final class SubscriptionInjector
    implements ComponentContext<Object> {
    public final AppComponent component;

    public SubscriptionInjector(AppComponent i) {
        component = i;
    }

    @Override
    public final Object get() {
        return new MovieDetailsInjectorFactory(component.selfReference);
    }


}
