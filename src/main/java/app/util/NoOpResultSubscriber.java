package app.util;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Static helpers shared by the reactive layer.
 */
public final class NoOpResultSubscriber {

    private NoOpResultSubscriber() {
    }

    /**
     * Rethrows errors that must not be swallowed (VirtualMachineError, ThreadDeath, LinkageError).
     */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
