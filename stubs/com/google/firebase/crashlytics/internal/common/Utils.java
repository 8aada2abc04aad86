/* Stand-in for Firebase Crashlytics (not served): records nothing. */
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Utils {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
    public static final ExecutorService TIMEOUT_EXECUTOR = a;
}
