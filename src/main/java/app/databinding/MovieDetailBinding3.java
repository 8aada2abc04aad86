/*
 * Binds a movie detail screen through 36 slots: the ConstraintLayout root in slot 0 and 35 views
 * found by id, covering poster, resume progress, titles, action rows, related list, ad holders and
 * a bottom sheet. Eight of them go to MovieDetailBaseBinding, which keeps them as fields, and the
 * other 28 are cast into locals. Construction then clears the root tag, registers the binding on
 * the root and schedules a rebind. There are no variables or observed fields, so the rebind merely
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

public final class MovieDetailBinding3 extends MovieDetailBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 35 in this order, and the constructor reads them by these numbers,
        // so inserting an id means renumbering the later entries and every cast that reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.myCoordinatorLayout, 1);
        sViewsWithIds.put(R.ViewIds.image_movie_poster, 2);
        sViewsWithIds.put(R.ViewIds.item_detail_container, 3);
        sViewsWithIds.put(R.ViewIds.resumeLinear, 4);
        sViewsWithIds.put(R.ViewIds.epResumeTitle, 5);
        sViewsWithIds.put(R.ViewIds.timeRemaning, 6);
        sViewsWithIds.put(R.ViewIds.resumePlayProgress, 7);
        sViewsWithIds.put(R.ViewIds.resume_progress_bar, 8);
        sViewsWithIds.put(R.ViewIds.movie_premuim, 9);
        sViewsWithIds.put(R.ViewIds.text_movie_title, 10);
        sViewsWithIds.put(R.ViewIds.view_movie_views, 11);
        sViewsWithIds.put(R.ViewIds.mgenres, 12);
        sViewsWithIds.put(R.ViewIds.text_overview_label, 13);
        // Slots 14 and 15 feed the base's maxNativeAds and adPlaceholder fields.
        sViewsWithIds.put(R.ViewIds.maxNativeAds, 14);
        sViewsWithIds.put(R.ViewIds.fl_adplaceholder, 15);
        sViewsWithIds.put(R.ViewIds.RecycleViewTrailerLayout, 16);
        sViewsWithIds.put(R.ViewIds.PlayButtonIcon, 17);
        sViewsWithIds.put(R.ViewIds.NavigationTabLayout, 18);
        sViewsWithIds.put(R.ViewIds.favoriteIcon, 19);
        sViewsWithIds.put(R.ViewIds.favoriteImage, 20);
        sViewsWithIds.put(R.ViewIds.report, 21);
        sViewsWithIds.put(R.ViewIds.reportImage, 22);
        sViewsWithIds.put(R.ViewIds.shareIcon, 23);
        sViewsWithIds.put(R.ViewIds.rv_mylike, 24);
        sViewsWithIds.put(R.ViewIds.related_not_found, 25);
        sViewsWithIds.put(R.ViewIds.MoreOptionsLinear, 26);
        sViewsWithIds.put(R.ViewIds.backbutton, 27);
        sViewsWithIds.put(R.ViewIds.progress_bar, 28);
        sViewsWithIds.put(R.ViewIds.maxAdView, 29);
        sViewsWithIds.put(R.ViewIds.ad_view_container, 30);
        sViewsWithIds.put(R.ViewIds.banner_container, 31);
        sViewsWithIds.put(R.ViewIds.unity_banner_view_container, 32);
        sViewsWithIds.put(R.ViewIds.VungleBannerContainerIron, 33);
        sViewsWithIds.put(R.ViewIds.bannerContainerIron, 34);
        sViewsWithIds.put(R.ViewIds.bottom_sheet, 35);
    }
    /**
     * Holds -1 until the constructor's invalidateAll; afterwards it is read and written only under
     * this object's lock.
     */
    public long mDirtyFlags = -1;

    public MovieDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots are slot 0 for the root plus the 35 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private MovieDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MovieDetailBaseBinding's constructor order: slot 33 becomes
        // vungleBannerContainer, 30 adViewContainer, 34 bannerContainerIron, 35 bottomSheet, 0
        // rootLayout, 15 adPlaceholder, 29 maxAdView and 14 maxNativeAds.
        super(bindingComponent, root, (FrameLayout) bindings[33], (FrameLayout) bindings[30],
                (FrameLayout) bindings[34], (FrameLayout) bindings[35], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[15], (FrameLayout) bindings[29], (FrameLayout) bindings[14]);
        // Bound by id but not kept by the base binding
        LinearLayout moreOptionsLinear = (LinearLayout) bindings[26];
        LinearLayout navigationTabLayout = (LinearLayout) bindings[18];
        LinearLayout playButtonIcon = (LinearLayout) bindings[17];
        LinearLayout trailerLayout = (LinearLayout) bindings[16];
        ImageView backButton = (ImageView) bindings[27];
        LinearLayout bannerContainer = (LinearLayout) bindings[31];
        TextView epResumeTitle = (TextView) bindings[5];
        LinearLayout favoriteIcon = (LinearLayout) bindings[19];
        ImageView favoriteImage = (ImageView) bindings[20];
        // Slot 2 must be a GridItemImageView and slot 3 a NestedScrollView; any mismatch throws
        // ClassCastException during construction.
        GridItemImageView moviePoster = (GridItemImageView) bindings[2];
        NestedScrollView detailContainer = (NestedScrollView) bindings[3];
        TextView genres = (TextView) bindings[12];
        TextView moviePremium = (TextView) bindings[9];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
        ProgressBar progressBar = (ProgressBar) bindings[28];
        LinearLayout relatedNotFound = (LinearLayout) bindings[25];
        LinearLayout report = (LinearLayout) bindings[21];
        ImageView reportImage = (ImageView) bindings[22];
        LinearLayout resumeLinear = (LinearLayout) bindings[4];
        LinearLayout resumePlayProgress = (LinearLayout) bindings[7];
        ProgressBar resumeProgressBar = (ProgressBar) bindings[8];
        RecyclerView relatedList = (RecyclerView) bindings[24];
        LinearLayout shareIcon = (LinearLayout) bindings[23];
        TextView movieTitle = (TextView) bindings[10];
        TextView overviewLabel = (TextView) bindings[13];
        TextView timeRemaining = (TextView) bindings[6];
        RelativeLayout unityBannerContainer = (RelativeLayout) bindings[32];
        TextView movieViews = (TextView) bindings[11];
        // rootLayout holds slot 0; its tag is cleared before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from the initial -1 to 1 and requests a rebind.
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
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; reaching 0 makes hasPendingBindings false.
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
        // Accepts any id and any value and reports success.
        boolean variableSet = true;
        return variableSet;
    }

}
