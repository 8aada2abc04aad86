/*
 * Binds the main screen: a ConstraintLayout root, app bar, pager, fragment container, several ad
 * containers and bottom navigation, all found through ten ids. Eight of the mapped views go to
 * MainContainerBinding's constructor, while the app bar, pager and banner LinearLayout are cast
 * into locals. Construction then clears the root tag, registers this binding on the root and
 * requests a rebind. That rebind only resets the dirty flag, because no variables or observed
 * fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvobex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvovel.ads.banner.BannerAd;

public final class MainActivityBinding extends MainContainerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.app_bar_layout, 1);
        sViewsWithIds.put(R.ViewIds.view_pager, 2);
        sViewsWithIds.put(R.ViewIds.fragment_container, 3);
        sViewsWithIds.put(R.ViewIds.zenvovelBanner, 4);
        sViewsWithIds.put(R.ViewIds.maxAdView, 5);
        sViewsWithIds.put(R.ViewIds.bannerContainerIron, 6);
        sViewsWithIds.put(R.ViewIds.unity_banner_view_container, 7);
        sViewsWithIds.put(R.ViewIds.banner_container, 8);
        sViewsWithIds.put(R.ViewIds.ad_view_container, 9);
        sViewsWithIds.put(R.ViewIds.navigation, 10);
    }
    public long mDirtyFlags = -1;

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in slot 0 and the ids in 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order, so slots come out of sequence: slot 9
        // (R.ViewIds.ad_view_container) goes first, slot 0, the root, third as the
        // ConstraintLayout, and slot 10 (navigation) sixth as the BottomNavigationView.
        super(bindingComponent, root, (FrameLayout) bindings[9], (FrameLayout) bindings[6],
                (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (FrameLayout) bindings[5],
                (BottomNavigationView) bindings[10], (RelativeLayout) bindings[7], (BannerAd) bindings[4]);
        // Bound by id but not kept by the base binding
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        LinearLayout bannerContainer = (LinearLayout) bindings[8];
        ViewPager viewPager = (ViewPager) bindings[2];
        // rootLayout comes from the superclass; its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
