/*
 * Starts MovieDetailsActivity for each loaded item through the AnimeDetailsLauncher helper, using
 * the owning adapter's context.
 */
package paging;

import android.content.Intent;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import app.rx.disposables.Subscription;
import app.stream.dialogs.AnimeDetailsLauncher;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import model.MediaItem2;
import observers.ResultObserver;

/**
 * Opens the details screen of a continue-watching movie once its details have loaded (the movie
 * counterpart of SerieDetailsLauncher / AnimeDetailsLauncher).
 */
public final class ToggleWatchlistCallback implements ResultObserver<MediaItem2> {

    public final AnimeEntryAdapter owner;

    public ToggleWatchlistCallback(final AnimeEntryAdapter owner) {
        this.owner = owner;
    }

    /**
     * Overriding onNext skips ItemViewHolder's fan-out, so onSuccess and the other value aliases
     * never run here.
     */
    @Override
    public void onNext(final MediaItem2 item) {
        final Intent detailsIntent = new Intent(owner.controller.context, MovieDetailsActivity.class);
        // putExtra compiles only for a Parcelable or Serializable value, so MediaItem2 is one of
        // them.
        detailsIntent.putExtra("movie", item);
        AnimeDetailsLauncher.startActivity(owner.controller.context, detailsIntent);
    }

    @Override
    public void onComplete() {
    }

    /**
     * The empty override also stops the fan-out to onRequestResult, onLoadSubscribe and onEvent.
     */
    @Override
    public void onSubscribe(final Subscription subscription) {
    }

    /**
     * A failed load opens nothing and shows nothing.
     */
    @Override
    public void onError(final Throwable e) {
    }
}
