/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

import android.os.Bundle;

/** A value the SDK stores in a Bundle. */
public interface m2_2 {
    /** Reads the value back from a Bundle. */
    interface a_2 {
        m2_2 a(Bundle bundle);
    }
}
