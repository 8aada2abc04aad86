/*
 * Maps a RegisterActivity to a new RegisterMembersInjector that shares this factory's component;
 * create uses the instance only for its checks.
 */
package app.inject;

import com.jalvobex.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public final class RegisterSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public RegisterSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((RegisterActivity) instance)
                .getClass();
        // Only a non-null RegisterActivity reaches here: the cast throws ClassCastException and
        // getClass throws NullPointerException for null.
        return new RegisterMembersInjector(component);
    }
}
