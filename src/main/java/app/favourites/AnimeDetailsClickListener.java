/*
 * Observes a lookup made for an AnimeAdapter cell and, when it succeeds, opens
 * AnimeDetailsActivity with the returned MediaItem2. Completion, subscription and errors are
 * ignored, so a failed lookup opens nothing and shows no message.
 */
package app.favourites;

import android.content.Context;
import android.content.Intent;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.safedk.android.utils.Logger;

import app.rx.disposables.Subscription;
import observers.ItemViewHolder;
import model.MediaItem2;

public final class AnimeDetailsClickListener implements ItemViewHolder {

    public final AnimeAdapter.AnimeViewHolder holder;

    public AnimeDetailsClickListener(AnimeAdapter.AnimeViewHolder animeViewHolder) {
        this.holder = animeViewHolder;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Subscription subscription) {

    }

    @Override
    public void onSuccess(Object obj) {
        // The success value must be a MediaItem2; any other type throws ClassCastException here.
        MediaItem2 mediaItem2 = (MediaItem2) obj;
        AnimeAdapter.AnimeViewHolder animeViewHolder = this.holder;
        Intent intent = new Intent(animeViewHolder.adapter.context, AnimeDetailsActivity.class);
        // The item goes under the "movie" key, the same key the other open listeners in this
        // package use.
        intent.putExtra("movie", mediaItem2);
        logAndStartActivity(animeViewHolder.adapter.context, intent);

    }

    // Logs the call, then starts the activity when an intent is given.
    public static void logAndStartActivity(Context context, Intent intent) {
        // The debug line is logged on every call, even when the intent is null and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // No intent flags are added here; the adapter's context starts the activity as it is.
        context.startActivity(intent);
    }

    @Override
    public void onError(Throwable th) {

    }
}
