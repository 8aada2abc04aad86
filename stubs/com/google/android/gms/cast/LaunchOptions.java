/* Stand-in for Play services Cast (not served): no cast device is ever found, so no session starts. */
package com.google.android.gms.cast;

public class LaunchOptions {
    public boolean h;

    public static final class Builder {
        public final LaunchOptions a = new LaunchOptions();
    }
}
