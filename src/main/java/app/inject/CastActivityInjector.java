/*
 * Supplies a new ProfileSettingsInjectorFactory, bound to the component's selfReference, on every
 * get call.
 */
package app.inject;

import provision.ComponentContext;

public final class CastActivityInjector
    implements ComponentContext<Object> {
    public final AppComponent component;

    public CastActivityInjector(AppComponent i) {
        component = i;
    }

    @Override
    public final Object get() {
        return new ProfileSettingsInjectorFactory(component.selfReference);
    }


}
