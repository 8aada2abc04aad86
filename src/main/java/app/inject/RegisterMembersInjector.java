/*
 * Injects a RegisterActivity with a presenter from networkClientProvider, a sessionManager built
 * by AppComponent.createHelper, and the view-model map; RegisterSubcomponentFactory creates this
 * injector.
 */
package app.inject;

import android.content.SharedPreferences;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public final class RegisterMembersInjector
        implements AndroidInjector {

    public final AppComponent component;

    public RegisterMembersInjector(
            AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        RegisterActivity activity =
                (RegisterActivity) instance;

        SharedPreferences.Editor editor =
                component.sharedPreferencesEditorProvider
                        .get();

        // This null check comes after the editor provider has been read, so a null activity still
        // triggers that get call before failing with NullPointerException.
        activity.getClass();

        activity.presenter =
                component.networkClientProvider.get();

        SettingsManager settingsManager =
                component.settingsManagerProvider.get();

        // createHelper runs on every inject with this component, so each activity receives
        // whatever that call returns at that point.
        activity.sessionManager =
                AppComponent.createHelper(component);

        activity.viewModelFactory =
                component.viewModelMapProvider.get();
    }
}
