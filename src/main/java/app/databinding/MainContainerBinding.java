/*
 * Exposes the main screen's container views as non-null final references: four frame layouts, a
 * relative and a constraint layout, a bottom navigation bar and a banner ad view. The abstract
 * class only stores these views; subclasses and ViewDataBinding provide the binding behavior, and
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvovel.ads.banner.BannerAd;

public abstract class MainContainerBinding
extends ViewDataBinding {
    @NonNull
    public final BannerAd bannerAd;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameMiddle;
    @NonNull
    public final FrameLayout frameOverlay;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MainContainerBinding(Object component, View view, FrameLayout frameTop, FrameLayout frameMiddle, ConstraintLayout rootLayout, FrameLayout frameBottom, FrameLayout frameOverlay, BottomNavigationView bottomNavigation, RelativeLayout relativeContainer, BannerAd bannerAd) {
        // Zero observable local fields; the eight views are stored exactly as passed, in the
        // constructor's parameter order, which differs from the order the fields are declared in.
        super(component, view, 0);
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.rootLayout = rootLayout;
        this.frameBottom = frameBottom;
        this.frameOverlay = frameOverlay;
        this.bottomNavigation = bottomNavigation;
        this.relativeContainer = relativeContainer;
        this.bannerAd = bannerAd;
    }
}
