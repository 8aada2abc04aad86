/* Stand-in for part of Play services (not served). */
package com.google.android.gms.common;

/** Play services are on this device; its cast stand-in never finds a device. */
public class GoogleApiAvailability {
    public static final GoogleApiAvailability d = new GoogleApiAvailability();

    /**
     * Always SUCCESS here, with no check of the device; Play services inspects the installed
     * package.
     */
    public int e(android.content.Context context) {
        return ConnectionResult.SUCCESS;
    }
}
