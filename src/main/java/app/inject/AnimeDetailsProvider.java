/*
 * Returns a new AnimeDetailsInjectorFactory on every get call, built from the component's
 * selfReference, so no factory instance is shared between callers.
 */
package app.inject;

import provision.ComponentContext;

public final class AnimeDetailsProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public AnimeDetailsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AnimeDetailsInjectorFactory(
                component.selfReference
        );
    }
}
