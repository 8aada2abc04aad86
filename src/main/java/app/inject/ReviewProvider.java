/*
 * Each get returns a newly built ReviewSubcomponentFactory wired to the component's selfReference.
 */
package app.inject;

import provision.ComponentContext;

public final class ReviewProvider
        implements ComponentContext<Object> {

    public final AppComponent component;

    public ReviewProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ReviewSubcomponentFactory(
                component.selfReference
        );
    }
}
