/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** An SDK ad. */
public final class ic_2 {
    private ic_2() {
    }
}
