/*
 * Shared helpers for the screen tests. Some prepare the Robolectric application: the package
 * signature, the Android id, the stored licence flag and the demo session. Others pump the main
 * looper while polling a condition against real time. runUntil is the base loop, and idleUntil and
 * nextStartedActivity are built on it. shownTexts walks a window's view tree depth first. The
 * tests call the setup helpers before they build an activity.
 */
package com.jalvobex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import account.RegisterResponse;

import api.ApiConfig;

import billing.BillingManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import network2.ApiService;

import org.robolectric.RuntimeEnvironment;

import repository.AdRepository;

/** Drives the app under Robolectric: runs its main thread and reads what a screen shows. */
public final class Screens {

    private Screens() {
    }

    /**
     * Gives the app's package a signing certificate, as an installed app has, and the device its
     * Android id, as a real device has (Robolectric's have neither).
     */
    public static void signApp() {
        Application app = RuntimeEnvironment.getApplication();
        // getInternalMutablePackageInfo returns the shadow package manager's own PackageInfo, so
        // setting its fields changes what the package manager reports afterwards.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature(new byte[] {0x30, 0x01, 0x02, 0x03})};
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
    }

    /** Runs the main thread until the condition holds (background work lands there), or fails. */
    public static void runUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline uses wall-clock time, not the looper's clock, because background threads
        // finish in real time. A condition that already holds returns before any idling.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMillis + " ms");
            }
            // idle runs only the tasks due at the looper's current time. The 20 ms sleep gives
            // background threads time to post their results before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** As runUntil, with the main thread's clock moved on so that delayed posts run too. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        runUntil(() -> {
            // Each check moves the paused looper clock on by 100 ms. A post delayed by 2 seconds
            // therefore runs after about 20 checks, and each check also sleeps 20 ms of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    /** Stores the purchase code as verified; the licence stand-in itself always refuses. */
    public static void licensed() {
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so a screen built right after this
        // call reads the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0)
                .edit().putString("LEGIT", "1").commit();
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStartedActivity(long timeoutMillis) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda pass the intent out. getNextStartedActivity
        // removes the intent from Robolectric's queue, so successive calls return successive
        // starts.
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
                timeoutMillis);
        return next[0];
    }

    /** The texts of the shown text views and buttons of a screen, top to bottom. */
    public static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so the walk skips its children as
        // well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so their labels are collected here too. Empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Signs the demo account in through the app's login call and keeps the session as a login does. */
    public static void signInDemo() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // The login goes through the app's own Retrofit client to the backend, so the backend must
        // already be running. blockingFirst waits on the calling thread for the reply.
        RegisterResponse reply = (RegisterResponse) ApiConfig.retrofit.create(ApiService.class)
                .login("demo@example.com", "demo1234").blockingFirst();
        // The reply and the user record go into the same Preferences file that the screens read.
        new BillingManager(prefs).handleRegisterResponse(reply);
        new AdRepository(prefs).saveUser(1, "Demo User", "demo@example.com", 0);
    }
}
