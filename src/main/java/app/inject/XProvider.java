/*
 * Each get constructs a new ConfigurationFirstLaunchInjectorFactory from the component's
 * selfReference field.
 */
package app.inject;

import provision.ComponentContext;

public final class XProvider implements ComponentContext<Object> {
  public final AppComponent component;

  public XProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new ConfigurationFirstLaunchInjectorFactory(component.selfReference);
  }
}
