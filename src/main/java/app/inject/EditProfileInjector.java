/*
 * Gives an EditProfileActivity its view-model factory, a createHelper result as sessionManager and
 * the app repository as statusHolder; the settings manager is read from its provider but left in a
 * local.
 */
package app.inject;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public final class EditProfileInjector implements AndroidInjector {
  public final AppComponent component;

  public EditProfileInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    EditProfileActivity activity = (EditProfileActivity) instance;
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
    SettingsManager manager = component.settingsManagerProvider.get();
    activity.sessionManager = AppComponent.createHelper(component);
    activity.statusHolder = component.appRepositoryProvider.get();
  }
}
