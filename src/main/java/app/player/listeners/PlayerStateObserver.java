/*
 * Works as an observer with the same three-way type switch as PlayerDataObserver. Type 0 puts a
 * media item's subtitles list into the cast adapter. Type 1 and every other type run the same
 * resume-or-restart seek from a saved WatchProgress, but here the saved tmdb id is compared with
 * the controller's server name.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.CastAdapter;
import cast.CastItem;
import app.media.WatchProgress;
import model.MediaItem2;
import app.player2.PlayerStateController;
import app.ui.ViewUtils;

public final class PlayerStateObserver implements Observer {
    private final int type;
    private final EasyPlexMainPlayer player;

    public PlayerStateObserver(EasyPlexMainPlayer easyPlexMainPlayer, int type) {
        this.type = type;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                // getSubtitles returns a CastItem list, so these items go unchanged into the
                // adapter that also shows cast.
                List<CastItem> subtitles = mediaItem2.getSubtitles();
                CastAdapter castAdapter = player.castAdapter;
                EasyPlexMainPlayer easyPlexMainPlayer = player;
                castAdapter.items = subtitles;
                // The list is redrawn before context and listener are reassigned to the same
                // player.
                castAdapter.notifyDataSetChanged();
                castAdapter.context = easyPlexMainPlayer;
                castAdapter.listener = player;
                return;
            }
            case 1: {
                WatchProgress watchProgress = (WatchProgress) obj;
                // Resume only when the saved progress belongs to this item and this device
                if (watchProgress != null) {
                    if (watchProgress.getTmdbId() != null) {
                        // Resuming needs both the id match and a current device id equal to the
                        // saved one; either mismatch seeks to 0.
                        if (!watchProgress.getTmdbId().equals(((PlayerStateController) player.getPlayerController()).getServerName()) || !ViewUtils.getDeviceId(player).equals(watchProgress.getDeviceId())) {
                            player.exoPlayer.seekTo(0);
                        } else if (watchProgress.getResumePosition().intValue() < 0) {
                            player.exoPlayer.seekTo(0);
                        } else {
                            // For example, a saved position of 90000 seeks to 90000 ms, while -1
                            // takes the branch above and seeks to 0.
                            player.exoPlayer.seekTo((long) watchProgress.getResumePosition().intValue());
                        }
                    } else {
                        player.exoPlayer.seekTo(0);
                    }
                }
                return;
            }
            default: {
                // The default branch repeats type 1 step for step, so any type other than 0
                // resumes playback the same way.
                WatchProgress watchProgress = (WatchProgress) obj;
                // A null value leaves the playback position untouched.
                if (watchProgress != null) {
                    if (watchProgress.getTmdbId() != null) {
                        if (!watchProgress.getTmdbId().equals(((PlayerStateController) player.getPlayerController()).getServerName()) || !ViewUtils.getDeviceId(player).equals(watchProgress.getDeviceId())) {
                            player.exoPlayer.seekTo(0);
                        } else if (watchProgress.getResumePosition().intValue() < 0) {
                            player.exoPlayer.seekTo(0);
                        } else {
                            player.exoPlayer.seekTo((long) watchProgress.getResumePosition().intValue());
                        }
                    } else {
                        player.exoPlayer.seekTo(0);
                    }
                }
            }
        }
    }
}
