/*
 * Seeds a dialog's layout params from its window, so callers can change only the fields they need.
 */
package com.applovin.impl;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * The app's outlined dialog helper that the shrinker placed in this package. Every dialog in the
 * app (SplashActivity's sniffer dialog, the stream, download, subscribe and ad dialogs of the
 * details screens, adapters and player) fills its layout params with a(dialog, params) before it
 * sets width, height and gravity, then applies them after show().
 */
public final class tx {

    /** Copies the dialog window's current attributes into params. */
    public static void a(Dialog dialog, WindowManager.LayoutParams params) {
        // copyFrom overwrites params, so anything set on it before this call is lost; width,
        // height and gravity must be set after.
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
