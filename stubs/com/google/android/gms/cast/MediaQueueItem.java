/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast;

public class MediaQueueItem {
    public int g;

    public static final class Builder {
        public Builder(MediaInfo media) {
        }

        public void b() {
        }

        public void c() {
        }

        public MediaQueueItem a() {
            return new MediaQueueItem();
        }
    }
}
