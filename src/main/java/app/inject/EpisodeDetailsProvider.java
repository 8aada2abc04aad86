/*
 * Each get returns a new EpisodeDetailsSubcomponentFactory wired to component.selfReference, so
 * repeated lookups do not share a factory.
 */
package app.inject;

import provision.ComponentContext;

public final class EpisodeDetailsProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public EpisodeDetailsProvider(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new EpisodeDetailsSubcomponentFactory(
                component.selfReference
        );
    }
}
