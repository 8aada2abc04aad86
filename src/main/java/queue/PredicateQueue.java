package queue;

import reactive.Consumer2;

/**
 * A {@link Consumer2} that can also be handed single items through {@link #test(Object)}.
 *
 * @param <T> The type of the item to consume.
 */
public interface PredicateQueue<T> extends Consumer2<T> {

    /**
     * Hands over one item.
     *
     * @param t The item to consume
     * @return the result reported by the implementor
     */
    boolean test(T t);
}
