/*
 * create demands a non-null SplashActivity, failing with ClassCastException or
 * NullPointerException otherwise, and returns a new SplashInjector over the stored component.
 */
package app.inject;

import java.util.Objects;

import com.jalvobex.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public final class SplashInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SplashInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((SplashActivity) instance);
    return new SplashInjector(component);
  }
}
