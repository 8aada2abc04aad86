/* Stand-in for the ad SDK's open-measurement internals (not served): no ad session is ever measured, since ads never fill. */
package session.tasks;

/** Starts a session for its listener (StartRunnable does the work). */
public final class SessionStarter {
    public final JsonResponseListener listener;

    public SessionStarter(JsonResponseListener listener) {
        this.listener = listener;
    }
}
