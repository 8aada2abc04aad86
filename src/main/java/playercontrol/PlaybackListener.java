/*
 * Callbacks for player ready, player stopped and ad playback state changes.
 */
package playercontrol;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

/**
 * What a PlayerSession tells its screen about playback.
 */
public interface PlaybackListener {

    void onPlayerReady();

    void onPlayerStopped();

    void onAdPlaybackStateChanged(AdPlaybackState adPlaybackState);
}
