/*
 * Every get builds a new UserDevicesSubcomponentFactory from the component's selfReference field;
 * nothing is cached between calls.
 */
package app.inject;

import provision.ComponentContext;

public final class ProfileProvider implements ComponentContext<Object> {
  public final AppComponent component;

  public ProfileProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new UserDevicesSubcomponentFactory(component.selfReference);
  }
}
