/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.exoplayer.audio;

/** Hears of an audio renderer's events. */
public interface AudioRendererEventListener {
    /** Reports an audio renderer's events to a listener. */
    final class EventDispatcher {
        /** Would report an audio track's initialisation; no media3 renderer runs here. */
        public static void d(EventDispatcher dispatcher, AudioSink.AudioTrackConfig config) {
        }
    }
}
