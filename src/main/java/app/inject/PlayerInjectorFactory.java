/*
 * Requires a non-null GenresFragment in create and returns a new ProfileSettingsInjector, which
 * fills GenresFragment fields, over the stored component.
 */
package app.inject;

import java.util.Objects;

import app.filter.GenresFragment;
import dagger.android.AndroidInjector;

public final class PlayerInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public PlayerInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((GenresFragment) instance);
    return new ProfileSettingsInjector(component);
  }
}
