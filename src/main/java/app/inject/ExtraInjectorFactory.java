/*
 * Accepts only a non-null ScreenInjector and returns a new EmptyInjector; the constructor discards
 * its component argument, so the returned injector receives nothing from it.
 */
package app.inject;

import java.util.Objects;

import app.external.ScreenInjector;
import dagger.android.AndroidInjector;
import injector.EmptyInjector;

public final class ExtraInjectorFactory implements AndroidInjector.Factory {
  public ExtraInjectorFactory(AppComponent component) {
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((ScreenInjector) instance);
    return new EmptyInjector();
  }
}
