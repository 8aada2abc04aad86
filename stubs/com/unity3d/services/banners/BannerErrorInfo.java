/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;

    /**
     * Takes no error code, unlike Unity's, which also holds errorCode.
     */
    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
