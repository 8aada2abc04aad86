/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.exoplayer.trackselection;

/** media3's track selection helpers. */
public final class TrackSelectionUtil {
    private TrackSelectionUtil() {
    }

    /** Makes adaptive track selections. */
    public interface AdaptiveTrackSelectionFactory {
    }
}
