/*
 * Static wrappers that build library objects (UncheckedIOException, PriorityQueue, StampedLock)
 * and forward single platform calls for pointer icons, frame metrics, job content triggers and
 * failing futures.
 */
package app.util;

import android.app.job.JobInfo;
import android.content.Context;
import android.view.FrameMetrics;
import android.view.PointerIcon;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.StampedLock;

public final class AndroidCompat {
    public static UncheckedIOException wrapIoException(IOException e) {
        return new UncheckedIOException(e);
    }

    public static PriorityQueue newPriorityQueue(Comparator cmp) {
        return new PriorityQueue(cmp);
    }

    public static StampedLock newStampedLock() {
        return new StampedLock();
    }

    public static void doNothing() {
    }

    public static PointerIcon getSystemPointerIcon(int global, Context c) {
        // The parameters come as (global, context), but getSystemIcon takes the context first, so
        // they are swapped when forwarded.
        return PointerIcon.getSystemIcon(c, global);
    }

    public static long getFrameMetric(FrameMetrics fm) {
        // Index 7 is passed on unchanged.
        return fm.getMetric(7);
    }

    public static void addTriggerContentUri(JobInfo.Builder b, JobInfo.TriggerContentUri uri) {
        b.addTriggerContentUri(uri);
    }

    public static void failFuture(CompletableFuture future, Throwable e) {
        // Completes the future exceptionally with e, so stages that depend on it see that failure.
        future.completeExceptionally(e);
    }
}
