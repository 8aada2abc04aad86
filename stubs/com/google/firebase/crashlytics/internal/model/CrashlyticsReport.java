/* Stand-in for Firebase Crashlytics (not served): records nothing. */
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class CustomAttribute {
        public abstract String b();
    }
}
