/*
 * Runnable that passes its captured ProgressiveMediaPeriod to the static ProgressiveMediaPeriod.h.
 */
package app.ui.callbacks;

public final class k_2 implements Runnable {
    public final ProgressiveMediaPeriod c;

    public k_2(ProgressiveMediaPeriod period) {
        this.c = period;
    }

    @Override
    public final void run() {
        ProgressiveMediaPeriod.h(this.c);
    }
}
