/* Stand-in for Firebase Crashlytics (not served): records nothing. */
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public abstract class AnalyticsDeferredProxy {
    public AnalyticsEventLogger b;
}
