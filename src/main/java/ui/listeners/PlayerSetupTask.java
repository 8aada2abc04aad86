/*
 * Packs one of two deferred actions into a Runnable, chosen by which constructor built it. Kind 0
 * forwards an ad callback, ad, tag and index to d_2.a. Kind 1 takes the subtitle at a list
 * position, rebuilds the player's current media from its state controller plus the subtitle path,
 * switches playback to it, resets the controls and sets the subtitle text. Errors while rebuilding
 * are logged and shown as a short toast rather than thrown.
 */
package ui.listeners;

import android.net.Uri;
import android.widget.Toast;

import app.media.MediaInfo2;
import app.player.listeners.SubtitleSelectionCallback;
import app.player2.PlayerStateController;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.d_2;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

import app.ui.ViewUtils;

import java.util.List;

import subtitles.SubtitleItem;

public final class PlayerSetupTask implements Runnable {

    /**
     * 0 from the ad constructor, 1 from the subtitle constructor; run treats any value other than
     * 0 as the subtitle case.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final String tag;
    /**
     * For kind 0 the ad index passed through unchanged; for kind 1 the list position, which must
     * be within the list's bounds.
     */
    public final int index;

    public PlayerSetupTask(AdCallback adCallback, Ad ad, String tag, int index) {
        this.kind = 0;
        this.target = adCallback;
        this.payload = ad;
        this.tag = tag;
        this.index = index;
    }

    public PlayerSetupTask(SubtitleSelectionCallback subtitleSelectionCallback, List list, int position, String text) {
        this.kind = 1;
        this.target = subtitleSelectionCallback;
        this.payload = list;
        this.index = position;
        this.tag = text;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int index = this.index;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                d_2.a((AdCallback) target, (Ad) payload, this.tag, index);
                return;
            default:
                final SubtitleSelectionCallback callback = (SubtitleSelectionCallback) target;
                // Read before the path check and outside the try, so a bad index or an element
                // that is not a SubtitleItem throws out of run instead of reaching the catch
                // below.
                final String text = ((SubtitleItem) ((List) payload).get(index)).getText();
                EasyPlexMainPlayer player = callback.player;
                // Every value comes from getPlayerState cast to PlayerStateController, so the
                // player's state must be that type or the cast fails here, outside the try.
                String seriesId = ((PlayerStateController) player.getPlayerState()).getSeriesId();
                final String title = ((PlayerStateController) player.getPlayerState()).getSourceLabel();
                final String mediaType = ((PlayerStateController) player.getPlayerState()).getMediaType();
                final String subtitleLabel = ((PlayerStateController) player.getPlayerState()).getSubtitleLabel();
                // String.valueOf turns a null stream URI into the text "null" instead of failing.
                final String vod_streamUrl = String.valueOf(((PlayerStateController) player.getPlayerState()).getStreamUri());
                final String season_number = ((PlayerStateController) player.getPlayerState()).getLanguage();
                // This path, not the chosen list item, decides whether media is rebuilt at all.
                String subtitleUrls = player.subtitlePath;

                if (subtitleUrls != null) {
                    try {
                        Uri uri = Uri.parse(subtitleUrls);
                        String sub_path = String.valueOf(ViewUtils.getPathFromUri(player, uri));

                        // The aspect ratio string goes through Integer.parseInt, so a null or
                        // non-numeric value throws NumberFormatException into the catch below, and
                        // currentMedia keeps its old value because the assignment never happens.
                        player.currentMedia = MediaInfo2.create(
                                seriesId,
                                title,
                                subtitleLabel,
                                mediaType,
                                season_number,
                                String.valueOf(((PlayerStateController) player.getPlayerState()).getPosterUri()),
                                vod_streamUrl,
                                sub_path,
                                Integer.parseInt(((PlayerStateController) player.getPlayerState()).getAspectRatio()),
                                null,
                                ((PlayerStateController) player.getPlayerState()).getServerName(),
                                ((PlayerStateController) player.getPlayerState()).getTmdbId(),
                                ((PlayerStateController) player.getPlayerState()).getProvider(),
                                ((PlayerStateController) player.getPlayerState()).getTmdbId(),
                                ((PlayerStateController) player.getPlayerState()).skipOption.value,
                                ((PlayerStateController) player.getPlayerState()).getServerName(),
                                ((PlayerStateController) player.getPlayerState()).getSpeedIndex(),
                                ((PlayerStateController) player.getPlayerState()).playbackSpeedOption.value,
                                ((PlayerStateController) player.getPlayerState()).getImdbId(),
                                ((PlayerStateController) player.getPlayerState()).getSeasonLabel(),
                                ((PlayerStateController) player.getPlayerState()).bufferPercent.value,
                                ((PlayerStateController) player.getPlayerState()).skipIntroSeconds.value,
                                ((PlayerStateController) player.getPlayerState()).getQualityLabel(),
                                ((PlayerStateController) player.getPlayerState()).getTitle(),
                                ((PlayerStateController) player.getPlayerState()).aspectRatioValue.value,
                                ((PlayerStateController) player.getPlayerState()).getPosterUrl(),
                                ((PlayerStateController) player.getPlayerState()).getBackdropUrl(),
                                ((PlayerStateController) player.getPlayerState()).bufferState.value
                        );

                        // Reached only if every argument above was built without error; the
                        // subtitle text is applied last, after resetControls has run.
                        player.switchMedia(player.currentMedia);
                        ((PlayerStateController) player.getPlayerState()).resetControls();
                        ((PlayerStateController) player.getPlayerState()).setSubtitleText(text);

                    } catch (Exception e) {
                        // Any exception from parsing, path conversion, media creation, switching
                        // or the control calls ends here; whatever switchMedia already changed is
                        // not undone.
                        Log.e("EasyPlexMainPlayer", "Error parsing URI: " + e.getMessage());
                        Toast.makeText(player, "Erro ao converter URI", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without a subtitle path nothing is rebuilt and the text read above goes
                    // unused.
                    Log.e("EasyPlexMainPlayer", "Subs is null");
                }
                return;
        }
    }
}
