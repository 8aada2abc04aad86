package app.inject;

import provision.ComponentContext;

/**
 * Supplies a MovieDetailsInjectorFactory bound to the component's selfReference, new on every get.
 */
public final class MovieDetailsProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public MovieDetailsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MovieDetailsInjectorFactory(
                component.selfReference
        );
    }
}
