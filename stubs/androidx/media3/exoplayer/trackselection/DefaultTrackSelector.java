/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.exoplayer.trackselection;

import com.google.common.collect.Ordering;

/** media3's track selector: only the track orderings the merged comparators name. */
public abstract class DefaultTrackSelector {
    /** Orders track indexes naturally. */
    public static final Ordering<Integer> a = Ordering.natural();

    /** A track the selector weighs. */
    public abstract static class TrackInfo {
        /** How well the track fits the selection, higher is better. */
        public int score;

        /** Makes the track infos of a group. */
        public interface Factory {
        }
    }

    /** An audio track, ordered by its score. */
    public static final class AudioTrackInfo extends TrackInfo implements Comparable<AudioTrackInfo> {
        @Override
        public int compareTo(AudioTrackInfo other) {
            // Compares only score here; media3 orders audio tracks by a chain of format
            // preferences, such as language, channel count and bitrate.
            return Integer.compare(score, other.score);
        }
    }

    /** A video track. */
    public static final class VideoTrackInfo extends TrackInfo {
        /** Orders two video tracks by score. */
        public static int a(VideoTrackInfo info, VideoTrackInfo other) {
            return Integer.compare(info.score, other.score);
        }

        /** Orders two video tracks by score, best first. */
        public static int b(VideoTrackInfo info, VideoTrackInfo other) {
            return Integer.compare(other.score, info.score);
        }
    }
}
