/*
 * Creates a fresh CastInjectorFactory per get call, passing it the component's selfReference at
 * the moment of the call.
 */
package app.inject;

import provision.ComponentContext;

public final class CastProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public CastProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new CastInjectorFactory(
                component.selfReference
        );
    }
}
