package app.inject;

import provision.ComponentContext;

/**
 * Supplies a fresh ProfileInjectorFactory2 on each get, bound to component.selfReference.
 */
public final class StreamingProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public StreamingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ProfileInjectorFactory2(
                component.selfReference
        );
    }
}
