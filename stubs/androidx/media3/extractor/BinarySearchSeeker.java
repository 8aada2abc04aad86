/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.extractor;

/** Seeks in a stream by binary search over its timestamps. */
public abstract class BinarySearchSeeker {
    /** Turns a seek time into the target value the search looks for. */
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
