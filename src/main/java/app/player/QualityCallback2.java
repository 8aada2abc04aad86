/*
 * Receives resolver results for an episode chosen from `SubtitleAdapter` while something is
 * already playing. When a quality choice is required, it lists the link labels and passes the
 * choice to `ChoiceClickListener`. Otherwise it rebuilds a `MediaInfo2` from the player
 * controller's current state. Only the stream URL, taken from the first link, and the episode
 * number, taken from `item`, are swapped in. The result is stored on the adapter, the player
 * switches to it, and the activity is told the source changed.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.ui.handlers.ChoiceClickListener;
import versioning.StreamLink;
import app.media.MediaInfo2;
import app.player2.PlayerStateController;
import resolver.StreamResolver;
import videos.EpisodeItem;

import java.util.ArrayList;

public final class QualityCallback2 implements StreamResolver.AnimeAdapterEvents {
    /**
     * The holder's `adapter` gives access to the context, to `callback` and to the shared
     * `playerInfo` this callback writes.
     */
    public final SubtitleAdapter.SubtitleHolder holder;
    /**
     * The episode being switched to; only its episode number is used when building the media info.
     */
    public final EpisodeItem item;


    @Override
    public void onLinks(ArrayList<StreamLink> links, boolean requiresQualitySelection) {
        if (requiresQualitySelection) {
            if (links != null) {
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).label;
                }
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                dialogBuilder.setItems(qualities, new ChoiceClickListener(3, this, links, item));
                dialogBuilder.show();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Each value is read from the live player controller, so the new media keeps the
            // current item's identity and metadata. Note that the variable named `movieLink` holds
            // the controller's media type, and `subtitle_link` holds its stream URI turned into
            // text.
            String seriesId = ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSeriesId();
            String labelTitle = ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSourceLabel();
            String movieLink = ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaType();
            String subtitleName = ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSubtitleLabel();
            String subtitle_link = String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getStreamUri());
            // Stored on the adapter before the switch, so the adapter keeps a reference to what is
            // now playing. The resolved URL is `links.get(0)`, so the list must hold at least one
            // link.
            holder.adapter.playerInfo = MediaInfo2.create(seriesId, labelTitle, subtitleName, movieLink, ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getLanguage(), links.get(0).url, subtitle_link, null, null, null, null, null, null, null, null, null, ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSpeedIndex(), item.getEpisodeNumber(), ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getImdbId(), ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getSeasonLabel(), ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).bufferPercent.c, ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).skipIntroSeconds.c, ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getQualityLabel(), null, ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).aspectRatioValue.c, ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getPosterUrl(), ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getBackdropUrl(), ((PlayerStateController) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).bufferState.c);
            ((EasyPlexMainPlayer) holder.adapter.context).switchMedia(holder.adapter.playerInfo);
            ((EasyPlexMainPlayer) holder.adapter.callback).onSourceChanged();
        }
    }



    @Override
    public void onFailure() {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public QualityCallback2(SubtitleAdapter.SubtitleHolder holder, EpisodeItem item) {
        this.holder = holder;
        this.item = item;
    }
}
