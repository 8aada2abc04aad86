/* Stand-in for Firebase Remote Config (not served): nothing is fetched, so only the defaults apply. */
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

/** No real-time connection is ever opened. */
public abstract class ConfigRealtimeHttpClient {
    public int c;
    public ConfigMetadataClient o;

    public static void b(HttpURLConnection connection) {
    }

    public static boolean d(Integer statusCode) {
        return false;
    }

    public static String f(InputStream errorStream) {
        return "";
    }

    public abstract void i(boolean inProgress);

    public abstract ConfigAutoFetch k(HttpURLConnection connection);

    public abstract void l(Date retryTime);

    public abstract void g(FirebaseRemoteConfigServerException error);

    public abstract void h();
}
