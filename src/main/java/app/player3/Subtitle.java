/*
 * Listens to player events for an AdSession and moves the session on when playback stalls, ends or
 * fails. While the selected player is buffering, it seeks one second ahead, capped at the
 * duration, and resumes. A play-when-ready change with reason 4 and the skip flag set, or any
 * player error, calls onAdCompleted on the session.
 */
package app.player3;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.onesignal.g_2;

import app.ads.AdSession;

import app.playback.Playlist;

import ui.player.PlayerEventListener;

public final class Subtitle
      extends PlayerEventListener {

    public final AdSession controller;

    public Subtitle(@NonNull AdSession a0) {
        controller = a0;
    }


    @Override
    public final void nudgeForwardWhenBuffering(int n, AnalyticsListener.EventTime eventTime) {

            AdSession adSession = this.controller;
            if (adSession != null) {
                Playlist playlist = adSession.playbackState;
                if (playlist != null) {
                    Player player;
                    // The branch on g_2.d() uses primaryPlayer when it is true and secondaryPlayer
                    // otherwise.
                    if (g_2.d()) {
                        player = playlist.primaryPlayer;
                    } else {
                        player = playlist.secondaryPlayer;
                    }
                    // while buffering, jump one second ahead and resume playback
                    if (player != null && player.getPlaybackState() == 2) {

                        // State 2 is Player.STATE_BUFFERING. Example: at 59500 ms into a 60000 ms
                        // item the target is min(60500, 60000) = 60000, so the seek stops at the
                        // end.
                        player.seekTo(Math.min(player.getCurrentPosition() + 1000L, player.getDuration()));
                        player.setPlayWhenReady(true);
                    }
                }
            }


    }
    @Override
    public final void onPlayWhenReadyChangedSkip(int reason, @NonNull AnalyticsListener.EventTime eventTime, boolean skip) {

        // The superclass handler runs first, so its processing happens before the session is
        // notified.
        super.onPlayWhenReadyChangedSkip(reason, eventTime, skip);

            // Both reason 4 and a true skip flag are needed; any other reason, or skip set to
            // false, leaves the session unchanged.
            if( reason == 4) {
                if (skip) {
                    controller.onAdCompleted();
                }
            }


    }



    @Override
    public final void onPlayerErrorSkip(AnalyticsListener.EventTime eventTime, @NonNull PlaybackException playbackException) {

        super.onPlayerErrorSkip(eventTime, playbackException);

          // Any playback error reported here ends the ad through onAdCompleted, after the
          // superclass has seen the error.
          controller.onAdCompleted();


    }
}
