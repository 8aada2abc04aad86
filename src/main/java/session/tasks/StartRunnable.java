package session.tasks;

import session.core.SessionManager;
import session.core.SessionRequest;
import session.core.SessionTask;

/**
 * Runs the start step for the outer starter's listener.
 */
public final class StartRunnable implements Runnable {
    public final SessionStarter outer;

    public StartRunnable(SessionStarter outer) {
        this.outer = outer;
    }

    // Queues a task for the listener and starts the queue when nothing is running
    public final void run() {
        JsonResponseListener listener = this.outer.listener;
        SessionRequest request = new SessionTask(listener);
        SessionManager manager = listener.manager;
        // The manager is set on the request before it is queued.
        request.manager = manager;
        manager.requests.add(request);
        // With a live session, the request just waits in the queue.
        if (manager.session == null) {
            manager.connect();
        }
    }
}
