/*
 * Opens SerieDetailsActivity for one item when a view is clicked, passing the item as the "movie"
 * extra and starting it from the owning adapter's context.
 */
package app.streams;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.safedk.android.utils.Logger;
import model.MediaItem2;

public final class OpenSerieDetailsListener implements View.OnClickListener {
    public final int kind;
    public final MediaItem2 item;
public final MovieCardAdapter owner;

    public void onClick(View v) {
        int kind = this.kind;
        MediaItem2 item = this.item;
        MovieCardAdapter owner = this.owner;
        // Every kind value gives the same result: both blocks read the owner's context, attach the
        // item and start the activity.
        switch(kind) {
            case 0: {
                Context context = owner.context;
                Intent intent = new Intent(owner.context, SerieDetailsActivity.class);
                intent.putExtra("movie", item);
                startActivitySafely(context, intent);
                return;
            }

            default: {
                Context context = owner.context;
                Intent intent = new Intent(owner.context, SerieDetailsActivity.class);
                intent.putExtra("movie", item);
                startActivitySafely(context, intent);
                return;
            }
        }

    }

    /**
     * k is stored as kind; the adapter and item are kept for use when the click comes.
     */
    public OpenSerieDetailsListener(MovieCardAdapter owner,MediaItem2 item, int k) {
        this.kind = k;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Logs a fixed message, then starts the intent from the context; a null intent returns before
     * startActivity, so nothing opens.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
