/*
 * Supplies a newly constructed EmbedInjectorFactory per get call, bound to
 * component.selfReference.
 */
package app.inject;

import provision.ComponentContext;

public final class EmbedProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public EmbedProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new EmbedInjectorFactory(
                component.selfReference
        );
    }
}
