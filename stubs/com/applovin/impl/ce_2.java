/* Stand-in for the AppLovin MAX SDK (not served): an internal ad object handed to the ad view. */
package com.applovin.impl;

public final class ce_2 {
}
