/*
 * Receives the result of resolving a video link and routes it. With several links it shows a
 * quality picker, and the choice goes to QualityPickListener. With one link it sends that link on:
 * to the cast queue when the cast session's c() returns true, else to the stream dialog when the
 * setting is 1, else to the player activity. position indexes the movie's videos list, and episode
 * is handed to the player.
 */
package app.slider.sum;

import androidx.appcompat.app.AlertDialog;

import app.ui.ViewUtils;

import com.jalvobex.R;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import videos.EpisodeItem;
import resolver.StreamResolver.AnimeAdapterEvents;
import versioning.StreamLink;
import model.MediaItem2;

public final class QualityLoadCallback implements AnimeAdapterEvents {
    public final MovieDetailsActivity activity;

    public final MediaItem2 movie;
    public final int position;
    public final EpisodeItem episode;

    @Override
    public void onFailure() {
        ViewUtils.showToast(activity.getApplicationContext(), "Error");
    }

    @Override
    public void onLinks(final ArrayList<StreamLink> items, final boolean multipleItems) {
        if (multipleItems) {
            if (items != null && !items.isEmpty()) {
                // Labels are copied in list order, so the picker's index maps back to the same
                // element of items.
                CharSequence[] arr = new CharSequence[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    arr[i] = ((StreamLink) items.get(i)).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));

                builder.setCancelable(true);

                builder.setItems(arr,
                        new QualityPickListener(this, movie, items, position, episode));
                builder.show();
            } else {
                // A null or empty list in multiple mode shows a toast and no picker.
                ViewUtils.showToast(activity.getApplicationContext(), "NULL");
            }
        } else {
            if (  activity.castSession != null && activity.castSession.c()) {
                // Only the first link's tag is used in single mode.
                activity.showCastQueuePopup(movie, ((StreamLink) items.get(0)).tag);
            } else if (activity.settingsManager.getSettings().getShowStreamDialog() == 1) {
                // The stream dialog gets the video at position from the movie, while the player
                // path below passes the episode given to the constructor.
                activity.showStreamDialog(movie, items.get(0).tag, movie.getVideos().get(position));
            } else {

              activity.openPlayerActivity(movie, items.get(0).tag, episode);

            }
        }
    }

    public QualityLoadCallback(MovieDetailsActivity activity, MediaItem2 movie, int position, EpisodeItem episode) {
        this.activity = activity;
        this.movie = movie;
        this.position = position;
        this.episode = episode;

    }
}
