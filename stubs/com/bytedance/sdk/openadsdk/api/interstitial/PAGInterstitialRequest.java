/* Stand-in for the Pangle (ByteDance) ads SDK (not served): ads never fill. */
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
