/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/** Schedules a send attempt for a transport context. */
public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber);
}
