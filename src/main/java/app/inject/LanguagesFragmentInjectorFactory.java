/*
 * Supplies a ProfileSubcomponentFactory through ComponentContext. The component's selfReference is
 * read when get runs, not when this object is built, so it only has to be set before the first
 * call.
 */
package app.inject;

import provision.ComponentContext;

/**
 * Supplies a new ProfileSubcomponentFactory on each get, bound to component.selfReference.
 */
public final class LanguagesFragmentInjectorFactory
        implements ComponentContext<Object> {

    public final AppComponent component;

    public LanguagesFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call returns a distinct factory.
        return new ProfileSubcomponentFactory(
                component.selfReference
        );
    }
}
