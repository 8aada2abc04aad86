/*
 * One static lookup of a stored setting, taking the settings manager from its caller.
 */
package android.support.v4.media.session;

import com.jalvobex.ui.manager.SettingsManager;

/**
 * The app's outlined helper that the shrinker placed in this package.
 * c: the stream resolvers' callers read the host API key setting for the resolver they are about
 * to run (the resolver must be set).
 */
public final class f {

    public static String c(SettingsManager settingsManager, Object resolver) {
        // getClass on a null resolver throws NullPointerException, which enforces the requirement;
        // its result is discarded.
        resolver.getClass();
        return settingsManager.getSettings().getHxfileApiKey();
    }
}
