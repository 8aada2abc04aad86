/*
 * Packs one of three deferred calls into a Runnable: the kind selects the branch, and four Object
 * slots carry its arguments. Kind 0 and the default deliver media load data to a media3 or
 * exoplayer2 listener, while kind 1 forwards its slots to a static o_2 helper.
 */
package androidx.media3.exoplayer.source;

import com.applovin.impl.sdk.o_2;

import java.util.Map;

public final class g_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object f;
    public final Object g;
    public final Object h;

    public g_2(Object first, Object second, Object third, Object fourth, int kind) {
        c = kind;
        d = first;
        f = second;
        g = third;
        h = fourth;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0: {
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) d;
                MediaSourceEventListener listener = (MediaSourceEventListener) f;
                // Unlike the load-event branches elsewhere, the period id comes from the third
                // slot rather than from the dispatcher; only the window index is read from the
                // dispatcher.
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) g;
                MediaLoadData mediaLoadData = (MediaLoadData) h;
                listener.c(eventDispatcher.windowIndex, mediaPeriodId, mediaLoadData);
                return;
            }
            case 1:
                o_2.a((o_2) d, (o_2.b_2) f, g, (Map) h);
                return;
            default: {
                // Any kind other than 0 or 1 lands here and reports discarded upstream data to an
                // exoplayer2 listener, again with the period id from the third slot.
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher) d;
                com.google.android.exoplayer2.source.MediaSourceEventListener listener = (com.google.android.exoplayer2.source.MediaSourceEventListener) f;
                com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId = (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId) g;
                com.google.android.exoplayer2.source.MediaLoadData mediaLoadData = (com.google.android.exoplayer2.source.MediaLoadData) h;
                listener.onUpstreamDiscarded(eventDispatcher.windowIndex, mediaPeriodId, mediaLoadData);
                return;
            }
        }
    }
}
