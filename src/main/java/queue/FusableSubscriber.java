package queue;

import streams.ConditionalSubscriber;

/** A FusionQueue that is also a ConditionalSubscriber. */
public interface FusableSubscriber<T> extends FusionQueue<T>, ConditionalSubscriber {
}
