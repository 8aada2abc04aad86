/*
 * Orders track-selection values by a mode fixed at construction. Mode 0 hands two video track
 * infos to VideoTrackInfo.a, and any other mode compares Integers, with -1 ranked below every
 * other value.
 */
package androidx.media3.exoplayer.trackselection;

import com.google.common.collect.Ordering;

import java.util.Comparator;

public final class c_2 implements Comparator {
    public final int c;

    public c_2(int mode) {
        this.c = mode;
    }

    @Override
    public final int compare(Object obj, Object other) {
        switch (this.c) {
            case 0:
                return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) obj, (DefaultTrackSelector.VideoTrackInfo) other);
            default:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) other;
                Ordering ordering = DefaultTrackSelector.a;
                int intValue = num.intValue();
                // Examples: -1 vs -1 gives 0, -1 vs 3 gives -1, 3 vs -1 gives 1, and 5 vs 3 gives
                // their difference, 2.
                int result = -1;
                if (intValue != -1) {
                    if (num2.intValue() != -1) {
                        result = num.intValue() - num2.intValue();
                    } else {
                        result = 1;
                    }
                } else if (num2.intValue() == -1) {
                    result = 0;
                }
                return result;
        }
    }
}
