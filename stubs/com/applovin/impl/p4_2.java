/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

/** Receives one value of the SDK. */
public interface p4_2 {
    void accept(Object value);
}
