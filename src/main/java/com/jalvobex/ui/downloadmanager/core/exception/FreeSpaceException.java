/*
 * Checked exception with no message or cause; only its type conveys the condition.
 */
package com.jalvobex.ui.downloadmanager.core.exception;

public class FreeSpaceException extends Exception {

    public FreeSpaceException() {
    }

}
