/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** An SDK load error. */
public final class pd_2 {
    private pd_2() {
    }
}
