/*
 * Pairs an ExoPlayer with the PlayerActivity that supplies its playback UI, as the speed-change
 * click handler uses them.
 */
package ui.player;

import app.player.listeners.PlayerActivity;

import com.google.android.exoplayer2.ExoPlayer;

public final class Cast
{
    public PlayerActivity trackSelector;
    public ExoPlayer player;
    public static final class Marker
    {
    }
}
