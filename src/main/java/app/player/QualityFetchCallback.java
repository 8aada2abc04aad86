/*
 * Receives resolver results for the EpisodeItem of a SubtitleAdapter2 row, and onFailure shows an
 * error toast. When onLinks gets b true, the user picks a quality from a dialog handled by
 * ListItemClickListener. When b is false, the first link plays at once: a media request is rebuilt
 * from the current player controller state and handed to EasyPlexMainPlayer.playMedia. The
 * adapter's context must be that player activity, since every value is read through casts to it.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaInfo2;
import app.player2.PlayerStateController;
import app.streams.ListItemClickListener;
import videos.EpisodeItem;
import resolver.StreamResolver;
import versioning.StreamLink;

import java.util.ArrayList;

public final class QualityFetchCallback implements StreamResolver.AnimeAdapterEvents
{
    public final SubtitleAdapter2.SubtitleViewHolder owner;
    public final EpisodeItem item;

    public QualityFetchCallback(final SubtitleAdapter2.SubtitleViewHolder subtitleViewHolder, final EpisodeItem episodeItem) {
        this.owner = subtitleViewHolder;
        this.item = episodeItem;
    }

    @Override
    public final void onFailure() {
        Toast.makeText(this.owner.this$0.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLinks(final ArrayList<StreamLink> list, final boolean b) {
        EpisodeItem item = this.item;
        int i = 0;
        SubtitleAdapter2.SubtitleViewHolder owner = this.owner;
        if (b) {
            if (list != null) {
                // There is one entry per link, in list order, so the clicked index matches the
                // same position in list. ListItemClickListener kind 2 receives this callback, the
                // list and the item.
                CharSequence[] sequences = new CharSequence[list.size()];
                for (; i < list.size(); i++) {
                    sequences[i] = list.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.this$0.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.this$0.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(sequences, new ListItemClickListener(2, this, list, item));
                builder.show();
            } else {
                // A null list with b true only shows a NULL toast, and no dialog opens.
                Toast.makeText(owner.this$0.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With b false, the list must hold at least one link, since list.get(0) is read
            // without a size check. The new request takes its stream url from that first link and
            // its episode link from the item. Its other fields are read from the current player
            // controller or left null.
            String mediaId = ((PlayerStateController) ((EasyPlexMainPlayer) owner.this$0.context).getPlayerController()).getMediaId();
            SubtitleAdapter2 adapter = owner.this$0;
            String mediaType = ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaType();
            String mediaName = ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaName();
            String subtitleUrl = ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSubtitleUrl();
            String episodeNumber = String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeNumber());
            // The request is stored on the adapter before playback starts, so it remains reachable
            // through adapter.streamRequest after this call.
            adapter.streamRequest = MediaInfo2.create(mediaId, mediaType, subtitleUrl, mediaName,
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPosterPath(),
                    list.get(0).url, episodeNumber, item.getLink(), null, null,
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonId(),
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeName(),
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSerieName(),
                    null, ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).skipOption.c,
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonId(),
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium(),
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).playbackSpeedOption.c,
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeId(),
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonLabel(),
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).bufferPercent.c,
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).skipIntroSeconds.c,
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaGenre(),
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getTitle(),
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).aspectRatioValue.c,
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getIntroStart(),
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getIntroEnd(),
                    ((PlayerStateController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).bufferState.c);
            ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.streamRequest);
            ((EasyPlexMainPlayer) adapter.player).onSourceChanged();
        }
    }
}
