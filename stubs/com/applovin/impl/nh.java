/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

import android.os.Bundle;

/** A bundled value of the SDK; its reader makes an empty one. */
public final class nh implements m2_2 {
    /** The reader. */
    public static final class f {
        private f() {
        }

        public static nh b(Bundle bundle) {
            return new nh();
        }
    }
}
