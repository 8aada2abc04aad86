/*
 * Each card gets its own listener instance, built with the owning adapter. The click starts the
 * details screen through the adapter's context.
 */
package app.streams;

import android.content.Intent;
import android.view.View;

import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import model.MediaItem2;

/**
 * Click on a movie card of the home rows (kind 0 a row card, 1 a top-ten card): opens the movie's
 * details screen, which reads the item from the "movie" extra.
 */
public final class PlayerBase implements View.OnClickListener {
    public final MovieCardAdapter owner;
    public final MediaItem2 movie;
    public final int kind;

    public PlayerBase(MovieCardAdapter owner, MediaItem2 movie, int kind) {
        this.owner = owner;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // owner.context must still be able to start an activity when the card is tapped.
        Intent intent = new Intent(owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.context.startActivity(intent);
    }
}
