/*
 * Adapts RxJava's Observer to three short-named callbacks. The default onSubscribe, onNext and
 * onComplete only forward, so an implementer writes b, c and a, plus onError, which has no default
 * here.
 */
package ua;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava's Observer under the member names the app's request observers implement (the stream,
 * watchlist, next-episode and progress callbacks): b receives the subscription, c each value and
 * a the completion. Hands each call of the Observer on to them.
 */
public interface j_2 extends Observer<Object> {

    void b(Disposable disposable);

    void c(Object value);

    void a();

    @Override
    default void onSubscribe(Disposable disposable) {
        b(disposable);
    }

    @Override
    default void onNext(Object value) {
        c(value);
    }

    @Override
    default void onComplete() {
        a();
    }
}
