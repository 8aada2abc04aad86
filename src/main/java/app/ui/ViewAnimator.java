/*
 * Plays entrance animations for views, staggered by the view's index: mode 1 slides up, mode 2
 * fades in, modes 3 and 4 slide in horizontally, and any other mode does nothing. Index -1 gets
 * fixed timings instead of an index-based delay.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewAnimator {
    public static void playEntryAnimation(View view, int index, int mode) {
        if (mode != 1) {
            long duration;
            if (mode == 2) {
                boolean isLast = index == -1;
                view.setAlpha(0f);
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator animator = ObjectAnimator
                        .ofFloat(view, "alpha", 0f, 0.5f, 1f);
                ObjectAnimator.ofFloat(view, "alpha", 0f).start();
                // The delay is (index + 1) * 500 / 3 in whole milliseconds: index 0 waits 166 ms,
                // index 2 waits 500 ms, and index -1 uses 250 ms instead.
                long delay = (index + 1) * 500L / 3L;
                animator.setStartDelay(isLast ? 250L : delay);
                animator.setDuration(500L);
                set.play(animator);
                set.start();
            } else if (mode == 3 || mode == 4) {
                boolean isLast = index == -1;
                int multiplier = index + 1;
                // Mode 3 starts 400 px to the left of its place; mode 4 starts offset by its
                // current x plus 400 px.
                view.setTranslationX(mode == 3 ? -400f : view.getX() + 400f);
                view.setAlpha(0f);
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator transX = ObjectAnimator.ofFloat(
                        view,
                        "translationX",
                        mode == 3 ? -400f : view.getX() + 400f,
                        0f
                );
                ObjectAnimator alpha = ObjectAnimator
                        .ofFloat(view, "alpha", 1f);
                ObjectAnimator.ofFloat(view, "alpha", 0f).start();
                // The duration variable first holds the start delay, 300 ms for index 1, and is
                // then reused for the slide length: 150 ms, or 300 ms for index -1.
                duration = isLast ? 150L : multiplier * 150L;
                transX.setStartDelay(duration);
                duration = isLast ? 300L : 150L;
                transX.setDuration(duration);
                set.playTogether(transX, alpha);
                set.start();
            }
        } else {
            boolean isLast = index == -1;
            int multiplier = index + 1;
            view.setTranslationY(isLast ? 800f : 500f);
            view.setAlpha(0f);
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator transY = ObjectAnimator.ofFloat(
                    view,
                    "translationY",
                    isLast ? 800f : 500f,
                    0f
            );
            ObjectAnimator alpha = ObjectAnimator
                    .ofFloat(view, "alpha", 1f);
            // Index 2 starts after 450 ms and slides for 150 ms; index -1 starts at once from 800
            // px below and slides for 450 ms.
            long delay = isLast ? 0L : multiplier * 150L;
            transY.setStartDelay(delay);
            long duration = isLast ? 450L : 150L;
            transY.setDuration(duration);
            set.playTogether(transY, alpha);
            set.start();
        }
    }
}
