/* Stand-in for the AppLovin MAX SDK (not served): ads never fill; the SDK's embedded player never runs. */
package com.applovin.impl;

/** An extractor of the SDK's embedded player. */
public interface i8_2 {
}
