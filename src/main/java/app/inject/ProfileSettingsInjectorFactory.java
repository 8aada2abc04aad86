package app.inject;

import dagger.android.AndroidInjector;

import ui.search.SearchFragment;

public final class ProfileSettingsInjectorFactory
    implements AndroidInjector.Factory {
    public final AppComponent component;


    /**
     * Builds a ProfileSettingsMembersInjector for a SearchFragment. The cast and the getClass call
     * reject a wrong type or null before the injector exists.
     */
    public ProfileSettingsInjectorFactory(AppComponent i) {
        component = i;
    }

    @Override
    public final AndroidInjector create(Object t) {
        ((SearchFragment)t).getClass();
        return new ProfileSettingsMembersInjector(component);
    }


}
