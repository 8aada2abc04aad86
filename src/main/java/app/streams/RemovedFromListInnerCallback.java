/*
 * Toasts "Removido de sua lista" when c is called, reaching the context through the owning
 * WatchlistCallback's holder and controller; the response is unread and the other methods are
 * empty.
 */
package app.streams;

import android.widget.Toast;

import ua.j_2;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RemovedFromListInnerCallback implements j_2 {
    public final WatchlistCallback owner;

    public RemovedFromListInnerCallback(WatchlistCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b(Disposable disposable) {
        // no-op
    }

    @Override
    public void c(Object response) {
        Toast.makeText(owner.holder.controller.context, "Removido de sua lista", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        // no-op
    }

    @Override
    public void a() {
        // no-op
    }
}
