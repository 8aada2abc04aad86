/*
 * Returns a new PlayerSubcomponentFactory from each get call, built with the component's
 * selfReference.
 */
package app.inject;

import provision.ComponentContext;

public final class PlayerProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public PlayerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PlayerSubcomponentFactory(
                component.selfReference
        );
    }
}
