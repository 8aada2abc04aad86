/*
 * Builds a new SerieDetailsInjectorFactory on each get call, passing it the component's
 * selfReference at that moment.
 */
package app.inject;

import provision.ComponentContext;

public final class SerieDetailsProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public SerieDetailsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SerieDetailsInjectorFactory(
                component.selfReference
        );
    }
}
