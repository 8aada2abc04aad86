/*
 * Two plain holders record what is wired to the player views: the player view collects its
 * playback listeners in a list, and the control view keeps a single event listener.
 */
package playerui;

import java.util.ArrayList;
import java.util.List;

import listeners.PlayerEventListener;
import playercontrol.PlaybackListener;

/**
 * The player views that CallbackDispatcher's run cases wire: the player view takes playback
 * listeners, the control view one event listener.
 */
public class PlayerBinding {
    public final PlayerSurface playerView = new PlayerSurface();
    public final ControlPanel controlView = new ControlPanel();

    /** Keeps the playback listeners added to the player view. */
    public static class PlayerSurface {
        /**
         * Listeners are kept in the order they were added, and duplicates are not filtered out.
         */
        public final List<PlaybackListener> listeners = new ArrayList<>();

        public void addListener(PlaybackListener listener) {
            listeners.add(listener);
        }
    }

    /** Keeps the listener of the control view's events. */
    public static class ControlPanel {
        public PlayerEventListener listener;

        public void setListener(PlayerEventListener listener) {
            // A later call replaces the earlier listener; only one is held at a time.
            this.listener = listener;
        }
    }
}
