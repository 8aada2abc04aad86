/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

/** Only a connected session hands one out, and none ever connects. */
public abstract class RemoteMediaClient {
    public interface MediaChannelResult extends Result {
    }

    public abstract void r(MediaQueueItem item);

    public abstract void s(MediaQueueItem item, int insertBeforeItemId);

    public abstract void t(MediaQueueItem[] items, int insertBeforeItemId);

    public abstract void v(MediaQueueItem[] items, int startIndex);

    public abstract PendingResult<MediaChannelResult> F(TextTrackStyle style);
}
