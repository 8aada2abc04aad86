/*
 * Creates a RegistrationSucessMembersInjector for a RegistrationSucess. The cast and the getClass
 * call make a wrong type or null fail before the injector is built.
 */
package app.inject;

import com.jalvobex.ui.register.RegistrationSucess;

import dagger.android.AndroidInjector;

public final class RegistrationSucessInjectorFactory
    implements AndroidInjector.Factory {
    public final AppComponent component;

    public RegistrationSucessInjectorFactory(AppComponent i) {
        component = i;
    }

    @Override
    public final AndroidInjector create(Object t) {
        ((RegistrationSucess)t).getClass();
        return new RegistrationSucessMembersInjector(component);
    }


}
