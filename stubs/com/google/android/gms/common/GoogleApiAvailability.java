/* Stand-in for part of Play services (not served). */
package com.google.android.gms.common;

/** Play services are not on this device. */
public class GoogleApiAvailability {
    public static final GoogleApiAvailability d = new GoogleApiAvailability();

    public int e(android.content.Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
