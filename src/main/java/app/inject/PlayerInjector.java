/*
 * Sets an AppSettings instance's media repository and settings manager from component providers;
 * MovieDetailsInjectorFactory hands out this injector for AppSettings objects.
 */
package app.inject;

import app.config.AppSettings;
import dagger.android.AndroidInjector;

public final class PlayerInjector implements AndroidInjector {
  public final AppComponent component;

  public PlayerInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    AppSettings settings = (AppSettings) instance;
    settings.mediaRepository = component.mediaRepositoryProvider.get();
    settings.settingsManager = component.settingsManagerProvider.get();
  }
}
