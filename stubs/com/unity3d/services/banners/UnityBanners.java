/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.services.banners;

public class UnityBanners {
    /**
     * Does nothing here; Unity's destroys the shown banner.
     */
    public static void destroy() {
    }
}
