/*
 * Adapts two consumers into an observer: every callback goes straight to an RxJava LambdaObserver,
 * which keeps the upstream Disposable from onSubscribe.
 */
package subscribers;

import app.rx.disposables.Subscription;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import observers.ItemViewHolder;

/**
 * Observer made of two consumers, one for values and one for the error; disposing it cancels the
 * request. RxJava's LambdaObserver does the work.
 */
public class ConsumerPair<T> implements ItemViewHolder<T>, Subscription {

    final LambdaObserver<T> observer;

    public ConsumerPair(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // Completion runs an empty action and the subscription hook does nothing extra. As
        // RxJava's LambdaObserver does, a throwing onNext consumer disposes upstream and is passed
        // to onError, and an error arriving after disposal goes to RxJavaPlugins.onError instead
        // of the consumer.
        this.observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }
}
