/*
 * Returns a fresh LoginActivityInjectorFactory per get call, built from the component's
 * selfReference field.
 */
package app.inject;

import provision.ComponentContext;

public final class XOneProvider implements ComponentContext<Object> {
  public final AppComponent component;

  public XOneProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new LoginActivityInjectorFactory(component.selfReference);
  }
}
