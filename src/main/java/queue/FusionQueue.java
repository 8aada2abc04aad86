package queue;

/**
 * A {@link SimpleQueue} that can be asked for a fusion mode.
 *
 * @param <T> The value type
 */
public interface FusionQueue<T> extends SimpleQueue<T> {

    /**
     * Requests a fusion mode.
     *
     * @param mode the requested mode
     * @return the resulting mode
     */
    int requestFusion(int mode);
}
