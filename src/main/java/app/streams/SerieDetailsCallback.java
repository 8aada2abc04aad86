/*
 * Observer that, for each emitted item, casts it to MediaItem2 and opens SerieDetailsActivity with
 * it as the "movie" extra, using the cast controller's context. The subscription, error and
 * completion callbacks do nothing, so a failed load opens nothing and reports nothing.
 */
package app.streams;

import android.content.Context;
import android.content.Intent;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.safedk.android.utils.Logger;
import model.MediaItem2;
import observers.ResultObserver;
import app.rx.disposables.Subscription;

public final class SerieDetailsCallback implements ResultObserver {

    public final CastDialogController.CastDialogHandler host;

    public SerieDetailsCallback(CastDialogController.CastDialogHandler host) {
        this.host = host;
    }

    @Override
    public void onNext(Object o) {
        // An emitted value that is not a MediaItem2 throws ClassCastException here.
        final MediaItem2 movie = (MediaItem2) o;
        CastDialogController controller = host.controller;
        Intent serie = new Intent(controller.context, SerieDetailsActivity.class);
        serie.putExtra("movie", movie);
        safedkStartActivity(controller.context, serie);
    }

    @Override
    public void onSubscribe(Subscription d) {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}

    // Logs the call for SafeDK, then starts the activity if an intent was given.
    public static  void safedkStartActivity(Context context, Intent intent) {
        // Logged before the null check, so the line appears even when no activity starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
