/*
 * Contract for collecting subscriptions: add, remove and delete each take one and answer with a
 * boolean.
 */
package app.rx.disposables;

/**
 * Something that holds subscriptions and disposes them with itself.
 */
public interface DisposableContainer {

    boolean add(Subscription disposable);

    boolean remove(Subscription disposable);

    boolean delete(Subscription disposable);
}
