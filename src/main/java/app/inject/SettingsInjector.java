package app.inject;

import com.jalvobex.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;
import data.MediaRepository;

/**
 * Fills SettingsActivity; the media repository is fetched and dropped.
 */
public final class SettingsInjector implements AndroidInjector {
  public final AppComponent component;

  public SettingsInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    SettingsActivity activity = (SettingsActivity) instance;
    activity.settingsStore = component.settingsStoreProvider.get();
    activity.tokenStore = component.tokenStoreProvider.get();
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
    MediaRepository mediaRepository = component.mediaRepositoryProvider.get();
    activity.helper = AppComponent.createHelper(component);
    activity.sharedPreferencesEditor = component.sharedPreferencesEditorProvider.get();
    activity.sharedPreferences = component.sharedPreferencesProvider.get();
    activity.networkClient = component.networkClientProvider.get();
    activity.settingsManager = component.settingsManagerProvider.get();
    activity.appRepository = component.appRepositoryProvider.get();
    // Loader is built per injection, not from a provider.
    activity.loader = AppComponent.createLoader(component);
  }
}
