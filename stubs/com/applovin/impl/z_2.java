/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** The SDK's debugger ad unit. */
public final class z_2 {
    private z_2() {
    }
}
