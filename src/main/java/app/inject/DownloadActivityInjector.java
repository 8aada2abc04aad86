/*
 * Hands out a new PlaybackSubcomponentFactory, bound to the component's selfReference, each time
 * get is called.
 */
package app.inject;

import provision.ComponentContext;

public final class DownloadActivityInjector
    implements ComponentContext<Object> {
    public final AppComponent component;

    public DownloadActivityInjector(AppComponent i) {
        component = i;
    }

    @Override
    public final Object get() {
        return new PlaybackSubcomponentFactory(component.selfReference);
    }


}
