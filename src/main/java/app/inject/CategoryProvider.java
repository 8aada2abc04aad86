/*
 * Provider whose get builds a new PlayerInjectorFactory on every call, passing the component's
 * selfReference field.
 */
package app.inject;

import provision.ComponentContext;

public final class CategoryProvider implements ComponentContext<Object> {
  public final AppComponent component;

  public CategoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new PlayerInjectorFactory(component.selfReference);
  }
}
