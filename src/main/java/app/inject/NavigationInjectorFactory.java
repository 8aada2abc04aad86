/*
 * Builds an ItemInjector for a GenresFragment3. The cast and the getClass call fail for a wrong
 * type or null before the injector is created.
 */
package app.inject;

import app.filter.GenresFragment3;

import dagger.android.AndroidInjector;

public final class NavigationInjectorFactory
    implements AndroidInjector.Factory {
    public final AppComponent component;

    public NavigationInjectorFactory(AppComponent i) {
        component = i;
    }

    @Override
    public final AndroidInjector create(Object t) {
        ((GenresFragment3)t).getClass();
        return new ItemInjector(component);
    }


}
