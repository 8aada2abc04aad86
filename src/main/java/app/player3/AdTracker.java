/*
 * Keeps timestamps for an AdSession and tests whether a playback time lies near one of them.
 * setTimestamps stores the raw array together with a copy shifted 5000 ms earlier and clamped at
 * zero, and it resets currentIndex. findSegmentIndex searches an ascending array and records any
 * hit in currentIndex. Subclasses supply prepareEntry, which setTimestamps calls once per entry.
 */
package app.player3;

import androidx.annotation.Nullable;

import app.ads.AdSession;

public abstract class AdTracker {

   public final AdSession owner;
   public long[] adjustedTimestamps;
   public boolean active = true;
   public long[] timestamps;
   public boolean enabled = true;
   /**
    * A value of -1 means no matching entry. Both findSegmentIndex and setTimestamps write this
    * field.
    */
   public int currentIndex = -1;

   public AdTracker(AdSession adSession) {
        this.owner = adSession;
    }
   public abstract void prepareEntry();

    // binary search for an entry within 1500 ms of timeMs
    public final boolean findSegmentIndex(long[] segments, long timeMs) {
        // A null or empty array is treated as a miss without searching.
        if (segments == null || segments.length <= 0) {
            currentIndex = -1;
            return false;
        } else {
            int low = 0;
            int high = segments.length - 1;
            int index = -1;
            while (low <= high) {
                index = (low + high) >>> 1;
                long segmentStart = segments[index];
                // The array must be sorted ascending. Example: for {10000, 20000} and timeMs
                // 21000, index 0 gives 11500 < 21000, so low becomes 1. Index 1 gives 21500, which
                // is not below 21000, and 18500 <= 21000, so the loop breaks with index 1.
                if (segmentStart + 1500L < timeMs) {
                    low = index + 1;
                } else if (segmentStart - 1500L <= timeMs) {
                    break;
                } else {
                    high = index - 1;
                }
            }
            // If the loop ends without a break, low exceeds high, and the negative index marks a
            // miss that sets currentIndex to -1.
            if (low > high) {
                index = -(low + 1);
            }
            if (index < 0) {
                this.currentIndex = -1;
                return false;
            } else {
                this.currentIndex = index;
                return true;
            }
        }
    }

    public final void setTimestamps(@Nullable long[] timestamps) {
        // The reset happens before either branch, so a hit from the previous array is dropped.
        currentIndex = -1;
        if (timestamps == null) {
            this.timestamps = null;
            this.adjustedTimestamps = null;
            return;
        }

        this.timestamps = timestamps;

        long[] adjusted = new long[timestamps.length];
        for (int i = 0; i < timestamps.length; i++) {
            long value = timestamps[i];
            prepareEntry();
            // Example: an entry of 3000 becomes 0 after clamping, and 12000 becomes 7000.
            value = value - 5000;
            adjusted[i] = value > 0 ? value : 0;
        }
        this.adjustedTimestamps = adjusted;
    }

}
