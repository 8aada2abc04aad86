/* Stand-in for the Zenvovel ads SDK classes not in the tree: a banner view that never fills, so it shows nothing. */
package com.zenvovel.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {
    public BannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
