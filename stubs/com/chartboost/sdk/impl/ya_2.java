/* Stand-in for the Chartboost SDK (not served): an internal ad view that takes touches; ads never fill, so none is shown. */
package com.chartboost.sdk.impl;

public class ya_2 {
}
