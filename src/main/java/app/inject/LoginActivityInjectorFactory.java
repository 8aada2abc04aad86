/*
 * Builds a LoginActivityInjector for a LoginActivity. The cast and the getClass call reject a
 * wrong type or null before the injector, which receives only the component, is created.
 */
package app.inject;

import com.jalvobex.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public final class LoginActivityInjectorFactory
    implements AndroidInjector.Factory {
    public final AppComponent component;


    public LoginActivityInjectorFactory(AppComponent i) {
        component = i;
    }

    @Override
    public final AndroidInjector create(Object t) {
        ((LoginActivity)t).getClass();
        return new LoginActivityInjector(component);
    }


}
