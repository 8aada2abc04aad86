/*
 * Each get call returns a fresh NavigationInjectorFactory built from the component's selfReference
 * field rather than from the component itself.
 */
package app.inject;

import provision.ComponentContext;

public final class ChannelProvider implements ComponentContext<Object> {
  public final AppComponent component;

  public ChannelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new NavigationInjectorFactory(component.selfReference);
  }
}
