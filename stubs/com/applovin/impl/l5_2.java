/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** An SDK load result. */
public final class l5_2 {
    private l5_2() {
    }
}
