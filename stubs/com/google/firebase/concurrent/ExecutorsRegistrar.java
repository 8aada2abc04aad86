/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(Executors::newSingleThreadScheduledExecutor);
    public static final Lazy<ScheduledExecutorService> b = new Lazy<>(Executors::newSingleThreadScheduledExecutor);
    public static final Lazy<ScheduledExecutorService> c = new Lazy<>(Executors::newSingleThreadScheduledExecutor);
}
