/*
 * Sets settingsManager on a ConfiigurationFirstLaunch from the shared AppComponent. It reads the
 * preferences helper, shared preferences and editor providers around that assignment. The getClass
 * call on the target throws if the target is null, so the field is never written then.
 */
package app.inject;

import android.content.SharedPreferences;

import com.jalvobex.ui.splash.ConfiigurationFirstLaunch;

import dagger.android.AndroidInjector;

import preferences.PreferencesHelper;

public final class ConfigurationFirstLaunchMembersInjector
    implements AndroidInjector {
    public final AppComponent component;

    public ConfigurationFirstLaunchMembersInjector(AppComponent i) {
        component = i;
    }

    @Override
    public final void inject(Object t) {
        ConfiigurationFirstLaunch configiigurationFirstLaunch = (ConfiigurationFirstLaunch)t;
        AppComponent appComponent = component;
        PreferencesHelper preferencesHelper = appComponent.preferencesHelperProvider.get();
        configiigurationFirstLaunch.getClass();
        // settingsManager is the only field of the screen that this injector assigns.
        configiigurationFirstLaunch.settingsManager = appComponent.settingsManagerProvider.get();
        SharedPreferences sharedPreferences = appComponent.androidInjector.get();
        SharedPreferences.Editor editor = appComponent.sharedPreferencesEditorProvider.get();
    }


}
