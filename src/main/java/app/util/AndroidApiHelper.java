/*
 * Static one-line wrappers over platform and library calls, such as reading a frame metric,
 * building a crypto pattern, setting a job trigger delay and completing a future.
 */
package app.util;

import android.app.job.JobInfo;
import android.media.MediaCodec;
import android.view.FrameMetrics;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

public final class AndroidApiHelper {
    public static long readFrameMetric(FrameMetrics metrics) {
        // Index 6 is passed on unchanged, and the caller gets the platform's value for it.
        return metrics.getMetric(6);
    }

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(int blocks, int skip) {
        return new MediaCodec.CryptoInfo.Pattern(blocks, skip);
    }

    /**
     * fn receives (result, ex) in that order, and its return value is passed back unchanged.
     */
    public static Object applyBiFunction(Object result, Object ex, BiFunction fn) {
        return fn.apply(result, ex);
    }

    public static void doNothing() {
    }

    public static void setTriggerUpdateDelay(JobInfo.Builder b, long delay) {
        b.setTriggerContentUpdateDelay(delay);
    }

    public static void completeFuture(CompletableFuture future, Object obj) {
        future.complete(obj);
    }

    public static void noOp() {
    }
}
