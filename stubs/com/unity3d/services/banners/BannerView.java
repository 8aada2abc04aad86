/* Stand-in for the Unity Ads SDK (not served): ads never fill. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerShown(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /** No banner ever fills: the listener hears the failure. */
    public void load() {
        if (listener != null) {
            // Reported at once, inside load() on the calling thread; Unity's banner reports load
            // results later, asynchronously.
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
        }
    }

    public void destroy() {
    }
}
