/*
 * Plain holder that gives a session the player screen's subtitle, playback, container, ad-tracking
 * and history handlers in one object. The fields are public and stay unset until the screen fills
 * them.
 */
package app.playback;

import app.player.PlayerContainer;
import app.player3.AdTracker;
import playercontrol.HistoryHandler;
import playercontrol.PlaybackListener;
import tracking.SubtitleHandler;

/**
 * The parts of the player screen that a session works with.
 */
public class AdSessionContext {
    public SubtitleHandler subtitle;
    public PlaybackListener playbackListener;
    public PlayerContainer playerContainer;
    public AdTracker adTracker;
    public HistoryHandler history;
}
