/*
 * Creates a PasswordForgetSubcomponentFactory on each get call, handing it the component's
 * selfReference current at that time.
 */
package app.inject;

import provision.ComponentContext;

public final class PasswordForgetProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public PasswordForgetProvider(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PasswordForgetSubcomponentFactory(
                component.selfReference
        );
    }
}
