/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport.runtime.synchronization;

/** Runs work under the event store's lock. */
public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> criticalSection);

    /** Work to run under the lock. */
    interface CriticalSection<T> {
        T execute();
    }
}
