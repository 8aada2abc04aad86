/*
 * Non-instantiable holder of one shared Random and of a helper that sends a session to a handler
 * as a message.
 */
package app.ui.callbacks;

import android.os.Handler;

import data.entity.Session;

import java.util.Random;

/**
 * Shared helpers of the download engine: one Random for its work requests, and the hand-off of a
 * finished download session to the engine's main-thread handler.
 */
public final class RandomHolder {
    public static final Random random = new Random();

    private RandomHolder() {
    }

    public static void dispatch(Handler handler, Session session) {
        // sendToTarget queues the message on the handler's looper, so the session is handled on
        // that thread, not on the caller's.
        handler.obtainMessage(0, session).sendToTarget();
    }
}
