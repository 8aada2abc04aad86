/*
 * Sets a GenresFragment's view-model factory and adapter from the component, then reads the
 * settings manager into a local without assigning it; PlayerInjectorFactory returns this injector.
 */
package app.inject;

import app.filter.GenresFragment;
import com.jalvobex.ui.manager.SettingsManager;
import dagger.android.AndroidInjector;

public final class ProfileSettingsInjector implements AndroidInjector {
  public final AppComponent component;

  public ProfileSettingsInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    GenresFragment fragment = (GenresFragment) instance;
    fragment.viewModelFactory = component.viewModelFactoryProvider.get();
    fragment.adapter = component.adapterProvider.get();
    SettingsManager manager = component.settingsManagerProvider.get();
  }
}
