/*
 * Syncs the watchlist display with a status code: c reads an AuthResponse, sets the controller's
 * shared inWatchlist flag, and switches the handler's thumbnail icon and subtitle text to match.
 */
package app.streams;

import com.jalvobex.R;
import app.media.AuthResponse;
import ua.j_2;
import io.reactivex.rxjava3.disposables.Disposable;

public final class WatchlistStatusCallback implements j_2 {
    public final CastDialogController.CastDialogHandler owner;

    public WatchlistStatusCallback(CastDialogController.CastDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void b(Disposable disposable) {
        // no-op
    }

    @Override
    public void c(Object result) {
        AuthResponse authResponse = (AuthResponse) result;
        // Only status code 1 counts as listed; 0 or any other value, for example 2, selects the
        // not-listed icon and text and clears the flag.
        if (authResponse.getStatusCode() == 1) {
            owner.controller.inWatchlist = true;
            owner.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
            owner.binding.subtitleText.setText(owner.controller.context.getText(R.string.added_mylist));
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
