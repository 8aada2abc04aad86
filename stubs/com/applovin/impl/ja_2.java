/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

import android.os.Bundle;

/** A bundled value of the SDK; its reader makes an empty one. */
public final class ja_2 implements m2_2 {
    public static ja_2 d(Bundle bundle) {
        return new ja_2();
    }
}
