/*
 * Wraps an Action in a Completable so it can be scheduled and started as a cancellable task. Each
 * scheduler call wraps a new Completable in a fresh builder and leaves this one unchanged. runOn
 * and scheduleOn defer to subscribeOn, and start defers to subscribe.
 */
package app.rx.tasks;

import app.rx.core.TaskHandle;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;

/**
 * Runs an action as a background task: choose its scheduler, then start it. RxJava's Completable
 * does the work.
 */
public class ObservableBuilder {

    final Completable completable;

    public ObservableBuilder(Action action) {
        this(Completable.fromAction(action));
    }

    ObservableBuilder(Completable completable) {
        this.completable = completable;
    }

    /** Runs the action on the given scheduler. */
    public final ObservableBuilder subscribeOn(Scheduler scheduler) {
        return new ObservableBuilder(completable.subscribeOn(scheduler));
    }

    public final ObservableBuilder runOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public final ObservableBuilder scheduleOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    /** Starts the action; the handle cancels it. */
    public final TaskHandle subscribe() {
        // Subscribing without callbacks yields a Disposable, and its dispose becomes the one
        // method of the returned TaskHandle.
        return completable.subscribe()::dispose;
    }

    public final TaskHandle start() {
        return subscribe();
    }
}
