/*
 * Every get constructs a separate ProfileInjectorFactory around component.selfReference; no
 * factory is held between calls.
 */
package app.inject;

import provision.ComponentContext;

public final class ProfileInjectorProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public ProfileInjectorProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ProfileInjectorFactory(
                component.selfReference
        );
    }
}
