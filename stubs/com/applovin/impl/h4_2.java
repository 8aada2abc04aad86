/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; its internal callbacks do nothing. */
package com.applovin.impl;

/** A consent flow step. */
public final class h4_2 {
    private h4_2() {
    }
}
