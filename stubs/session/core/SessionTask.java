/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package session.core;

/** A request that answers its listener. */
public final class SessionTask extends SessionRequest {
    public final SessionListener listener;

    public SessionTask(SessionListener listener) {
        this.listener = listener;
    }
}
