/*
 * Static entry point that runs Dagger's Android injection on an activity, filling the activity's
 * injected fields from the application's injector.
 */
package injection;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * Fills an activity's fields from the application's injector.
 */
public final class InjectionHelper {
    private InjectionHelper() {
    }

    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
