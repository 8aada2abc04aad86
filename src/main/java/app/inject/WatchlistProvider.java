/*
 * get builds a new SearchSubcomponentFactory on every call, passing the component's selfReference
 * field instead of the component itself.
 */
package app.inject;

import provision.ComponentContext;

public final class WatchlistProvider implements ComponentContext<Object> {
  public final AppComponent component;

  public WatchlistProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SearchSubcomponentFactory(component.selfReference);
  }
}
