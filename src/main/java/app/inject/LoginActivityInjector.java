/*
 * Populates a LoginActivity with preferences, the preferences editor, the network client, app
 * repository, settings manager, a createHelper result and the view-model factory, in that order,
 * each from the shared AppComponent. The argument is cast first, so a wrong type throws
 * ClassCastException before any field is written.
 */
package app.inject;

import com.jalvobex.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public final class LoginActivityInjector implements AndroidInjector {
  public final AppComponent component;

  public LoginActivityInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    LoginActivity activity = (LoginActivity) instance;
    activity.preferences = component.sharedPreferencesProvider.get();
    activity.preferencesEditor = component.sharedPreferencesEditorProvider.get();
    activity.sessionManager = component.networkClientProvider.get();
    activity.accountStore = component.appRepositoryProvider.get();
    activity.settingsManager = component.settingsManagerProvider.get();
    activity.authRepository = AppComponent.createHelper(component);
    activity.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
