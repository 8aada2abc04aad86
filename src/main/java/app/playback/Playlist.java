/*
 * Mutable set of public fields with no logic. Holders read and write them directly, so the screen
 * and the ad session each see the other's changes to the player, the pending source and the saved
 * positions.
 */
package app.playback;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * The playback state that the player screen shares with its ad session: the player, the views
 * the ads draw into, the source waiting to play and the positions saved around an ad break.
 */
public class Playlist {

    public ExoPlayer player;

    public Player primaryPlayer;

    public Player secondaryPlayer;

    public MediaSource pendingSource;

    public ViewGroup adContainer;

    public WebView webView;

    public long position;

    public long resumePosition;
}
