/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package androidx.media3.exoplayer.source;

import androidx.media3.common.Timeline;

/** A media3 source made of child sources. */
public abstract class CompositeMediaSource implements MediaSource {
    /** Called when the timeline of the child source with the given id changes. */
    public abstract void onChildSourceInfoRefreshed(Object id, MediaSource source, Timeline timeline);
}
