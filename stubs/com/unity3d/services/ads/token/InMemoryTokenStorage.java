/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    /** Internal token hand-off; no token is kept. */
    public static void a(String token) {
    }
}
