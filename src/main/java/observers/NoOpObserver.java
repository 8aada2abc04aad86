/*
 * Overrides only the required onError with an empty body, so every callback of the request is
 * ignored.
 */
package observers;

/**
 * An observer that ignores the values, the completion and the error of a request it only starts.
 */
public final class NoOpObserver<T> implements ItemViewHolder<T> {

    @Override
    public void onError(Throwable error) {
    }
}
