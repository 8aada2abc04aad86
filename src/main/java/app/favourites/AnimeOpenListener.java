/*
 * Observes a lookup made for a MovieAdapter cell. On success it opens AnimeDetailsActivity with
 * the returned MediaItem2 under the "movie" key. On failure it shows a short not-found toast.
 * Completion and subscription callbacks do nothing.
 */
package app.favourites;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.safedk.android.utils.Logger;

import app.rx.disposables.Subscription;
import observers.ItemViewHolder;
import model.MediaItem2;

public final class AnimeOpenListener implements ItemViewHolder {
    public final MovieAdapter.MovieViewHolder holder;

    public AnimeOpenListener(MovieAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Subscription subscription) {
    }

    @Override
    public void onSuccess(Object obj) {
        // A non-MediaItem2 success value throws ClassCastException before any intent is built.
        MediaItem2 mediaItem2 = (MediaItem2) obj;
        Intent intent = new Intent(this.holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", mediaItem2);
        logAndStartActivity(this.holder.adapter.context, intent);
    }

    // Logs the call, then starts the activity when an intent is given.
    public static void logAndStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable th) {
        // On failure the user gets the not_found_series string as a short toast from the adapter's
        // context, unlike the other open listeners, which stay silent.
        Context context = this.holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }
}
