/*
 * Returns a new PlaybackInjectorFactory, built from the component's selfReference, on each call to
 * get.
 */
package app.inject;

import provision.ComponentContext;

public final class MediaActivityInjector
    implements ComponentContext<Object> {
    public final AppComponent component;


    public MediaActivityInjector(AppComponent i) {
        component = i;
    }

    @Override
    public final Object get() {
        return new PlaybackInjectorFactory(component.selfReference);
    }


}
