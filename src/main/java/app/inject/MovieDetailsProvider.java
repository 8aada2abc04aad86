/*
 * Returns a new MoviesListInjectorFactoryTwo on each get call, constructed with the component's
 * selfReference field.
 */
package app.inject;

import provision.ComponentContext;

public final class MovieDetailsProvider implements ComponentContext<Object> {
  public final AppComponent component;

  public MovieDetailsProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new MovieDetailsInjectorFactoryTwo(component.selfReference);
  }
}
