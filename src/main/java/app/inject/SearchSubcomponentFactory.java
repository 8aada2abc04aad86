/*
 * Maps a BrowseFragment to a new SearchMembersInjector that shares this factory's component;
 * create uses the instance only for its checks.
 */
package app.inject;

import app.filter.BrowseFragment;

import dagger.android.AndroidInjector;

public final class SearchSubcomponentFactory
        implements AndroidInjector.Factory {

    public final AppComponent component;

    public SearchSubcomponentFactory(
        AppComponent component
    ) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(
            Object instance
    ) {
        ((BrowseFragment) instance)
                .getClass();
        // Reached only for a non-null BrowseFragment: the cast throws ClassCastException, and
        // getClass throws NullPointerException.
        return new SearchMembersInjector(component);
    }
}
