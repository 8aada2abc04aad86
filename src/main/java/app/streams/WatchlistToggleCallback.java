/*
 * Applies a watchlist result to the handler's UI: c casts its argument to AuthResponse, updates
 * the controller's inWatchlist flag and sets the matching icon and subtitle, while errors and the
 * other calls are ignored.
 */
package app.streams;

import app.media.AuthResponse;
import com.jalvobex.R;
import ua.j_2;
import io.reactivex.rxjava3.disposables.Disposable;

public final class WatchlistToggleCallback implements j_2 {
    public final CastDialogController.CastDialogHandler owner;

    public WatchlistToggleCallback(CastDialogController.CastDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void b(Disposable disposable) {
        // no-op
    }

    @Override
    public void c(Object result) {
        AuthResponse mes = (AuthResponse) result;
        // Status code 1 gives the listed state; every other code resets the flag to false and
        // restores the add icon and prompt text, so the flag and the UI agree after each call.
        if (mes.getStatusCode() == 1) {
            owner.controller.inWatchlist = true;
            owner.binding.subtitleText.setText(owner.controller.context.getText(R.string.added_mylist));
            owner.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
        } else {
            owner.controller.inWatchlist = false;
            owner.binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
            owner.binding.subtitleText.setText(owner.controller.context.getText(R.string.add_to_my_list_player));
        }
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
