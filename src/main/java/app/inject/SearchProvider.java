/*
 * get returns a new MoviesListInjectorFactory per call, built from the component's selfReference
 * field.
 */
package app.inject;

import provision.ComponentContext;

public final class SearchProvider implements ComponentContext<Object> {
  public final AppComponent component;

  public SearchProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new MoviesListInjectorFactory(component.selfReference);
  }
}
