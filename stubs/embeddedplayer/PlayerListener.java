/* Stand-in for the embedded web video player library (not on the class path): a player listener. */
package embeddedplayer;

public interface PlayerListener {
    /** The player is ready. */
    void f(Object player);

    void onPlaybackQualityChange(Object player, PlaybackQuality quality);

    void onPlaybackRateChange(Object player, PlaybackRate rate);
}
