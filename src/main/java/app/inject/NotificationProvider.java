/*
 * Returns a fresh NotificationSubcomponentFactory from each get call, constructed with
 * component.selfReference as its component.
 */
package app.inject;

import provision.ComponentContext;

public final class NotificationProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public NotificationProvider(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NotificationSubcomponentFactory(
                component.selfReference
        );
    }
}
