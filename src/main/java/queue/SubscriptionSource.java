package queue;

import org.reactivestreams.Subscription;

/**
 * Exposes a {@link Subscription}.
 */
public interface SubscriptionSource<T> {
    /**
     * Gives callers the Subscription exposed by the implementing object.
     */
    Subscription subscription();
}
