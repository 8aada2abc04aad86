/*
 * Turns a LanguagesFragment into a new ProfileMembersInjector on the same component; create uses
 * the instance only for its checks.
 */
package app.inject;

import app.filter.LanguagesFragment;

import dagger.android.AndroidInjector;

public final class ProfileSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public ProfileSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((LanguagesFragment) instance)
                .getClass();
        // This line is reached only for a non-null LanguagesFragment: the cast throws
        // ClassCastException and getClass throws NullPointerException otherwise.
        return new ProfileMembersInjector(component);
    }
}
