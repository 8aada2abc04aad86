/* Stand-in for SafeDK's call-logging hook (not served): logs nothing. */
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
