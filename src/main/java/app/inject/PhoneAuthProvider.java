/*
 * Each get yields a new PhoneAuthSubcomponentFactory bound to component.selfReference; no instance
 * is reused.
 */
package app.inject;

import provision.ComponentContext;

public final class PhoneAuthProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public PhoneAuthProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PhoneAuthSubcomponentFactory(
                component.selfReference
        );
    }
}
