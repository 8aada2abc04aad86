/*
 * Returns a new EditProfileInjectorFactory from every get, constructed with the component's
 * selfReference.
 */
package app.inject;

import provision.ComponentContext;

public final class EditProfileProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public EditProfileProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new EditProfileInjectorFactory(
                component.selfReference
        );
    }
}
