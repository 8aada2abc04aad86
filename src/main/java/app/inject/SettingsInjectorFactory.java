/*
 * create checks for a non-null SettingsActivity and returns a new SettingsInjector over the stored
 * component; SettingsManagerProvider is what constructs this factory.
 */
package app.inject;

import java.util.Objects;

import com.jalvobex.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public final class SettingsInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public SettingsInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Objects.requireNonNull((SettingsActivity) instance);
    return new SettingsInjector(component);
  }
}
