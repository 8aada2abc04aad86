/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.internal.cast;

/** A cast-internal type the details screens hold a field of; they call nothing on it. */
public final class zzas {
}
