/*
 * Exposes the shared io scheduler under the name IO; it is the same instance as ResponseMapper.io.
 */
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Background scheduler for the player controller (RxJava's io scheduler).
 */
public final class BackgroundScheduler {

    public static final Scheduler IO = ResponseMapper.io;

    private BackgroundScheduler() {
    }
}
