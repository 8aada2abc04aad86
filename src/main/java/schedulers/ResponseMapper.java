/*
 * Holds one RxJava io scheduler under many names; every field refers to the same instance, so work
 * submitted through any of them shares one thread pool and the fields are equal by identity.
 */
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The background scheduler that requests and database work run on, under the names the callers
 * use. All are RxJava's io scheduler.
 */
public final class ResponseMapper {

    /**
     * Set once at class load; the other fields copy it, so they must stay declared after it.
     */
    public static final Scheduler io = Schedulers.io();

    public static final Scheduler IO = io;

    public static final Scheduler scheduler = io;

    public static final Scheduler SCHEDULER = io;

    public static final Scheduler background = io;

    public static final Scheduler BACKGROUND = io;

    public static final Scheduler BACKGROUND_SCHEDULER = io;

    public static final Scheduler DEFAULT = io;

    public static final Scheduler DEFAULT_SCHEDULER = io;

    public static final Scheduler NETWORK = io;

    public static final Scheduler CHECK_ACCOUNT = io;

    public static final Scheduler mapper = io;

    private ResponseMapper() {
    }
}
