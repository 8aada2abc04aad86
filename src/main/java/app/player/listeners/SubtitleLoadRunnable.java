/*
 * Rebuilds the current media from the player controller's state, adding the path of the chosen
 * subtitle file. It reads the chosen item's name and builds a MediaInfo2 from the controller's
 * ids, labels, URIs and state values. It stores that MediaInfo2 as the player's currentMedia and
 * switches to it, then resets the controls and shows the chosen name as the subtitle text.
 */
package app.player.listeners;

import android.net.Uri;

import app.media.MediaInfo2;
import app.player2.PlayerStateController;
import subtitles.SubtitleItem;
import app.ui.ViewUtils;

import java.util.List;

public final class SubtitleLoadRunnable implements Runnable {

    public final SubtitleCallback owner;
    public final List<SubtitleItem> subtitles;
    public final int index;

    @Override
    public final void run() {
        SubtitleCallback subcallback = this.owner;
        List<SubtitleItem> list = this.subtitles;
        int index = this.index;
        // index must be valid for the list, or get throws IndexOutOfBoundsException.
        String unregisteredNetwork = list.get(index).getName();
        String seriesId = ((PlayerStateController) subcallback.player.getPlayerController()).getSeriesId();
        String mediaType = ((PlayerStateController) subcallback.player.getPlayerController()).getMediaType();
        String subtitleLabel = ((PlayerStateController) subcallback.player.getPlayerController()).getSubtitleLabel();
        String streamUri = String.valueOf(((PlayerStateController) subcallback.player.getPlayerController()).getStreamUri());
        // currentMedia is assigned inside the argument, so the field and the media passed to
        // switchMedia are the same object. subtitlePath must be non-null here, since Uri.parse
        // rejects null. String.valueOf turns a null result of uriToPath into the text "null".
        subcallback.player.switchMedia(subcallback.player.currentMedia = MediaInfo2.create(seriesId, unregisteredNetwork
                , subtitleLabel, mediaType
                , ((PlayerStateController) subcallback.player.getPlayerController()).getLanguage(), String.valueOf(((PlayerStateController) subcallback.player.getPlayerController()).getPosterUri())
                , streamUri, String.valueOf(ViewUtils.uriToPath(subcallback.player, Uri.parse(subcallback.player.subtitlePath)))
                , null, null, null, null, null, null, null
                , null, null, ((PlayerStateController) subcallback.player.getPlayerController()).premium.value
                , ((PlayerStateController) subcallback.player.getPlayerController()).getImdbId(), ((PlayerStateController) subcallback.player.getPlayerController()).getSeasonLabel(), ((PlayerStateController) subcallback.player.getPlayerController()).bufferPercent.value
                , ((PlayerStateController) subcallback.player.getPlayerController()).skipIntroSeconds.value, ((PlayerStateController) subcallback.player.getPlayerController()).getQualityLabel(), null
                , 0.0f, ((PlayerStateController) subcallback.player.getPlayerController()).getPosterUrl(), ((PlayerStateController) subcallback.player.getPlayerController()).getBackdropUrl(), ((PlayerStateController) subcallback.player.getPlayerController()).bufferState.value));

        ((PlayerStateController) subcallback.player.getPlayerController()).resetControls();
        ((PlayerStateController) subcallback.player.getPlayerController()).setSubtitleText(unregisteredNetwork);

    }

    // The format argument is accepted but not used.
    public SubtitleLoadRunnable(SubtitleCallback owner, List<SubtitleItem> subtitles, int index, String format) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.index = index;
    }
}
