/* Stand-in for the Zenvovel ads SDK (not served): the ad request an ad loader answers; ads never fill. */
package com.zenvovel.ads;

public interface AdRequest {
}
