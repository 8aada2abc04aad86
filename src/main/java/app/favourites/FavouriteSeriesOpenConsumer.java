/*
 * Opens the series details screen for an item delivered to a `FavouriteSeriesAdapter` row. It uses
 * the owning adapter's `context` to build and start the `Intent`. Completion, errors and
 * subscription are ignored, so a failed load gives the user no feedback.
 */
package app.favourites;

import android.content.Context;
import android.content.Intent;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.safedk.android.utils.Logger;

import model.MediaItem2;

import observers.ItemViewHolder;

import app.rx.disposables.Subscription;

public final class FavouriteSeriesOpenConsumer implements ItemViewHolder {
    /**
     * The row whose adapter supplies the `Context` used to launch the screen.
     */
    public final FavouriteSeriesAdapter.FavouriteSeriesHolder holder;

    public FavouriteSeriesOpenConsumer(FavouriteSeriesAdapter.FavouriteSeriesHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(Subscription disposable) {
    }

    @Override
    public void accept(Object item) {
        // Only `MediaItem2` values are accepted; any other type throws `ClassCastException` before
        // an `Intent` is built.
        MediaItem2 movie = (MediaItem2) item;
        Intent intent = new Intent((holder).adapter.context, SerieDetailsActivity.class);
        // `putExtra` accepts the item only because `MediaItem2` is `Parcelable` or `Serializable`,
        // and it is stored under the key "movie".
        intent.putExtra("movie", movie);
        startContextActivity((this.holder).adapter.context, intent);
    }


    /**
     * Logs a fixed debug line, then starts the activity. A null intent returns right after the
     * log, and a null context with a non-null intent throws `NullPointerException`.
     */
    public static void startContextActivity(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
