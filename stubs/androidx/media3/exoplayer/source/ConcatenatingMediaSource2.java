/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.exoplayer.source;

/** The second media3 concatenating source. */
public abstract class ConcatenatingMediaSource2 extends CompositeMediaSource {
    /** Whether a timeline update is already posted. */
    public boolean o;

    /** Would rebuild the timeline; no media3 player runs here. */
    public static void O() {
    }
}
