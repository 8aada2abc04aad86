/*
 * Defers one load-error report: run() hands the captured load info, media load data, IOException
 * and cancel flag to the listener's onLoadError, together with the dispatcher's window index and
 * period id.
 */
package androidx.media3.exoplayer.source;

import java.io.IOException;

public final class f implements Runnable {
    public final MediaSourceEventListener.EventDispatcher c;
    public final MediaSourceEventListener d;
    public final LoadEventInfo f;
    public final MediaLoadData g;
    public final IOException h;
    /**
     * Forwarded unchanged as onLoadError's wasCanceled argument.
     */
    public final boolean i;

    public f(MediaSourceEventListener.EventDispatcher dispatcher, MediaSourceEventListener listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        c = dispatcher;
        d = listener;
        f = loadEventInfo;
        g = mediaLoadData;
        h = error;
        i = wasCanceled;
    }

    @Override
    public final void run() {
        d.onLoadError(c.windowIndex, c.mediaPeriodId, f, g, h, i);
    }
}
