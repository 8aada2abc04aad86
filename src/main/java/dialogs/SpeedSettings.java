/*
 * A mutable holder. SpeedChoiceListener reads player directly, so player must be set before any
 * speed is chosen.
 */
package dialogs;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * The player's playback-speed setting: the screen and the player whose speed the speed dialog
 * changes.
 */
public final class SpeedSettings {
    public Activity context;
    public ExoPlayer player;

    /** One entry of the speed list. */
    public static final class Option {
    }
}
