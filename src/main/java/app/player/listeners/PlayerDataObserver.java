/*
 * Acts as a LiveData observer whose int type picks what to do with each emitted value. Type 0
 * loads a stream item's cast into the player's cast adapter, and type 1 seeks the player to a
 * saved watch position. Any other type fills the seasons spinner from a media item and wires a
 * SeasonSpinnerListener to it. Each branch casts the value to the type it expects.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Iterator;
import java.util.List;

import app.player.CastAdapter;
import cast.CastItem;
import app.media.WatchProgress;
import model.MediaItem2;
import app.player2.PlayerStateController;
import seasons.Season;
import episodes.StreamItem;
import app.ui.ViewUtils;

public final class PlayerDataObserver implements Observer {
    private final int type;
    private final EasyPlexMainPlayer player;

    public PlayerDataObserver(EasyPlexMainPlayer easyPlexMainPlayer, int type) {
        this.type = type;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                StreamItem streamItem = (StreamItem) obj;
                List<CastItem> cast = streamItem.getCast();
                CastAdapter castAdapter = player.castAdapter;
                EasyPlexMainPlayer easyPlexMainPlayer = player;
                // The player's own adapter is updated in place: items is replaced and redrawn,
                // then context and listener are set to the player.
                castAdapter.items = cast;
                castAdapter.notifyDataSetChanged();
                castAdapter.context = easyPlexMainPlayer;
                castAdapter.listener = player;
                return;
            }
            case 1: {
                WatchProgress watchProgress = (WatchProgress) obj;
                // Resume only when the saved progress belongs to this item and this device
                if (watchProgress != null) {
                    // A null progress skips seeking entirely and leaves the position unchanged; a
                    // null tmdb id seeks to 0.
                    if (watchProgress.getTmdbId() != null) {
                        // For example, a saved tmdb id "42" with series id "42" and the same
                        // device id resumes at the saved position; a different id or device
                        // restarts at 0.
                        if (!watchProgress.getTmdbId().equals(((PlayerStateController) player.getPlayerController()).getSeriesId()) || !ViewUtils.getDeviceId(player).equals(watchProgress.getDeviceId())) {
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
                return;
            }
            default: {
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                List<Season> seasons = mediaItem2.getSeasons();
                Iterator<Season> iterator = seasons.iterator();
                // Leave the specials out of the season list
                while (iterator.hasNext()) {
                    // Every season must have a non-null name, and the match is exact and
                    // case-sensitive; iterator.remove changes the media item's own season list.
                    if (iterator.next().getName().equals("Especiais")) {
                        iterator.remove();
                    }
                }
                player.binding.seasonsSpinner.setItem(seasons);
                player.binding.seasonsSpinner.setSelection(player.selectedPosition);
                // The listener keeps mediaItem2 so that each season pick can build an episodes
                // adapter for that media id.
                player.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSpinnerListener(player, mediaItem2));
            }
        }
    }
}
