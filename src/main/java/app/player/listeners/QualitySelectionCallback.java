/*
 * Receives resolved stream links for an episode and either lets the user pick one or plays the
 * first at once. When the boolean is true, it fills a cancelable dialog with each link's quality
 * label and attaches a QualityClickListener carrying this callback's episode, title and start
 * position. When it is false, it builds a MediaInfo2 from streamLinks.get(0) and plays it. A
 * resolver failure only shows a toast.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.MediaInfo2;
import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import model.MediaItem2;
import resolver.StreamResolver;
import versioning.StreamLink;

import java.util.ArrayList;

public final class QualitySelectionCallback implements StreamResolver.AnimeAdapterEvents {
    public final EasyPlexMainPlayer player; // Instância do EasyPlexMainPlayer
    public final MediaItem2 episode;
    public final String title;
    public final int startPosition;

    public QualitySelectionCallback(EasyPlexMainPlayer player, MediaItem2 episode, String title, int startPosition) {
        this.player = player;
        this.episode = episode;
        this.title = title;
        this.startPosition = startPosition;
    }

    @Override
    public void onLinks(ArrayList<StreamLink> streamLinks, boolean b) {
       if(b){
        if(streamLinks!=null){
        // Items follow the streamLinks order, which lets QualityClickListener read the tapped link
        // by its index.
        final CharSequence[] items = new CharSequence[streamLinks.size()];
        for (int i9 = 0; i9 < streamLinks.size(); i9++) {
            items[i9] = streamLinks.get(i9).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(player.getString(R.string.select_qualities));
        builder.setCancelable(true);

        builder.setItems(items,new QualityClickListener(this, episode, title, streamLinks, startPosition));

        builder.show();

        }else{
            // A null list in the dialog path only shows a toast, and nothing plays.
            Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
        }}

        else{
            // 1. Obter ID e Title
            String id = String.valueOf(episode.getId());
            // This path needs a non-null, non-empty list and an episode with at least one video,
            // since it reads get(0) from both.
            String requestType = String.valueOf(episode.getId());
            String providerValue = episode.getTitle();

            // 2. Criar MediaInfo
            MediaInfo2 mediaInfo = MediaInfo2.create(
                id, requestType, this.title, "0", providerValue, streamLinks.get(0).url,
                episode.getBackdropPath(), null, null, null, null, null, null, null, null, null, null,
                startPosition, episode.getImdbExternalId(), episode.getPosterPath(),
                player.getPlayerController().bufferPercent.c, player.getPlayerController().skipIntroSeconds.c, player.currentSource, null,
                episode.getVoteAverage(),
                episode.getVideos().get(0).getLink(),     episode.getVideos().get(0).getServer(), episode.getVideos().get(0).getPlayerType()
            );

            // Set before playMedia, matching the order in QualityClickListener's playback path.
            player.currentMedia = mediaInfo;
            player.playMedia(mediaInfo);
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
