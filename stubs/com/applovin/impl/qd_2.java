/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

import android.os.Bundle;

/** A bundled value of the SDK; its reader makes an empty one. */
public final class qd_2 implements m2_2 {
    public static qd_2 b(Bundle bundle) {
        return new qd_2();
    }
}
