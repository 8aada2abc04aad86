/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    public static final class Builder {
        public MediaMetadata c;
        public List<MediaTrack> e;

        public Builder(String contentId) {
        }

        public void setStreamType(int streamType) {
        }

        public void b(int streamType) {
        }

        /**
         * Drops the content id, stream type, metadata and tracks.
         */
        public MediaInfo a() {
            return new MediaInfo();
        }

        public MediaInfo build() {
            return a();
        }
    }
}
