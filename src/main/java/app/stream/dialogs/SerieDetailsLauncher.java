/*
 * Observer that opens the series details screen for each emitted MediaItem2, passing the item in
 * the intent. Subscription, completion and errors are ignored, so a failed lookup opens no screen
 * and shows no message.
 */
package app.stream.dialogs;

import android.content.Context;
import android.content.Intent;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.safedk.android.utils.Logger;

import observers.ResultObserver;
import app.rx.disposables.Subscription;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import model.MediaItem2;

/**
 * Abre os detalhes da série quando o observable emite o item.
 *
 */
public final class SerieDetailsLauncher implements ResultObserver<MediaItem2> {

    // region Instance Variables

    public final AnimeEntryAdapter owner;

    // endregion

    public SerieDetailsLauncher(final AnimeEntryAdapter owner) {
        this.owner = owner;
    }

    // region Observable Implementation

    @Override
    public void onNext(final MediaItem2 item) {
        final Intent detailsIntent = new Intent(owner.controller.context, SerieDetailsActivity.class);
        // The item goes under the same "movie" key that the anime launcher uses. putExtra only
        // accepts it because MediaItem2 is Parcelable or Serializable.
        detailsIntent.putExtra("movie", item);
        startActivity(owner.controller.context, detailsIntent);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(final Subscription subscription) {
    }

    @Override
    public void onError(final Throwable e) {
    }

    // endregion

    public static void startActivity(final Context context, final Intent intent) {
        // Logs a fixed marker line before each launch. A null intent is then skipped instead of
        // being passed to startActivity.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
