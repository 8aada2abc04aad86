/*
 * Maps a PhoneAuthActivity to a new PhoneAuthMembersInjector that shares this factory's component;
 * create uses the instance only for its checks.
 */
package app.inject;

import com.jalvobex.ui.users.PhoneAuthActivity;

import dagger.android.AndroidInjector;

public final class PhoneAuthSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public PhoneAuthSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((PhoneAuthActivity) instance)
                .getClass();
        // Only a non-null PhoneAuthActivity gets here: the cast throws ClassCastException, and
        // getClass throws NullPointerException for null.
        return new PhoneAuthMembersInjector(component);
    }
}
