/*
 * Wraps any ObservableSource as an Observable subclass, so the app's request chains keep one type.
 * Each scheduler method builds a new wrapper around RxJava's subscribeOn or observeOn result and
 * leaves the original untouched. The short-named methods only forward to runOn, deliverOn or
 * subscribe.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * A request that runs when it is subscribed to: the app's Observable, as Retrofit and the
 * repositories hand it out. RxJava does the work; the methods here are the names the app uses for
 * choosing the thread the request runs on and the thread its results arrive on.
 */
public final class PendingRequest<T> extends Observable<T> {

    final ObservableSource<T> source;

    public PendingRequest(ObservableSource<T> source) {
        this.source = source;
    }

    /** Wraps an Observable, or returns it when it is already a PendingRequest. */
    @SuppressWarnings("unchecked")
    public static <T> PendingRequest<T> from(ObservableSource<T> source) {
        // An existing wrapper is returned as is, so wrapping twice never stacks layers.
        if (source instanceof PendingRequest) {
            return (PendingRequest<T>) source;
        }
        return new PendingRequest<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Every subscription is forwarded to the wrapped source, so each subscriber triggers the
        // source's own subscribe.
        source.subscribe(observer);
    }

    /** Runs the request on the given scheduler (subscribeOn). */
    public final PendingRequest<T> runOn(Scheduler scheduler) {
        // Wrapping again keeps the result a PendingRequest, so further chaining can go on.
        return new PendingRequest<>(subscribeOn(scheduler));
    }

    public final PendingRequest<T> workOn(Scheduler scheduler) {
        return runOn(scheduler);
    }

    public final PendingRequest<T> transform(Scheduler scheduler) {
        return runOn(scheduler);
    }

    public final PendingRequest<T> h(Scheduler scheduler) {
        return runOn(scheduler);
    }

    /** Delivers the results on the given scheduler (observeOn). */
    public final PendingRequest<T> deliverOn(Scheduler scheduler) {
        // Position in the chain matters: only the steps after this call receive results on the
        // given scheduler.
        return new PendingRequest<>(observeOn(scheduler));
    }

    public final PendingRequest<T> f(Scheduler scheduler) {
        return deliverOn(scheduler);
    }

    public final void d(Observer<? super T> observer) {
        subscribe(observer);
    }
}
