/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast.framework;

/** The reconnect delegate that CastOptions carries by default; a device would read it. */
public class zzl {
}
