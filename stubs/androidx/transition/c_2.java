/* Stand-in for an internal step of Firebase datatransport (not served), under the name the app's merged lambda file uses: nothing is stored or sent. */
package androidx.transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

/** Stores a scheduled event for its backend; with no store, the event is dropped. */
public final class c_2 implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext context;
    public final EventInternal event;

    public c_2(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    /**
     * Empty body; the library's step persists the event and schedules its upload.
     */
    @Override
    public void run() {
    }
}
