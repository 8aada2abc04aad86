/*
 * Holds a player binding and a PlaybackListener in two mutable fields.
 */
package playback;

import playercontrol.PlaybackListener;
import playerui.PlayerBinding;

/**
 * A player's views with the listener to attach to them (CallbackDispatcher run case 2).
 */
public class PlayerHost {
    public PlayerBinding binding;
    public PlaybackListener playbackListener;
}
