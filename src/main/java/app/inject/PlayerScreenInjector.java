/*
 * Returns a new SubscriptionSubcomponentFactory, bound to the component's selfReference, on every
 * get call.
 */
package app.inject;

import provision.ComponentContext;

public final class PlayerScreenInjector
    implements ComponentContext<Object> {
    public final AppComponent component;

    public PlayerScreenInjector(AppComponent i) {
        component = i;
    }

    @Override
    public final Object get() {
        return new SubscriptionSubcomponentFactory(component.selfReference);
    }


}
