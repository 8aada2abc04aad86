/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** Uploads the stored events; nothing is sent here. */
public class Uploader {
    public final EventStore c;
    public com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore clientHealthMetricsStore;

    public Uploader(EventStore c) {
        this.c = c;
    }
}
