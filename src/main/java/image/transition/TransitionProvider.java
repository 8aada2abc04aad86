/*
 * Chooses the ResourceTarget to run for a load, given where its data came from.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionProvider<R extends Object> {
    
    ResourceTarget<R> transitionFor(DataSource dataSource, boolean a2);
}
