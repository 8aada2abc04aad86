/*
 * Holds one static wrapper; the private constructor keeps the class from being instantiated.
 */
package android.support.v4.media.session;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import reactive.PendingRequest;

/**
 * The app's main-thread helper: a request whose results arrive on the main thread.
 */
public final class e {

    private e() {
    }

    public static <T> PendingRequest<T> e(Observable<T> request) {
        // observeOn moves only emissions to the main thread; where the request itself runs is
        // still set by subscribeOn.
        return PendingRequest.from(request.observeOn(AndroidSchedulers.mainThread()));
    }
}
