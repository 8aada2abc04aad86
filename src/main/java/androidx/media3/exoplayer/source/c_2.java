/*
 * Handler callback shared by two concatenating media sources. Kind 0 casts the owner to the media3
 * ConcatenatingMediaSource2, and any other kind casts it to the exoplayer2 class of the same name.
 */
package androidx.media3.exoplayer.source;

import android.os.Handler;
import android.os.Message;

public final class c_2 implements Handler.Callback {
    public final int c;
    public final Object d;

    /**
     * The kind is fixed here, so one instance always serves the same source type; pairing a kind
     * with the wrong owner throws ClassCastException when a message arrives.
     */
    public c_2(Object outer, int kind) {
        c = kind;
        d = outer;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (c) {
            case 0: {
                ConcatenatingMediaSource2 source = (ConcatenatingMediaSource2) d;
                // Only message code 0 does work; every other code skips to return true and is
                // consumed without effect.
                if (message.what == 0) {
                    source.o = false;
                    ConcatenatingMediaSource2.O();
                    throw null;
                }
                return true;
            }
            default: {
                com.google.android.exoplayer2.source.ConcatenatingMediaSource2 source = (com.google.android.exoplayer2.source.ConcatenatingMediaSource2) d;
                if (message.what == 0) {
                    // ExoPlayer keeps the source's update flag and timeline rebuild private; its own
                    // handler runs them.
                    throw null;
                }
                return true;
            }
        }
    }
}
