/* Stand-in for Firebase Performance (not served): records nothing. */
package com.google.firebase.perf.transport;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

/**
 * Every method is empty, so the metrics Firebase would send are dropped.
 */
public class TransportManager {
    public static final AndroidLogger logger = new AndroidLogger();

    public static void b(TransportManager manager) {
    }

    public void e(com.google.firebase.perf.v1.TraceMetric metric, ApplicationProcessState state) {
    }

    public void syncLog(PerfMetric.Builder metric, ApplicationProcessState state) {
    }
}
