/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast;

public class TextTrackStyle {
    public int g;
    public int h;
    public int j;
    public int l;
}
