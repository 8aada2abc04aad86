/*
 * Builds a separate ExtraInjectorFactory on every get call, bound to the component's
 * selfReference.
 */
package app.inject;

import provision.ComponentContext;

public final class ExtraProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public ExtraProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ExtraInjectorFactory(
                component.selfReference
        );
    }
}
