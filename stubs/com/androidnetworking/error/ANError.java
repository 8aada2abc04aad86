/* Stand-in for Fast Android Networking (not served): only the error type that the callbacks name. */
package com.androidnetworking.error;

public class ANError extends Exception {
    /** The error detail. */
    public String c;
}
