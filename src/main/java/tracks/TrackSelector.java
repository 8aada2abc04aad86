/*
 * Pairs a player view with a resize mode that starts at FIT; applyMode writes a mode's resizeMode
 * to the view.
 */
package tracks;

import com.jalvobex.ui.player.views.EasyPlexPlayerView;

import modes.PlaybackMode;

/**
 * Keeps the resize mode of the player view that the controls' resize button cycles through.
 */
public final class TrackSelector {
    public final EasyPlexPlayerView playerView;
    public PlaybackMode currentMode = PlaybackMode.FIT;

    public TrackSelector(EasyPlexPlayerView playerView) {
        this.playerView = playerView;
    }

    public final void applyMode(PlaybackMode mode) {
        // currentMode is not changed here.
        playerView.setResizeMode(mode.resizeMode);
    }
}
