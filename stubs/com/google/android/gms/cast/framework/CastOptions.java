/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

public class CastOptions {
    public static final zzj v = new zzj();
    public static final zzl w = new zzl();
    public static final Object x = null;

    public static final class Builder {
        public String a;
        public List<String> b;
        public LaunchOptions c;
        public boolean d;
        public boolean e;
        public double f;
        public boolean g;
        public boolean h;
    }

    /** Holds nothing: the options only matter to a cast device, and none is ever found. */
    public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
                       LaunchOptions launchOptions, boolean resumeSavedSession, CastMediaOptions castMediaOptions,
                       boolean enableReconnectionService, double volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support,
                       boolean outputSwitcherEnabled, boolean remoteToLocalEnabled, boolean sessionTransferEnabled,
                       boolean themeEnabled, boolean isCastOffered, zzj launchRequestDelegate, zzl reconnectDelegate) {
    }
}
