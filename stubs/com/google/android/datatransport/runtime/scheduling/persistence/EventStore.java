/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

/** Stores events waiting to be sent. */
public interface EventStore {
    Iterable<TransportContext> loadActiveContexts();

    /** The events waiting for a backend. */
    Iterable<?> W(TransportContext transportContext);

    /** Drops the events that were sent. */
    void C(Iterable<?> events);
}
