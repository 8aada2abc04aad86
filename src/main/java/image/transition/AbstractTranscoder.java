/*
 * Lets a Drawable transition run on a resource of another type. transitionFor asks the Drawable
 * provider for its target and wraps it. When the resource arrives, the wrapper turns it into a
 * BitmapDrawable and hands that to the wrapped target, whose return value it passes back. The
 * wrapper is built even when the provider returns the no-op target.
 */
package image.transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import image.target.ViewTarget;

public abstract class AbstractTranscoder<R extends Object> implements TransitionProvider<R> {
    
    public final TransitionProvider<Drawable> delegate;
    
    public AbstractTranscoder(DrawableTransitionProvider provider) {
        delegate = provider;
    }
    
    @Override
    public final ResourceTarget<R> transitionFor(DataSource dataSource, boolean a) {
        ResourceTarget<Drawable> drawableTarget = delegate.transitionFor(dataSource, a);

        return new BitmapDrawableTarget(drawableTarget);
    }

    public final class BitmapDrawableTarget implements ResourceTarget<R> {
        
        public final ResourceTarget<Drawable> drawableTarget;
        
        public BitmapDrawableTarget(ResourceTarget<Drawable> target) {
            drawableTarget = target;
        }
        
        @Override
        public final boolean onResourceReady(R resource, TransitionContext transition) {
            // The context must be a ViewTarget or this throws ClassCastException; its view
            // supplies the Resources that set the BitmapDrawable's density.
            Resources resources = ((ViewTarget) transition).view.getResources();
            // The resource is always a bitmap; it is wrapped before the cross-fade runs
            Bitmap bitmap = (Bitmap) resource;
            Drawable d = new BitmapDrawable(resources, bitmap);

            return drawableTarget.onResourceReady(d, transition);
        }
    }
}
