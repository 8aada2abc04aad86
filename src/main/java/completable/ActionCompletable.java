/*
 * Passes an RxJava Action straight to the ObservableBuilder constructor and adds nothing except
 * its own type.
 */
package completable;

import app.rx.tasks.ObservableBuilder;

import io.reactivex.rxjava3.functions.Action;

/**
 * An ObservableBuilder made from an action, under the name the player and list handlers use.
 */
public final class ActionCompletable extends ObservableBuilder {

    public ActionCompletable(Action action) {
        super(action);
    }
}
