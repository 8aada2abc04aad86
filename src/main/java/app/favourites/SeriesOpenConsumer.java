/*
 * Opens the series details screen for an item delivered to a `SeriesAdapter` row, launched from
 * the owning adapter's `context`. Unlike `FavouriteSeriesOpenConsumer`, an error shows a short
 * "not found" toast from `R.string.not_found_series`. Completion and subscription are ignored.
 */
package app.favourites;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.safedk.android.utils.Logger;

import model.MediaItem2;

import observers.ItemViewHolder;

import app.rx.disposables.Subscription;

public final class SeriesOpenConsumer implements ItemViewHolder {
    /**
     * The row whose adapter's `context` is used both for the toast and for launching the screen.
     */
    public final SeriesAdapter.SeriesItemHolder holder;

    public SeriesOpenConsumer(SeriesAdapter.SeriesItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // Every kind of error shows the same message; the throwable itself is not inspected or
        // logged.
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(Subscription disposable) {
    }

    @Override
    public void accept(Object item) {
        // A non-`MediaItem2` item throws `ClassCastException`, and no screen opens.
        MediaItem2 movie = (MediaItem2) item;
        Intent intent = new Intent((holder).adapter.context, SerieDetailsActivity.class);
        // The item travels under the extra key "movie".
        intent.putExtra("movie", movie);
        startContextActivity((this.holder).adapter.context, intent);
    }


    /**
     * Logs a fixed debug line first, then returns early on a null intent; otherwise it starts the
     * activity from the given context.
     */
    public static void startContextActivity(Context context, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
