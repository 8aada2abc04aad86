/*
 * Action that saves one download entry through the host's repository when run.
 */
package androidx.core.view.inputmethod;

import app.ui.handlers.SeriesScreenHost;

import io.reactivex.rxjava3.functions.Action;

/**
 * The app's merged Action lambdas that the shrinker placed in this package.
 * Kind 2: SeriesScreenHost (the anime screen's episodes), saves the episode's download entry in
 * the local download table.
 */
public final class c_2 implements Action {
    public final int kind;
    public final Object owner;

    public c_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SeriesScreenHost host = (SeriesScreenHost) this.owner;
        // downloadItem is read when the Action runs, not when it is built, so the host must set it
        // before then.
        host.repository.movieDao.save(host.downloadItem);
    }
}
