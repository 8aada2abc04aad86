/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.exoplayer.source;

import androidx.media3.exoplayer.analytics.PlayerId;

import java.util.Map;

/** A progressive extractor backed by the platform's MediaParser, with its parameters. */
public final class MediaParserExtractorAdapter implements ProgressiveMediaExtractor {
    public final PlayerId playerId;
    public final Map<String, Object> parameters;

    public MediaParserExtractorAdapter(PlayerId playerId, Map<String, Object> parameters) {
        this.playerId = playerId;
        this.parameters = parameters;
    }
}
