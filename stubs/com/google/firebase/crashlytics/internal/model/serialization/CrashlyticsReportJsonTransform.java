/* Stand-in for Firebase Crashlytics (not served): records nothing. */
package com.google.firebase.crashlytics.internal.model.serialization;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public abstract class CrashlyticsReportJsonTransform {
    public static CrashlyticsReportJsonTransform a;

    public abstract String b(CrashlyticsReport report);
}
