/*
 * Sets eleven SettingsActivity fields. Two come from static AppComponent calls, createHelper and
 * createLoader, rather than provider fields, and every other one is a direct provider read. Unlike
 * EasyPlexPlayerInjector and MovieDetailsInjector, this class keeps the createLoader result, in
 * splashLayoutBinding.
 */
package app.inject;

import com.jalvobex.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Fills SettingsActivity from the component's providers.
 */
public final class SettingsInjector implements AndroidInjector {
  public final AppComponent component;

  public SettingsInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // An argument that is not a SettingsActivity throws ClassCastException; null fails at the
    // first field write.
    SettingsActivity activity = (SettingsActivity) instance;
    activity.signature = component.settingsStoreProvider.get();
    activity.tokenStore = component.tokenStoreProvider.get();
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
    activity.mediaRepository = component.mediaRepositoryProvider.get();
    activity.helper = AppComponent.createHelper(component);
    activity.editor = component.sharedPreferencesEditorProvider.get();
    activity.preferences = component.sharedPreferencesProvider.get();
    activity.tokenManager = component.networkClientProvider.get();
    activity.settingsManager = component.settingsManagerProvider.get();
    activity.authManager = component.appRepositoryProvider.get();
    activity.splashLayoutBinding = AppComponent.createLoader(component);
  }
}
