/*
 * Fills a SplashActivity with a createLoader result, the settings manager, view-model factory,
 * application info, a Boolean flag and the token store value, each read from one AppComponent. The
 * locale, tmdbKey, preferences and editor are read in between but kept only in locals.
 */
package app.inject;

import android.content.SharedPreferences;

import com.jalvobex.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;
import prefs.LocaleProvider;

public final class SplashInjector implements AndroidInjector {
  public final AppComponent component;

  public SplashInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    SplashActivity activity = (SplashActivity) instance;
    activity.layoutBinding = AppComponent.createLoader(component);
    activity.settingsManager = component.settingsManagerProvider.get();
    LocaleProvider locale = component.localeProvider.get();
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
    activity.appInfo = component.applicationInfoProvider.get();
    String tmdbKey = component.tmdbKeyProvider.get();
    // Unboxing throws NullPointerException if the provider returns null.
    activity.vpnConnected = component.isDebugProvider.get().booleanValue();
    SharedPreferences preferences = component.sharedPreferencesProvider.get();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    activity.viewModel = component.tokenStoreProvider.get();
  }
}
