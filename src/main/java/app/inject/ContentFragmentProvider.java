/*
 * get is typed to return Object, so through this interface callers do not see the QInjectorFactory
 * type it returns.
 */
package app.inject;

import provision.ComponentContext;

/**
 * Supplies a new QInjectorFactory per get, bound to component.selfReference.
 */
public final class ContentFragmentProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public ContentFragmentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new QInjectorFactory(
                component.selfReference
        );
    }
}
