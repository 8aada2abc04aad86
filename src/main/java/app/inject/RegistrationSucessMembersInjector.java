/*
 * Runs the injection step for a RegistrationSucess. It casts the argument, reads a SettingsManager
 * from the component's provider and calls getClass on the target, which throws for null.
 */
package app.inject;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;

public final class RegistrationSucessMembersInjector
    implements AndroidInjector {
    public final AppComponent component;


    public RegistrationSucessMembersInjector(AppComponent i) {
        component = i;
    }

    @Override
    public final void inject(Object t) {
        RegistrationSucess registrationSucess = (RegistrationSucess)t;
        // Because the cast runs first, an argument of the wrong type fails before the provider is
        // touched.
        SettingsManager settingsManager = component.settingsManagerProvider.get();
        registrationSucess.getClass();
    }
}
