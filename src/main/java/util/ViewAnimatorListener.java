package util;

import android.animation.AnimatorListenerAdapter;

/**
 * The listener a view's show animation sets, replacing any listener an earlier animation of the
 * view left behind; it acts on no animation event.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
}
