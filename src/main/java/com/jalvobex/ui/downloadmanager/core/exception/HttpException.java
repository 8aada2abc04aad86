package com.jalvobex.ui.downloadmanager.core.exception;

public class HttpException extends Exception {

    /**
     * Stored as given at construction and never range-checked.
     */
    public final int statusCode;

    /**
     * Constructor.
     *
     * @param msg        message
     * @param statusCode status
     */
    public HttpException(String msg, int statusCode) {
        super(msg);
        this.statusCode = statusCode;
    }

}
