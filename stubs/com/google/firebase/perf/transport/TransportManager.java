/* Stand-in for Firebase Performance (not served): records nothing. */
package com.google.firebase.perf.transport;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

public class TransportManager {
    public static final AndroidLogger logger = new AndroidLogger();

    public void syncLog(PerfMetric.Builder metric, ApplicationProcessState state) {
    }
}
