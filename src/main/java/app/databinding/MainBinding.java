/*
 * Connects the main drawer screen to its views and to an included toolbar binding. mapBindings
 * fills a 73-slot array. Slot 0 is cast to a DrawerLayout, slot 1 to the app bar and slot 2 to the
 * toolbar binding, while slots 3 to 72 come from view ids. After construction, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings handle this binding's own state and
 * then forward to the toolbar, so both share one rebind cycle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalvobex.R;

import app.model.movie.ProfileState;

public final class MainBinding extends MainDrawerBinding {
    /**
     * Sized for the same 73 slots that the public constructor requests from mapBindings; if one
     * count changes, the other must change with it.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a fixed slot, filling slots 3 to 72. The private constructor reads
     * views back by these indices, so renumbering an entry changes which view each cast receives.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(73);
        String[] mIncludedLayouts = {"main_toolbar"};
        sIncludes.a(1, new int[]{2}, new int[]{R.layout.main_toolbar}, mIncludedLayouts);
        // Each id here is read back through a cast of a fixed type. Changing the kind of view
        // behind an id in the layout therefore makes construction throw ClassCastException unless
        // the cast changes too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.fragment_container, 3);
        sViewsWithIds.put(R.ViewIds.constraintLayout, 4);
        sViewsWithIds.put(R.ViewIds.main_content, 5);
        sViewsWithIds.put(R.ViewIds.swipe_container, 6);
        sViewsWithIds.put(R.ViewIds.scrollView, 7);
        sViewsWithIds.put(R.ViewIds.rv_featured, 8);
        sViewsWithIds.put(R.ViewIds.viewPager, 9);
        sViewsWithIds.put(R.ViewIds.indicator, 10);
        sViewsWithIds.put(R.ViewIds.containerhome, 11);
        sViewsWithIds.put(R.ViewIds.premiumContainer, 12);
        sViewsWithIds.put(R.ViewIds.btnPremuim, 13);
        sViewsWithIds.put(R.ViewIds.membershipExpireIn, 14);
        sViewsWithIds.put(R.ViewIds.btnRenewPlan, 15);
        sViewsWithIds.put(R.ViewIds.alternateContainer, 16);
        sViewsWithIds.put(R.ViewIds.alternateImageView, 17);
        sViewsWithIds.put(R.ViewIds.customBanner, 18);
        sViewsWithIds.put(R.ViewIds.appsparabaixar, 19);
        sViewsWithIds.put(R.ViewIds.caixawebview, 20);
        sViewsWithIds.put(R.ViewIds.webview, 21);
        sViewsWithIds.put(R.ViewIds.linear_watch, 22);
        sViewsWithIds.put(R.ViewIds.coutinueWatchingTitle, 23);
        sViewsWithIds.put(R.ViewIds.clearHistory, 24);
        sViewsWithIds.put(R.ViewIds.rv_countinue_watching, 25);
        sViewsWithIds.put(R.ViewIds.linear_collections, 26);
        sViewsWithIds.put(R.ViewIds.collections_all, 27);
        sViewsWithIds.put(R.ViewIds.rv_collections, 28);
        sViewsWithIds.put(R.ViewIds.rv_tv_movies_linear, 29);
        sViewsWithIds.put(R.ViewIds.top20_all, 30);
        sViewsWithIds.put(R.ViewIds.rv_tv_movies, 31);
        sViewsWithIds.put(R.ViewIds.rv_latest_linear, 32);
        sViewsWithIds.put(R.ViewIds.new_releases_all, 33);
        sViewsWithIds.put(R.ViewIds.rv_latest, 34);
        sViewsWithIds.put(R.ViewIds.rv_recommended_linear, 35);
        sViewsWithIds.put(R.ViewIds.recommended_all, 36);
        sViewsWithIds.put(R.ViewIds.rv_recommended, 37);
        sViewsWithIds.put(R.ViewIds.rv_trending_linear, 38);
        sViewsWithIds.put(R.ViewIds.trending_all, 39);
        sViewsWithIds.put(R.ViewIds.rv_trending, 40);
        sViewsWithIds.put(R.ViewIds.choosedLinear, 41);
        sViewsWithIds.put(R.ViewIds.choosed_all, 42);
        sViewsWithIds.put(R.ViewIds.choosed, 43);
        sViewsWithIds.put(R.ViewIds.rv_series_popular_linear, 44);
        sViewsWithIds.put(R.ViewIds.popular_series_all, 45);
        sViewsWithIds.put(R.ViewIds.rv_series_popular, 46);
        sViewsWithIds.put(R.ViewIds.rv_movies_recents_linear, 47);
        sViewsWithIds.put(R.ViewIds.latest_movies_all, 48);
        sViewsWithIds.put(R.ViewIds.rv_movies_recents, 49);
        sViewsWithIds.put(R.ViewIds.rv_series_recents_linear, 50);
        sViewsWithIds.put(R.ViewIds.latest_series_all, 51);
        sViewsWithIds.put(R.ViewIds.rv_series_recents, 52);
        sViewsWithIds.put(R.ViewIds.newthisweek_linear, 53);
        sViewsWithIds.put(R.ViewIds.this_week_all, 54);
        sViewsWithIds.put(R.ViewIds.rv_newthisweek, 55);
        sViewsWithIds.put(R.ViewIds.rv_animes_linear, 56);
        sViewsWithIds.put(R.ViewIds.animes_all, 57);
        sViewsWithIds.put(R.ViewIds.rv_animes, 58);
        sViewsWithIds.put(R.ViewIds.popular_linear, 59);
        sViewsWithIds.put(R.ViewIds.most_popular_all, 60);
        sViewsWithIds.put(R.ViewIds.rv_popular, 61);
        sViewsWithIds.put(R.ViewIds.bottom_sheet, 62);
        sViewsWithIds.put(R.ViewIds.progress_bar, 63);
        sViewsWithIds.put(R.ViewIds.view_mantenance_mode, 64);
        sViewsWithIds.put(R.ViewIds.movie_image, 65);
        sViewsWithIds.put(R.ViewIds.mantenance_mode_message, 66);
        sViewsWithIds.put(R.ViewIds.restartApp, 67);
        sViewsWithIds.put(R.ViewIds.close_status, 68);
        sViewsWithIds.put(R.ViewIds.view_plans, 69);
        sViewsWithIds.put(R.ViewIds.recycler_view_plans, 70);
        sViewsWithIds.put(R.ViewIds.close_plans, 71);
        sViewsWithIds.put(R.ViewIds.nav_view, 72);
    }

    /**
     * Walks the inflated view tree once with both tables to fill all 73 slots, then hands the
     * array to the private constructor.
     */
    public MainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes these views by position, so the order of the casts must match its
        // parameter list. For example, slot 1 (the app bar) and slot 2 (the included toolbar
        // binding) are passed like any other view.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[57]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (me.relex.circleindicator.CircleIndicator2) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[60]
            , (com.google.android.material.navigation.NavigationView) bindings[72]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ProgressBar) bindings[63]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[54]
            , (ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[69]
            , (android.webkit.WebView) bindings[21]
            );
        this.appBar.setTag(null);
        this.drawer.setTag(null);
        // Registers the toolbar as a child binding, so a rebind the toolbar requests is routed
        // through this binding instead of running separately.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so it can be looked up from that view later, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 marks a full rebind and bit 0x1 a toolbar change. The flag field starts with every
     * bit set, so bindings count as pending even before this first runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its bindings run when executeBindingsOn
        // reaches it.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the toolbar reports pending work. The toolbar is
     * asked only after this binding's lock is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only one accepted. A non-null value that is not a ProfileState makes the
        // cast throw ClassCastException, while null passes.
        if (3 == variableId) {
            // accepted without being bound to any view
            ProfileState profileState = (ProfileState) variable;
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The super call runs first, then the toolbar gets the same owner, so observers in the
     * included layout follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included toolbar, is handled; any other id returns false, so no
     * rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainToolbar(((ToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMainToolbar(ToolbarBinding mainToolbar, int fieldId) {
        // Field id 0 means the whole object changed. For example, a toolbar change with field id 0
        // sets bit 0x1 and returns true, while field id 5 returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This binding has no expressions of its own, so running it means clearing the flags and then
     * running the toolbar's pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs outside the synchronized block, so the toolbar's work does not hold this binding's
        // lock.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
