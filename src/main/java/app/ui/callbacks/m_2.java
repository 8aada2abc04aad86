/*
 * Installs a seek map on a progressive media period, then updates the period's C, D and E and
 * reports them through j.d. If the period's y flag is still false, it then calls y().
 */
package app.ui.callbacks;

import androidx.media3.extractor.SeekMap;

public final class m_2 implements Runnable {
    public final ProgressiveMediaPeriod c;
    public final SeekMap d;

    public m_2(ProgressiveMediaPeriod period, SeekMap seekMap) {
        this.c = period;
        this.d = seekMap;
    }

    @Override
    public final void run() {
        ProgressiveMediaPeriod progressiveMediaPeriod = this.c;
        boolean durationUnknown;
        int type;
        // The given map is kept only while u is null; otherwise an unseekable map holding the
        // sentinel -9223372036854775807 (Long.MIN_VALUE + 1) replaces it.
        if (progressiveMediaPeriod.u == null) {
            progressiveMediaPeriod.B = this.d;
        } else {
            progressiveMediaPeriod.B = new SeekMap.Unseekable(-9223372036854775807L);
        }
        // If the given map reports the sentinel duration while C does not, the installed map is
        // wrapped in ProgressiveMediaPeriod$1 before C is reread from it.
        if (this.d.getDurationUs() == -9223372036854775807L && progressiveMediaPeriod.C != -9223372036854775807L) {
            progressiveMediaPeriod.B = new ProgressiveMediaPeriod$1(progressiveMediaPeriod, progressiveMediaPeriod.B);
        }
        progressiveMediaPeriod.C = progressiveMediaPeriod.B.getDurationUs();
        // D is true only when G is false and the given map reports the sentinel; E then becomes 7,
        // and 1 otherwise.
        if (progressiveMediaPeriod.G || this.d.getDurationUs() != -9223372036854775807L) {
            durationUnknown = false;
        } else {
            durationUnknown = true;
        }
        progressiveMediaPeriod.D = durationUnknown;
        if (progressiveMediaPeriod.D) {
            type = 7;
        } else {
            type = 1;
        }
        progressiveMediaPeriod.E = type;
        progressiveMediaPeriod.j.d(progressiveMediaPeriod.C, this.d.isSeekable(), progressiveMediaPeriod.D);
        if (!progressiveMediaPeriod.y) {
            progressiveMediaPeriod.y();
        }
    }
}
