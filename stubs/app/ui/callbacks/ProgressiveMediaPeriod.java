/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package app.ui.callbacks;

import androidx.media3.extractor.SeekMap;

import java.util.Collections;
import java.util.Map;

/** A media3 progressive media period, under the name the app's merged lambdas give it: its preparation state. */
public class ProgressiveMediaPeriod {
    /** The headers added to every request. */
    public static final Map<String, String> M = Collections.emptyMap();

    /** The stream's ICY headers, when it sent any. */
    public Object u;
    public SeekMap B;
    public long C = -9223372036854775807L;
    public boolean D;
    public int E;
    public boolean G;
    public boolean y;
    public final Listener j;

    public ProgressiveMediaPeriod(Listener listener) {
        this.j = listener;
    }

    /** Would finish preparing; no media3 loader runs here. */
    public void y() {
    }

    /** Would continue loading; no media3 loader runs here. */
    public static void h(ProgressiveMediaPeriod period) {
    }

    /** Told the duration, seekability and liveness of the source. */
    public interface Listener {
        void d(long durationUs, boolean isSeekable, boolean isLive);
    }
}
