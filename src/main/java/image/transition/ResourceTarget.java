/*
 * Callback for a loaded resource; implementations cast the empty TransitionContext to a view
 * target.
 */
package image.transition;

public interface ResourceTarget<R extends Object> {
    
    boolean onResourceReady(R current, TransitionContext transition);
    
    interface TransitionContext {
    
    }
}
