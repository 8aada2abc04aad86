/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

/** Makes the embedded player's extractors. */
public interface m8_2 {
    i8_2[] a();

    i8_2[] a(Uri uri, Map map);
}
