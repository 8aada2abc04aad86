/*
 * Requires a non-null AppSettings in create and returns a new PlayerInjector, which fills
 * AppSettings fields, over the stored component.
 */
package app.inject;

import java.util.Objects;

import app.config.AppSettings;
import dagger.android.AndroidInjector;

public final class MovieDetailsInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public MovieDetailsInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((AppSettings) instance);
    return new PlayerInjector(component);
  }
}
