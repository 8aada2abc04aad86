/*
 * Builds a PlaySettingsMembersInjector for a GenresFragment2. The cast and the getClass call
 * reject a wrong type or null before the injector is created.
 */
package app.inject;

import app.filter.GenresFragment2;

import dagger.android.AndroidInjector;

public final class PlaySettingsInjectorFactory
    implements AndroidInjector.Factory {
    public final AppComponent component;

    public PlaySettingsInjectorFactory(AppComponent i) {
        component = i;
    }

    @Override
    public final AndroidInjector create(Object t) {
        ((GenresFragment2)t).getClass();
        return new PlaySettingsMembersInjector(component);
    }


}
