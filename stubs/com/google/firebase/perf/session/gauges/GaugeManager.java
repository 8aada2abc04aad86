/* Stand-in for Firebase Performance (not served): records nothing. */
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

public class GaugeManager {
    public static void d(GaugeManager manager, String sessionId, ApplicationProcessState state) {
    }
}
