/*
 * A static fade-in for list items. Only style FADE_IN animates; any other value returns early and
 * leaves the view untouched.
 */
package utils;

import android.view.View;

/**
 * Entrance animations of list items as they are bound.
 */
public final class AnimationHelper {

    /** The item fades in from transparent. */
    public static final int FADE_IN = 2;

    private AnimationHelper() {
    }

    /**
     * Animates the item in the given style. A position of 0 or more delays the start by that many
     * steps, so the first rows appear one after another; -1 starts at once.
     */
    public static void animateItem(View view, int position, int style) {
        if (style != FADE_IN) {
            return;
        }
        view.setAlpha(0f);
        // Starts from alpha 0 and runs for 300 ms. Position 3 waits 150 ms, any negative position
        // starts at once, and deep positions wait long: position 40 waits 2 s.
        view.animate().alpha(1f).setDuration(300L).setStartDelay(position < 0 ? 0L : 50L * position).start();
    }
}
