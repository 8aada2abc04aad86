/*
 * Checked exception with no message or cause; only its type conveys the condition.
 */
package com.jalvobex.ui.downloadmanager.core.exception;

public class FileAlreadyExistsException extends Exception {

    public FileAlreadyExistsException() {
    }

}
