/* Stand-in for the AppLovin MAX SDK (not served): ads never fill. */
package com.applovin.impl;

/** An AppLovin-internal value that the SDK's functions map; as no ad ever loads, none is made. */
public class ql {
}
