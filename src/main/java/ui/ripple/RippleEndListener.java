/*
 * Acts when an animation it listens to ends. Unless flag n is set, it resets the layout's radius
 * to zero and its alpha to field k. It runs the stored action only when that action is non-null
 * and flag l is set, and in every case it then calls setPressed(false) on field t.
 */
package ui.ripple;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleEndListener
    extends AnimatorListenerAdapter {
  public final MaterialRippleLayout rippleLayout;
  public final Runnable endAction;

  public RippleEndListener(MaterialRippleLayout paramRippleLayout, MaterialRippleLayout.e paramEndAction) {
    this.rippleLayout = paramRippleLayout;
    this.endAction = paramEndAction;
  }

  public void onAnimationEnd(Animator paramAnimator) {
    if (!this.rippleLayout.n) {
      this.rippleLayout.setRadius(0.0f);
      this.rippleLayout.setRippleAlpha(this.rippleLayout.k);
    }

    if ((this.endAction != null) && (this.rippleLayout.l)) {
      this.endAction.run();
    }

    this.rippleLayout.t.setPressed(false);
  }
}
