/*
 * Toasts "Added <title> To Watchlist" when c is called, taking the title from the owning
 * WatchlistCallback's item and the context from its holder's controller; the other three methods
 * ignore their calls.
 */
package app.streams;

import android.widget.Toast;

import ua.j_2;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AddedToWatchlistCallback implements j_2 {
    public final WatchlistCallback owner;

    public AddedToWatchlistCallback(WatchlistCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b(Disposable disposable) {
        // no-op
    }

    @Override
    public void c(Object response) {
        Toast.makeText(owner.holder.controller.context,
                "Added " + owner.item.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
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
