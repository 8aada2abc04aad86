/*
 * Gives a ComponentContext caller a channel subcomponent factory on demand. The component's
 * selfReference is read at each get rather than at construction, so it only has to be set before
 * the first call.
 */
package app.inject;

import provision.ComponentContext;

/**
 * Returns a new ChannelSubcomponentFactory on each get, bound to component.selfReference.
 */
public final class ChannelFragmentInjectorFactory
        implements ComponentContext<Object> {

    public final AppComponent component;

    public ChannelFragmentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // A fresh factory is built on each call, so none is shared between callers.
        return new ChannelSubcomponentFactory(
                component.selfReference
        );
    }
}
