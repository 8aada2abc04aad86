/* Stand-in for Firebase Crashlytics (not served): records nothing. */
package com.google.firebase.crashlytics.internal.send;

public class DataTransportCrashlyticsReportSender {
    public static final Object c = new Object();
}
