/* Stand-in for androidx.media3 (not served); the app plays through ExoPlayer 2. */
package androidx.media3.exoplayer.source;

public interface MediaSource {
}
