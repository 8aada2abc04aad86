/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

import android.os.Bundle;

/** A bundled value of the SDK; its reader makes an empty one. */
public final class k6_2 implements m2_2 {
    /** The reader. */
    public static final class f {
        private f() {
        }

        public static k6_2 b(Bundle bundle) {
            return new k6_2();
        }
    }
}
