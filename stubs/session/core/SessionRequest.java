/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package session.core;

/** A request queued on a session manager. */
public abstract class SessionRequest {
    public SessionManager manager;

    /** Hears the request's answer. */
    public interface SessionListener {
    }
}
