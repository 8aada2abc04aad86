/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast.framework.media;

import android.os.IBinder;

public class CastMediaOptions {
    public static final class Builder {
        public String a;
        public String b;
        public ImagePicker c;
        public NotificationOptions d;
        public boolean e;
    }

    public CastMediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, IBinder imagePicker,
                            NotificationOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
    }
}
