/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport;

/** Told whether scheduling an event worked (null) or why it failed. */
public interface TransportScheduleCallback {
    void b(Exception error);
}
