/*
 * Replaces an ImageView's drawable with a TransitionDrawable running from the old image to the new
 * one, started for duration milliseconds, and returns true.
 */
package image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import image.target.ImageViewTarget;
import image.target.ViewTarget;

public final class CrossFadeTransition implements ResourceTarget<Drawable> {
    
    public final int duration;
    public final boolean crossFade;
    
    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }
    
    @Override
    public final boolean onResourceReady(Drawable current, TransitionContext transition) {
        ViewTarget viewTarget = (ImageViewTarget) transition;
        Drawable old = ((ImageView) viewTarget.view).getDrawable();

        // With no previous image a transparent layer stands in, so the TransitionDrawable always
        // gets two layers.
        if (old == null) {
            old = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable td = new TransitionDrawable(new Drawable[] { old, current });

        // When false, the old layer stays fully drawn while the new one fades in over it; when
        // true, the old one fades out as well.
        td.setCrossFadeEnabled(crossFade);
        td.startTransition(duration);
        ((ImageView) viewTarget.view).setImageDrawable(td);
        return true;
    }
}
