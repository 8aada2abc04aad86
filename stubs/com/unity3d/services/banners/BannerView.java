/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.services.banners;

public class BannerView {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerShown(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    public void destroy() {
    }
}
