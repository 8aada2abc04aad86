/*
 * Turns a PasswordForget instance into a new PasswordForgetMembersInjector on the same component;
 * create uses the instance only for its checks.
 */
package app.inject;

import com.jalvobex.ui.login.PasswordForget;

import dagger.android.AndroidInjector;

public final class PasswordForgetSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public PasswordForgetSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((PasswordForget) instance)
                .getClass();
        // Only a non-null PasswordForget reaches this line: the cast throws ClassCastException and
        // getClass throws NullPointerException otherwise.
        return new PasswordForgetMembersInjector(component);
    }
}
