/*
 * Handler callback that sends every message to ConcatenatingMediaSource.handleMessage and returns
 * true, so the Handler treats each message as consumed and does no further dispatch of its own.
 */
package androidx.media3.exoplayer.source;

import android.os.Handler;
import android.os.Message;

public final class b_2 implements Handler.Callback {
    public final ConcatenatingMediaSource c;

    public b_2(ConcatenatingMediaSource outer) {
        c = outer;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = ConcatenatingMediaSource.q;
        c.handleMessage(message);
        return true;
    }
}
