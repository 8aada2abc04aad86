/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport.runtime.scheduling.persistence;

/** Keeps the client's health metrics. */
public interface ClientHealthMetricsStore {
    /** The metrics collected so far. */
    Object d();

    /** Counts events of a log source dropped for a reason. */
    void recordLogEventDropped(long count, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource);
}
