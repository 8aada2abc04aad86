/*
 * Runnable that sets the captured period's G flag, which m_2 reads when it sets D.
 */
package app.ui.callbacks;

public final class l_2 implements Runnable {
    public final ProgressiveMediaPeriod c;

    public l_2(ProgressiveMediaPeriod period) {
        this.c = period;
    }

    @Override
    public final void run() {
        this.c.G = true;
    }
}
