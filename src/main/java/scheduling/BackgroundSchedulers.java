/*
 * Gives the home menus and settings the shared io scheduler under three names; io, session and
 * fetch all refer to ResponseMapper.io, so they share one thread pool.
 */
package scheduling;

import io.reactivex.rxjava3.core.Scheduler;

import schedulers.ResponseMapper;

/**
 * Background schedulers for the home menus and settings (RxJava's io scheduler).
 */
public final class BackgroundSchedulers {

    public static final Scheduler io = ResponseMapper.io;

    public static final Scheduler session = io;

    public static final Scheduler fetch = io;

    private BackgroundSchedulers() {
    }
}
