/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast.framework;

public class SessionManager {
    /** No device, so there is never a current session. */
    public CastSession getCurrentCastSession() {
        return null;
    }

    public CastSession c() {
        return null;
    }

    /** No session ever starts or ends, so listeners are never called. */
    public void addSessionManagerListener(SessionManagerListener listener, Class sessionClass) {
    }

    public void removeSessionManagerListener(SessionManagerListener listener, Class sessionClass) {
    }

    public void a(SessionManagerListener listener, Class sessionClass) {
    }

    public void e(SessionManagerListener listener, Class sessionClass) {
    }
}
