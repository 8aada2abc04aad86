/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.internal.cast;

/** An optional value: zzc wraps one, zza returns it or the given default when it is null. */
public final class zzev {
    private final Object value;

    private zzev(Object value) {
        this.value = value;
    }

    public static zzev zzc(Object value) {
        return new zzev(value);
    }

    public Object zza(Object defaultValue) {
        return value != null ? value : defaultValue;
    }
}
