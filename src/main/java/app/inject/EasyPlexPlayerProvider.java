/*
 * Each get builds a separate EasyPlexPlayerInjectorFactory around component.selfReference; nothing
 * is cached between calls.
 */
package app.inject;

import provision.ComponentContext;

public final class EasyPlexPlayerProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public EasyPlexPlayerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new EasyPlexPlayerInjectorFactory(
                component.selfReference
        );
    }
}
