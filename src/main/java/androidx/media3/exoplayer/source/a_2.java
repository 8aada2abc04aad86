/*
 * Forwards each child source's timeline refresh to the owning CompositeMediaSource, tagged with
 * the id captured at construction, so the composite can tell which child changed.
 */
package androidx.media3.exoplayer.source;

import androidx.media3.common.Timeline;

public final class a_2 implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource c;
    /**
     * Passed back unchanged as the first argument of onChildSourceInfoRefreshed.
     */
    public final Object d;

    public a_2(CompositeMediaSource outer, Object capturedId) {
        c = outer;
        d = capturedId;
    }

    @Override
    public final void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
        c.onChildSourceInfoRefreshed(d, source, timeline);
    }
}
