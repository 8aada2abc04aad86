/*
 * Receives resolver results for a specific video of a movie, identified by `index`. When a quality
 * choice is required, it lists link labels and passes the choice to `StreamPlayClickListener2`
 * together with the movie and index. Otherwise it builds a `MediaInfo2` the same way `playLink`
 * does, but from the video at `index` and with the first resolved link as the URL. It then passes
 * the result to `playMedia`.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.handlers.StreamPlayClickListener2;
import app.media.MediaInfo2;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import videos.EpisodeItem;
import resolver.StreamResolver;
import versioning.StreamLink;
import model.MediaItem2;

import java.util.ArrayList;

public final class StreamQualityCallback implements StreamResolver.AnimeAdapterEvents {

    public final MoviesListAdapter adapter;
    public final MediaItem2 movie;
    /**
     * Position in `movie.getVideos()`; it must be a valid index, since every field taken from the
     * video is read with it.
     */
    public final int index;


    @Override
    public void onLinks(ArrayList<StreamLink> links, boolean requiresQualitySelection) {
        if (requiresQualitySelection) {
            if (links != null) {
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).label;
                }
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(adapter.context.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                dialogBuilder.setItems(qualities, new StreamPlayClickListener2(this, movie, index, links));
                dialogBuilder.show();
            } else {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Unlike `playLink`, the label, episode number, stream and download URLs and player
            // type come from video `index`, not video 0. The subtitle value is
            // `adapter.subtitleLink` as last set by `startMovie`, and `links` must hold at least
            // one entry.
            MediaInfo2 infos = MediaInfo2.create(movie.getId(), null, ((EpisodeItem) movie.getVideos().get(index)).getLabel(), "0", movie.getTitle(), links.get(0).url, movie.getBackdropPath(), null, null, null, null, null, null, null, null, null, movie.getPremium(), ((EpisodeItem) movie.getVideos().get(index)).getEpisodeNumber(), movie.getImdbExternalId(), movie.getPosterPath(), movie.getHasRecap(), movie.getSkiprecapStartIn(), adapter.subtitleLink, null, movie.getVoteAverage(), ((EpisodeItem) movie.getVideos().get(index)).getStreamUrl(), ((EpisodeItem) movie.getVideos().get(index)).getDownloadUrl(), ((EpisodeItem) movie.getVideos().get(index)).getPlayerType());
            ((EasyPlexMainPlayer) adapter.context).playMedia(infos);
        }
    }



    @Override
    public void onFailure() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }



    public StreamQualityCallback(MoviesListAdapter adapter, MediaItem2 movie, int index) {
        this.adapter = adapter;
        this.movie = movie;
        this.index = index;
    }
}
