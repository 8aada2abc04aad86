/*
 * Compares track-selection values by a mode fixed at construction. Mode 0 ranks two lists of audio
 * track infos by the largest element of each list, and mode 1 hands two video track infos to
 * VideoTrackInfo.b.
 */
package androidx.media3.exoplayer.trackselection;

import com.google.common.collect.Ordering;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class a_2 implements Comparator {
    public final int c;

    public a_2(int mode) {
        this.c = mode;
    }

    @Override
    public final int compare(Object obj, Object other) {
        List list;
        switch (this.c) {
            case 0:
                list = (List) obj;
                // Collections.max throws on an empty list, so both lists must hold at least one
                // element.
                return ((DefaultTrackSelector.AudioTrackInfo) Collections.max(list)).compareTo((DefaultTrackSelector.AudioTrackInfo) Collections.max((List) other));
            case 1:
                return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) obj, (DefaultTrackSelector.VideoTrackInfo) other);
            default:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) other;
                Ordering ordering = DefaultTrackSelector.a;
                return 0;
        }
    }
}
