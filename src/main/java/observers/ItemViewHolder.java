/*
 * Bridges RxJava callbacks to the app's names through default methods that fan each callback out
 * to several aliases, so each implementer overrides only the names it uses.
 */
package observers;

import app.rx.disposables.Subscription;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The app's observer of a reactive request: it receives the subscription, the values, then an
 * error or the completion. It is an RxJava Observer, whose subscription is handed on as the app's
 * Subscription.
 *
 * <p>Implementers name the callbacks in several ways; each group below is one callback, and its
 * default hands on to the other names of that group, so an implementer overrides whichever name
 * it uses.
 */
public interface ItemViewHolder<T> extends Observer<T> {

    /**
     * Wraps the Disposable in a lambda, so cancelling the Subscription disposes the RxJava stream.
     */
    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe((Subscription) d::dispose);
    }

    /** Receives the handle that cancels the request. */
    default void onSubscribe(Subscription subscription) {
        // All three aliases run in this order. An implementer that overrides this method instead
        // stops the fan-out.
        onRequestResult(subscription);
        onLoadSubscribe(subscription);
        onEvent(subscription);
    }

    default void onRequestResult(Subscription subscription) {
    }

    default void onLoadSubscribe(Subscription subscription) {
    }

    default void onEvent(Subscription subscription) {
    }

    /** Receives one value. */
    @Override
    default void onNext(T value) {
        // Every alias gets the same value, in this order. Overriding onNext itself bypasses all of
        // them.
        onSuccess(value);
        onResult(value);
        onProgressUpdate(value);
        onItemClick(value);
        onSubtitlesLoaded(value);
        onItemLoaded(value);
        accept(value);
    }

    default void onSuccess(T value) {
    }

    default void onResult(T value) {
    }

    default void onProgressUpdate(T value) {
    }

    default void onItemClick(T value) {
    }

    default void onSubtitlesLoaded(T value) {
    }

    default void onItemLoaded(T value) {
    }

    default void accept(T value) {
    }

    /**
     * Left abstract, so every implementer has to decide what a failure does.
     */
    @Override
    void onError(Throwable error);

    /** Called once after the last value. */
    @Override
    default void onComplete() {
        // Completion is reported through onStart and then onLoadStart.
        onStart();
        onLoadStart();
    }

    default void onStart() {
    }

    default void onLoadStart() {
    }
}
