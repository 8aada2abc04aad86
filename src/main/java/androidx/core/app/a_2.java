/*
 * Runnable that hides the system UI of the activity it holds.
 */
package androidx.core.app;

import android.app.Activity;

import app.ui.ViewUtils;

/**
 * The app's merged Runnable lambdas (owner, kind) that the shrinker placed in this package.
 * Kind 1: UiVisibilityListener, once the system bars come back the activity hides them again.
 */
public final class a_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // owner must be an Activity, or the cast throws ClassCastException when the runnable runs.
        ViewUtils.hideSystemUi((Activity) this.owner);
    }
}
