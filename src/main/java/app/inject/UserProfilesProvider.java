/*
 * Each get creates a new UserProfilesSubcomponentFactory bound to component.selfReference, so
 * lookups never share a factory instance.
 */
package app.inject;

import provision.ComponentContext;

public final class UserProfilesProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public UserProfilesProvider(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new UserProfilesSubcomponentFactory(
                component.selfReference
        );
    }
}
