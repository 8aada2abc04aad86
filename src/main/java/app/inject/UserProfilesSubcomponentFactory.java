/*
 * Maps a UserProfiles instance to a new UserProfilesMembersInjector that shares this factory's
 * component; create uses the instance only for its checks.
 */
package app.inject;

import com.jalvobex.ui.users.UserProfiles;

import dagger.android.AndroidInjector;

public final class UserProfilesSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public UserProfilesSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((UserProfiles) instance)
                .getClass();
        // Only a non-null UserProfiles gets here: the cast throws ClassCastException and getClass
        // throws NullPointerException for null.
        return new UserProfilesMembersInjector(component);
    }
}
