/*
 * Hands out a new BaseSubcomponentFactory on each get, built from component.selfReference rather
 * than from the stored component field directly.
 */
package app.inject;

import provision.ComponentContext;

public final class BaseProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public BaseProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BaseSubcomponentFactory(
                component.selfReference
        );
    }
}
