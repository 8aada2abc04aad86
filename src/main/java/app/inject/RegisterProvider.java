/*
 * Creates a RegisterSubcomponentFactory per get call, handing it component.selfReference.
 */
package app.inject;

import provision.ComponentContext;

public final class RegisterProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public RegisterProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new RegisterSubcomponentFactory(
                component.selfReference
        );
    }
}
