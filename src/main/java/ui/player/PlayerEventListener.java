/*
 * Forwards three ExoPlayer analytics callbacks to hooks with their own parameter order. The hooks
 * do nothing here, so a subclass overrides only the ones it needs, and every other
 * AnalyticsListener callback keeps the library's empty default.
 */
package ui.player;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Analytics listener of the ad player: hands the player's state, play-when-ready and error events
 * on to the hooks a subclass overrides.
 */
public abstract class PlayerEventListener implements AnalyticsListener {

    @Override
    public void onPlaybackStateChanged(@NonNull EventTime eventTime, int state) {
        nudgeForwardWhenBuffering(state, eventTime);
    }

    @Override
    public void onPlayWhenReadyChanged(@NonNull EventTime eventTime, boolean playWhenReady, int reason) {
        onPlayWhenReadyChangedSkip(reason, eventTime, playWhenReady);
    }

    @Override
    public void onPlayerError(@NonNull EventTime eventTime, @NonNull PlaybackException error) {
        onPlayerErrorSkip(eventTime, error);
    }

    /**
     * Gets the new playback state, a Player.STATE_ value, ahead of the event time, which is the
     * reverse of the library's order.
     */
    public void nudgeForwardWhenBuffering(int state, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The reason comes first here, then the event time, then the new flag.
     */
    public void onPlayWhenReadyChangedSkip(int reason, @NonNull AnalyticsListener.EventTime eventTime, boolean playWhenReady) {
    }

    public void onPlayerErrorSkip(AnalyticsListener.EventTime eventTime, @NonNull PlaybackException error) {
    }
}
