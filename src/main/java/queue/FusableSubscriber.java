package queue;

import io.reactivex.rxjava3.operators.ConditionalSubscriber;

/** A FusionQueue that is also a ConditionalSubscriber. */
public interface FusableSubscriber<T> extends FusionQueue<T>, ConditionalSubscriber {
}
