/*
 * Opens the anime details screen for the item passed to c, routing the launch through a local
 * helper that logs a line before starting the activity; the other three callbacks do nothing.
 */
package app.streams;

import android.content.Context;
import android.content.Intent;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.safedk.android.utils.Logger;
import model.MediaItem2;
import ua.j_2;
import io.reactivex.rxjava3.disposables.Disposable;

public final class OpenAnimeDetailsCallback implements j_2 {
    public final CastDialogController.CastDialogHandler owner;

    public OpenAnimeDetailsCallback(CastDialogController.CastDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void b(Disposable disposable) {
        // no-op
    }

    @Override
    public void c(Object result) {
        // The object must be a MediaItem2; any other type fails the cast before an intent is
        // built.
        MediaItem2 movie = (MediaItem2) result;
        Intent intent = new Intent(owner.controller.context, AnimeDetailsActivity.class);
        // The item travels to the new screen under the "movie" key.
        intent.putExtra("movie", movie);
        startActivitySafely(owner.controller.context, intent);
    }

    /**
     * Errors are dropped silently, so no screen opens and no message appears.
     */
    @Override
    public void onError(Throwable e) {
        // no-op
    }

    @Override
    public void a() {
        // no-op
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
