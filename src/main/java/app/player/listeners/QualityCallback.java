/*
 * Receives the links a StreamResolver produced for one video of a media item and starts playback
 * on the player. With several links it lets the user pick a quality in a dialog handled by
 * StreamChoiceListener. With a single link it plays that link directly, and a resolver failure
 * shows an error toast.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import resolver.StreamResolver;
import app.player2.PlayerStateController;
import app.ui.handlers.StreamChoiceListener;
import app.media.MediaInfo2;
import model.MediaItem2;
import versioning.StreamLink;

/**
 * Callback para qualidades de vídeo.
 */
public final class QualityCallback implements StreamResolver.AnimeAdapterEvents {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 movie;
    /**
     * Index of the chosen video in movie.getVideos(); the label, runtime, season label, episode
     * title and player type are all read from that entry.
     */
    public final int position;

    public QualityCallback(EasyPlexMainPlayer player, MediaItem2 movie, int position) {
        this.player = player;
        this.movie = movie;
        this.position = position;
    }

    @Override // app.external.StreamResolver.AnimeAdapterEvents
    public final void onLinks(ArrayList<StreamLink> arrayList, boolean hasMultiple) {
        int i = 0;
        MediaItem2 movie = this.movie;
        int position = this.position;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // The hasMultiple flag, not the list size, decides between the dialog and direct play.
        if (hasMultiple) {
            if (arrayList != null) {
                // One dialog label per link, in list order.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (i < arrayList.size()) {
                    charSequenceArr[i] = arrayList.get(i).label;
                    i++;
                }

                AlertDialog.Builder materialAlertDialogBuilder = new AlertDialog.Builder(easyPlexMainPlayer, R.style.MyAlertDialogTheme);
                materialAlertDialogBuilder.setTitle(easyPlexMainPlayer.getString(R.string.select_qualities));
                materialAlertDialogBuilder.setCancelable(true);
                // StreamChoiceListener receives the same position and list, so the chosen index maps to
                // arrayList.
                materialAlertDialogBuilder.setItems(charSequenceArr, new StreamChoiceListener(this, movie, position, arrayList));

                materialAlertDialogBuilder.show();
                return;
            }
            // A null list with hasMultiple set shows only a "NULL" toast, and nothing plays.
            Toast.makeText(easyPlexMainPlayer, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }

        // Direct play uses the first link's url, so the list must hold at least one entry here.
        // Buffer percent and skip-intro values come from the player's current state, which must be
        // a PlayerStateController for the cast to succeed. The result is stored in currentMedia
        // before playMedia receives it.
        easyPlexMainPlayer.currentMedia = MediaInfo2.create(String.valueOf(movie.getId()), String.valueOf(movie.getId()), movie.getVideos().get(position).getLabel(), "0", movie.getTitle(), arrayList.get(0).url, movie.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, movie.getVideos().get(position).getRuntime(), movie.getImdbExternalId(), movie.getPosterPath(), ((PlayerStateController) easyPlexMainPlayer.getPlayerState()).bufferPercent.value, ((PlayerStateController) easyPlexMainPlayer.getPlayerState()).skipIntroSeconds.value, easyPlexMainPlayer.currentSource, null, movie.getVoteAverage(), movie.getVideos().get(position).getSeasonLabel(), movie.getVideos().get(position).getEpisodeTitle(), movie.getVideos().get(position).getPlayerType());
        easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentMedia);
    }

    @Override // app.external.StreamResolver.AnimeAdapterEvents
    public final void onFailure() {
        Toast.makeText(this.player, "Error", Toast.LENGTH_SHORT).show();
    }
}
