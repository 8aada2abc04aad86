/*
 * Each get call constructs a new PlaySettingsInjectorFactory from the component's selfReference
 * field; no instance is reused.
 */
package app.inject;

import provision.ComponentContext;

public final class SettingsProvider implements ComponentContext<Object> {
  public final AppComponent component;

  public SettingsProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new PlaySettingsInjectorFactory(component.selfReference);
  }
}
