package queue;

import subscribers.ConditionalSubscriber;

/** A FusionQueue that is also a ConditionalSubscriber. */
public interface FusableQueue<T> extends FusionQueue<T>, ConditionalSubscriber {
}
