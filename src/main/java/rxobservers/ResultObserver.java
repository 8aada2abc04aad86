/*
 * Gives the player controller an observer type that routes values and errors to two consumers,
 * with all behaviour inherited from ConsumerPair.
 */
package rxobservers;

import io.reactivex.rxjava3.functions.Consumer;

import subscribers.ConsumerPair;

/**
 * A ConsumerPair under the name the player controller builds its observers with.
 */
public final class ResultObserver<T> extends ConsumerPair<T> {

    public ResultObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }
}
