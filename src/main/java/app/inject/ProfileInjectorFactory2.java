/*
 * Builds a ProfileMembersInjector2 for a BrowseFragment. The cast and the getClass call fail for a
 * wrong type or null before the injector is made.
 */
package app.inject;

import app.favourites.BrowseFragment;

import dagger.android.AndroidInjector;

public final class ProfileInjectorFactory2
    implements AndroidInjector.Factory {
    public final AppComponent component;

    public ProfileInjectorFactory2(AppComponent i) {
        component = i;
    }

    @Override
    public final AndroidInjector create(Object t) {
        ((BrowseFragment)t).getClass();
        return new ProfileMembersInjector2(component);
    }


}
