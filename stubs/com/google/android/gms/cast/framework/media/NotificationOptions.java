/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast.framework.media;

import java.util.List;

public class NotificationOptions {
    public static final class Builder {
        public String a;
        public List<String> b;
        public int[] c;

        public NotificationOptions a() {
            return new NotificationOptions();
        }
    }
}
