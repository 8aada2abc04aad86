/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport.runtime;

/** An event queued for a backend. */
public abstract class EventInternal {
}
