/*
 * Starts the local backend on port 18080, gives the package a signature and the device an Android
 * id, then builds the splash activity and prints the texts it shows. It then follows each activity
 * the app starts, building and printing it in turn, until it reaches one that does not finish at
 * once. The backend is stopped in a finally block, so a timed-out wait still releases the port.
 */
package com.jalvobex;

import android.app.Activity;
import android.content.Intent;

import backend.BackendServer;

import com.jalvobex.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn -q test -Dtest=AppStart): Robolectric starts EasyPlexApp and the
 * launcher activity from the manifest, with the backend stand-in on this machine, and prints what
 * the splash shows and then the screen it routes to.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(18080);
        Screens.signApp();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print(splash);
            // The splash routes on after its delay; a screen that routes on at once (first-launch
            // routing) finishes, and the one it opens shows.
            Activity shown;
            do {
                // Waits up to 15 seconds of real time. runUntil idles the main looper on each
                // pass, so the splash's routing can run. A timeout ends the run with an
                // AssertionError.
                Intent next = Screens.nextStartedActivity(15_000);
                shown = Robolectric.buildActivity(activityClass(next), next).setup().get();
                print(shown);
            } while (shown.isFinishing());
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component. An intent without a component
        // would make getComponent return null here.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : Screens.shownTexts(activity)) {
            System.out.println("   " + text);
        }
    }
}
