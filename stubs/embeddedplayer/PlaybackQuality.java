/* Stand-in for the embedded web video player library (not on the class path). */
package embeddedplayer;

public enum PlaybackQuality {
    UNKNOWN, SMALL, MEDIUM, LARGE, HD720, HD1080, HIGH_RES, DEFAULT
}
