/*
 * Static access to RxJava's Android main-thread scheduler; get and main both call
 * AndroidSchedulers.mainThread(), and the class cannot be instantiated.
 */
package app.rx.main;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The main-thread scheduler, for results that touch views.
 */
public final class UiScheduler {

    private UiScheduler() {
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
