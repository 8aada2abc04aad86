/*
 * Holds the session manager that a queued task reaches through this listener, plus a JSON field
 * never assigned here.
 */
package session.tasks;

import org.json.JSONObject;

import session.core.SessionManager;
import session.core.SessionRequest;

public final class JsonResponseListener implements SessionRequest.SessionListener {
    public JSONObject json;
    public final SessionManager manager;

    public JsonResponseListener(SessionManager manager) {
        this.manager = manager;
    }
}
