/*
 * Returns a fresh TrailerPreviewSubcomponentFactory from every get call, constructed with the
 * component's selfReference as its component.
 */
package app.inject;

import provision.ComponentContext;

public final class TrailerPreviewFactoryProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public TrailerPreviewFactoryProvider(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new TrailerPreviewSubcomponentFactory(
                component.selfReference
        );
    }
}
