package observers;

/**
 * An ItemViewHolder under the name the login, stream and details callbacks implement.
 */
public interface ResultObserver<T> extends ItemViewHolder<T> {
}
