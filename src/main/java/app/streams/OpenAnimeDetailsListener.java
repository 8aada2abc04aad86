/*
 * Opens AnimeDetailsActivity for one item when a view is clicked, passing the item under the extra
 * key "movie" and starting it from the owning adapter's context.
 */
package app.streams;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.safedk.android.utils.Logger;
import model.MediaItem2;

public final class OpenAnimeDetailsListener implements View.OnClickListener {
    public final int kind;
    public final
    MediaItem2 item;
public final MovieCardAdapter owner;

    public  void onClick(View v) {
        int kind = this.kind;
        MediaItem2 item = this.item;
        MovieCardAdapter owner = this.owner;
        // Both kind branches build the same intent and start it; case 0 returns early and the
        // default runs on to the end of the method.
        switch(kind) {
            case 0:
                Intent intent = new Intent(owner.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", item);
                startActivitySafely(owner.context, intent);
                return;
            default:
                Intent defaultIntent = new Intent(owner.context, AnimeDetailsActivity.class);
                defaultIntent.putExtra("movie", item);
                startActivitySafely(owner.context, defaultIntent);
        }

    }

    public OpenAnimeDetailsListener(MovieCardAdapter owner,MediaItem2 item, int k) {
        this.kind = k;
            this.owner = owner;
            this.item = item;
    }

    /**
     * Logs a fixed message and then starts the intent; a null intent returns before startActivity
     * is reached.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
