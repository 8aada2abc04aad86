/*
 * Opens the movie details screen for the MediaItem2 passed to c and shows an error through
 * ActivityUtils when onError is called; the launch goes through a helper that logs a line and
 * skips a null intent.
 */
package app.streams;

import android.content.Context;
import android.content.Intent;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.safedk.android.utils.Logger;
import model.MediaItem2;
import ua.j_2;
import app.ui.ActivityUtils;
import io.reactivex.rxjava3.disposables.Disposable;

public final class OpenMovieDetailsCallback implements j_2 {
    public final CastDialogController.CastDialogHandler owner;

    public OpenMovieDetailsCallback(CastDialogController.CastDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void b(Disposable disposable) {
        // no-op
    }

    @Override
    public void c(Object result) {
        // The object must be a MediaItem2; any other type fails the cast before the intent is
        // created.
        MediaItem2 item = (MediaItem2) result;
        Intent intent = new Intent(owner.controller.context, MovieDetailsActivity.class);
        intent.putExtra("movie", item);
        startActivitySafely(owner.controller.context, intent);
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the anime variant, failure here gives visible feedback via
        // ActivityUtils.showError with the controller's context.
        ActivityUtils.showError(owner.controller.context);
    }

    @Override
    public void a() {
        // no-op
    }

    /**
     * Static, so it needs no instance; it starts the activity on the given context only when the
     * intent is non-null.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
