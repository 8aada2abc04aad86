/* Stand-in for Firebase Performance (not served): records nothing. */
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

public class AppStartTrace {
    public final TransportManager d = new TransportManager();
    public Timer m = new Timer();
    public Timer n;
    public Timer o = new Timer();
    public PerfSession u = new PerfSession();
    private final Timer start = new Timer();

    public Timer a() {
        return start;
    }
}
