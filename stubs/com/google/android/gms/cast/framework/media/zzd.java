/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast.framework.media;

/** The binder an ImagePicker hands to the cast service; never set, as no service runs. */
public class zzd {
}
