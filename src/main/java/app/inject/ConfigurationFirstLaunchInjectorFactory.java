/*
 * Creates the members injector for ConfiigurationFirstLaunch screens. create casts its argument
 * and calls getClass on it, so a wrong type or null fails before any injector is built. The
 * instance itself is not passed on.
 */
package app.inject;

import com.jalvobex.ui.splash.ConfiigurationFirstLaunch;

import dagger.android.AndroidInjector;

public final class ConfigurationFirstLaunchInjectorFactory
    implements AndroidInjector.Factory {
    public final AppComponent component;

    public ConfigurationFirstLaunchInjectorFactory(AppComponent i) {
        component = i;
    }

    @Override
    public final AndroidInjector create(Object t) {
        ((ConfiigurationFirstLaunch)t).getClass();
        return new ConfigurationFirstLaunchMembersInjector(component);
    }


}
