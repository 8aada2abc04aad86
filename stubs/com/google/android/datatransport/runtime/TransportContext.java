/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport.runtime;

/** Names a backend and priority that events are sent to. */
public abstract class TransportContext {
    /** The backend's name. */
    public abstract String b();
}
