/*
 * get returns a new SettingsInjectorFactory on each call, built from the component's selfReference
 * field.
 */
package app.inject;

import provision.ComponentContext;

public final class SettingsManagerProvider implements ComponentContext<Object> {
  public final AppComponent component;

  public SettingsManagerProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SettingsInjectorFactory(component.selfReference);
  }
}
