/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.exoplayer.source;

import android.os.Message;

/** A media3 source that plays its children one after another. */
public abstract class ConcatenatingMediaSource extends CompositeMediaSource {
    public static int q;

    /** Handles a message posted to the source's playback handler. */
    public abstract void handleMessage(Message message);
}
