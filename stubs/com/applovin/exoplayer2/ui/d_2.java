/* Stand-in for the AppLovin MAX SDK (not served): its bundled player UI's internal callback does nothing. */
package com.applovin.exoplayer2.ui;

public final class d_2 {
    public void a() {
    }
}
