/*
 * Checked exception with a fixed message that records the given exception as its cause through
 * initCause.
 */
package com.jalvobex.ui.downloadmanager.core.exception;

public class NormalizeUrlException extends Exception {

    /**
     * Constructor.
     *
     * @param cause error
     */
    public NormalizeUrlException(Exception cause) {
        super("Cannot normalize URL");
        initCause(cause);
    }

}
