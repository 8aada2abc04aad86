/*
 * Injects a PasswordForget instance with three fields: the injector returned by
 * component.buildAndroidInjector, a sessionManager from networkClientProvider, and the view-model
 * map as viewModelFactory.
 */
package app.inject;

import android.content.SharedPreferences;

import com.jalvobex.ui.login.PasswordForget;
import com.jalvobex.ui.manager.SettingsManager;

import dagger.android.AndroidInjector;

public final class PasswordForgetMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public PasswordForgetMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // A null instance passes this cast, so a null reaches the first field write below and
        // throws NullPointerException there.
        PasswordForget fragment =
                (PasswordForget) instance;

        // buildAndroidInjector is called again on every inject, rather than the injector being
        // read from a stored provider.
        fragment.injector =
                component.buildAndroidInjector();

        SharedPreferences.Editor editor =
                component.sharedPreferencesEditorProvider
                        .get();

        // sessionManager takes the BillingManager from networkClientProvider.
        fragment.sessionManager =
                component.networkClientProvider.get();

        SettingsManager settingsManager =
                component.settingsManagerProvider.get();

        fragment.viewModelFactory =
                component.viewModelMapProvider.get();
    }
}
