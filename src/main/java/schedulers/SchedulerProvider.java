/*
 * Gives the player and account handlers the shared io scheduler; io and BACKGROUND are both
 * ResponseMapper.io.
 */
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Background scheduler for the player and account handlers (RxJava's io scheduler).
 */
public final class SchedulerProvider {

    public static final Scheduler io = ResponseMapper.io;

    public static final Scheduler BACKGROUND = io;

    private SchedulerProvider() {
    }
}
