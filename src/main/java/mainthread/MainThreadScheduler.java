/*
 * Hands out RxJava's Android main-thread scheduler, so that results which touch views are observed
 * on the UI thread's looper.
 */
package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The main-thread scheduler, for results that touch views.
 */
public final class MainThreadScheduler {

    private MainThreadScheduler() {
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
