/*
 * Runnable that calls y() on the captured ProgressiveMediaPeriod, on whichever thread runs it.
 */
package app.ui.callbacks;

import java.util.Map;

public final class j_2 implements Runnable {
    public final ProgressiveMediaPeriod c;

    public j_2(ProgressiveMediaPeriod period) {
        this.c = period;
    }

    @Override
    public final void run() {
        Map<String, String> headers = ProgressiveMediaPeriod.M;
        this.c.y();
    }
}
