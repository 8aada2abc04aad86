/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

/** Extractor-factory helper: the uri and headers do not change the extractors made. */
public final class iv {
    private iv() {
    }

    public static i8_2[] a(m8_2 factory, Uri uri, Map map) {
        return factory.a();
    }
}
