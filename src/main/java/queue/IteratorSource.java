package queue;

import reactive.Iterator2;

/**
 * Exposes an {@link Iterator2} of the same value type.
 *
 * @param <T> The value type returned by the {@code iterator()} method.
 */
public interface IteratorSource<T> {

    /**
     * Returns an Iterator2 whose element type is this source's T.
     */
    Iterator2<T> iterator();
}
