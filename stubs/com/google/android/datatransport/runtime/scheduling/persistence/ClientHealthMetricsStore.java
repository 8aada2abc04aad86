/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport.runtime.scheduling.persistence;

/** Keeps the client's health metrics. */
public interface ClientHealthMetricsStore {
    /** The metrics collected so far. */
    Object d();
}
