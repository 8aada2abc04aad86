/* Stand-in for Firebase Crashlytics (not served): records nothing. */
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void a(Bundle params);
}
