/*
 * Abstract binding that holds eight views of a detail screen: the ConstraintLayout root and seven
 * FrameLayouts, for ad slots, a placeholder and a bottom sheet. A subclass maps them from its
 * layout and passes them in, and each is stored in its same-named field; no observable fields are
 * registered.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MovieDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adPlaceholder;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final FrameLayout bannerContainerIron;

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final FrameLayout maxAdView;

    @NonNull
    public final FrameLayout maxNativeAds;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout vungleBannerContainer;

    /**
     * Parameter order differs from field order; callers must follow it, since seven parameters
     * share the FrameLayout type and a swap would still compile.
     */
    public MovieDetailBaseBinding(Object _bindingComponent, View _root, FrameLayout vungleBannerContainer, FrameLayout adViewContainer, FrameLayout bannerContainerIron, FrameLayout bottomSheet, ConstraintLayout rootLayout, FrameLayout adPlaceholder, FrameLayout maxAdView, FrameLayout maxNativeAds) {
        super(_bindingComponent, _root, 0);
        this.vungleBannerContainer = vungleBannerContainer;
        this.adViewContainer = adViewContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.bottomSheet = bottomSheet;
        this.rootLayout = rootLayout;
        this.adPlaceholder = adPlaceholder;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
    }
}
