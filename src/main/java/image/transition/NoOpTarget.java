/*
 * Shared do-nothing target and provider: onResourceReady ignores its inputs and returns false, and
 * the provider returns the single NO_OP_TARGET for any source. The unchecked casts hold for every
 * R because the resource is never read.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public final class NoOpTarget<R extends Object> implements ResourceTarget<R> {
    
    public static final NoOpTarget<?> NO_OP_TARGET = new NoOpTarget<>();
    public static final NoOpTransitionProvider NO_OP_PROVIDER = new NoOpTransitionProvider<>();
    
    @Override
    public final boolean onResourceReady(R resource, TransitionContext transition) {
        return false;
    }
    
    public static final class NoOpTransitionProvider<R extends Object> implements TransitionProvider<R> {
        
        @Override
        public final ResourceTarget<R> transitionFor(DataSource dataSource, boolean a1) {
            return (ResourceTarget<R>) NO_OP_TARGET;
        }
    }
}
