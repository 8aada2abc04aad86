/* Stand-in for the AppLovin MAX SDK (not served): told when a bid token is collected or fails. */
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
    void onBidTokenCollected(String token);

    void onBidTokenCollectionFailed(String error);
}
