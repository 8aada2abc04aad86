/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.cast.internal.Logger;

public class CastContext {
    public static final Logger l = new Logger();
    private static final CastContext INSTANCE = new CastContext();
    private final SessionManager sessionManager = new SessionManager();

    public static CastContext getSharedInstance(Context context) {
        return INSTANCE;
    }

    public static CastContext f(Context context) {
        return INSTANCE;
    }

    public static CastContext e() {
        return INSTANCE;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public SessionManager d() {
        return sessionManager;
    }

    /** No device is ever found, so the cast state never changes and listeners are never called. */
    public void addCastStateListener(CastStateListener listener) {
    }

    public void removeCastStateListener(CastStateListener listener) {
    }
}
