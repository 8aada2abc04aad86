/*
 * Turns any Throwable into something a caller can throw without declaring it, via RxJava's
 * ExceptionHelper.
 */
package rxutil;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * Exception helpers for the reactive layer, handed on to RxJava's.
 */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * Returns a RuntimeException as it is and wraps a checked one; an Error is thrown.
     */
    public static RuntimeException wrap(Throwable error) {
        // A checked exception comes back as a new RuntimeException with it as cause.
        return ExceptionHelper.wrapOrThrow(error);
    }
}
