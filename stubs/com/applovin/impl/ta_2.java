/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

/** ID3 frame filter of the embedded player. */
public final class ta_2 {
    private ta_2() {
    }

    /** Decides whether a frame is decoded. */
    public interface a_2 {
        boolean a(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** The embedded player decodes no frame here. */
    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
