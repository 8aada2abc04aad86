/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/** Schedules events on their backend; no backend is registered here, so every event is refused. */
public class DefaultScheduler {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public final Map<String, TransportBackend> c = new HashMap<>();
    /**
     * Runs work inline on the caller's thread, not on an executor.
     */
    public final Work e = Runnable::run;

    /** Where scheduled work runs. */
    public interface Work {
        void b(Runnable work);
    }
}
