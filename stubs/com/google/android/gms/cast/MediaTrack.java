/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast;

public class MediaTrack {
    public static final class Builder {
        public String c;
        public String d;
        public String e;
        public String f;

        public Builder(long trackId) {
        }

        public void b(int type) {
        }

        public MediaTrack a() {
            return new MediaTrack();
        }
    }
}
