/*
 * An animation listener whose three callbacks all do nothing, for places that need a listener but
 * no reaction.
 */
package app.ui.controller;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {

    public EmptyAnimationListener() {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
