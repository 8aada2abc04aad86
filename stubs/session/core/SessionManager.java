/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package session.core;

import java.util.ArrayDeque;

/** Queues requests until a measurement session is connected; none ever connects here. */
public final class SessionManager {
    public final ArrayDeque<SessionRequest> requests = new ArrayDeque<>();
    public Object session;

    /** Would connect to the measurement service; there is none, so the requests stay queued. */
    public void connect() {
    }
}
