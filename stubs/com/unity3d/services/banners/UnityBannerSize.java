/* Stand-in for the Unity Ads SDK (not served): a banner's size in dp. */
package com.unity3d.services.banners;

public class UnityBannerSize {
    public final int width;
    public final int height;

    /**
     * Unity's class exposes these through getWidth() and getHeight().
     */
    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
