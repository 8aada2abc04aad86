/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public abstract class ConfigMetadataClient {
    public static final Date f = new Date(-1L);

    /** The fetch metadata preferences, and the lock their writers hold. */
    public android.content.SharedPreferences a;
    public final Object b = new Object();

    /** Records a throttled fetch. */
    public void g() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    /** Records a failed fetch. */
    public void f() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    public abstract void e(Date backoffEndTime, int numFailedStreams);
}
