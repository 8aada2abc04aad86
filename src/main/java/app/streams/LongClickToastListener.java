/*
 * Shows the movie's title in a short toast when a card is long-pressed.
 */
package app.streams;

import android.view.View;
import android.widget.Toast;

import model.MediaItem2;

public final class LongClickToastListener implements View.OnLongClickListener {
    public final MovieCardAdapter owner;
    public final MediaItem2 movie;
    public final int mode;

    public LongClickToastListener(MovieCardAdapter owner, MediaItem2 movie, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.movie = movie;
    }

    @Override
    public boolean onLongClick(View v) {
        // Both the 0 case and the default show the same toast, so any mode value gives this
        // result.
        switch (mode) {
            case 0:
                // Concatenating with "" turns a null title into the text "null" instead of
                // failing.
                String title = "" + movie.getTitle();
                Toast.makeText(owner.context, title, Toast.LENGTH_SHORT).show();
                break;
            default:
                String title1 = "" + movie.getTitle();
                Toast.makeText(owner.context, title1, Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false reports the long click as not consumed.
        return false;
    }
}
