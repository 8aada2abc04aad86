/* Stand-in for androidx.media3 (not served; the app plays through ExoPlayer 2): the few members that the app's merged lambdas placed in media3 packages call. No media3 player runs. */
package app.ui.callbacks;

import androidx.media3.extractor.SeekMap;

/** Wraps a seek map so that it reports the duration the period already holds. */
public final class ProgressiveMediaPeriod$1 implements SeekMap {
    private final ProgressiveMediaPeriod period;
    private final SeekMap seekMap;

    public ProgressiveMediaPeriod$1(ProgressiveMediaPeriod period, SeekMap seekMap) {
        this.period = period;
        this.seekMap = seekMap;
    }

    @Override
    public long getDurationUs() {
        return period.C;
    }

    @Override
    public boolean isSeekable() {
        return seekMap.isSeekable();
    }
}
