/* Stand-in for Firebase datatransport (not served): nothing is sent; called members only. */
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

/** A backend events are sent to; decorates an event before it is stored. */
public interface TransportBackend {
    EventInternal a(EventInternal event);
}
