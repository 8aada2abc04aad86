package queue;

/**
 * Consumer side of a queue.
 *
 * @param <T> The value type
 */
public interface SimpleQueue<T> {

    /**
     * Offers an element to the queue.
     *
     * @param value The element to offer
     * @return the result reported by the queue
     */
    boolean offer(T value);

    /**
     * Returns {@code true} if the queue is empty, {@code false} otherwise.
     *
     * @return true if the queue is empty
     */
    boolean isEmpty();

    /**
     * Retrieves the next value.
     *
     * @return the next value
     * @throws Exception when getting a value fails
     */
    T poll() throws Exception;

    /**
     * Clears the queue.
     */
    void clear();
}
