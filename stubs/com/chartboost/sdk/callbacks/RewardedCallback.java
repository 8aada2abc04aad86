/* Stand-in for the Chartboost SDK (not served): ads never fill. */
package com.chartboost.sdk.callbacks;

public interface RewardedCallback {
}
