/*
 * Receives resolver results for the first video of a movie started through `startMovie`. When the
 * resolver asks for a quality choice, it lists each link's label in a dialog and hands the choice,
 * links and movie to `ListItemClickListener`. Otherwise it plays the first link through
 * `adapter.playLink`, and a failure shows an error toast.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.streams.ListItemClickListener;
import com.jalvobex.R;

import resolver.StreamResolver;
import versioning.StreamLink;
import model.MediaItem2;

import java.util.ArrayList;

public final class PlayMovieCallback implements StreamResolver.AnimeAdapterEvents {
    public final MoviesListAdapter adapter;
    public final MediaItem2 movie;


    @Override
    public void onLinks(ArrayList<StreamLink> links, boolean requiresQualitySelection) {
        if (requiresQualitySelection) {
            // A null list is checked only on this branch and results in a "NULL" toast.
            if (links != null) {
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).label;
                }
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(adapter.context.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                dialogBuilder.setItems(qualities, new ListItemClickListener(1, this, movie, links));
                dialogBuilder.show();
            } else {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Relies on the resolver supplying at least one link here; a null or empty list would
            // throw.
            adapter.playLink(movie, links.get(0).url);
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public PlayMovieCallback(MoviesListAdapter adapter, MediaItem2 movie) {
        this.adapter = adapter;
        this.movie = movie;
    }
}
