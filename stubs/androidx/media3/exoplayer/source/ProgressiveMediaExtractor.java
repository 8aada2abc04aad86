/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.exoplayer.source;

import androidx.media3.exoplayer.analytics.PlayerId;

/** Extracts the samples of a progressive stream. */
public interface ProgressiveMediaExtractor {
    /** Makes an extractor for a player. */
    interface Factory {
        ProgressiveMediaExtractor e(PlayerId playerId);
    }
}
