/*
 * Picks a transition for each load. Memory-cache hits get the shared no-op target. Any other
 * source gets one CrossFadeTransition, created on first use with cross-fade disabled and reused
 * afterwards. The boolean argument does not change the choice.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public final class DrawableTransitionProvider implements TransitionProvider<Drawable> {
    
    public CrossFadeTransition transition;
    public final int duration;
    
    public DrawableTransitionProvider(int duration) {
        this.duration = duration;
    }
    
    @Override
    public final ResourceTarget<Drawable> transitionFor(DataSource dataSource, boolean a2) {
        if (dataSource == DataSource.MEMORY_CACHE) {
            return (ResourceTarget<Drawable>) NoOpTarget.NO_OP_TARGET;
        }
        
        if (transition == null) {
            transition = new CrossFadeTransition(duration, false);
        }
        
        return transition;
    }
}
