/*
 * Every get returns a separate SplashInjectorFactory constructed around component.selfReference.
 */
package app.inject;

import provision.ComponentContext;

public final class SplashProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public SplashProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SplashInjectorFactory(
                component.selfReference
        );
    }
}
