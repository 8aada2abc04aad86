/*
 * Binds a detail screen layout mapped into 50 view slots and toggles one tagged LinearLayout from
 * the isSaved ObservableField of a ProfileState. The static table maps view ids to slots, and the
 * private constructor hands those slots to the superclass as typed views. setMovieDetails, isSaved
 * changes and invalidateAll set bits in pendingFlags and request a rebind. executeBindings clears
 * the bits under the lock, re-registers isSaved and sets the layout to visible or GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;

import app.model.movie.ProfileState;
import app.ui.EpisodeViewModel;

public final class SerieDetailBinding extends ScreenDetailBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Dirty bits: 1 means the local field 0 object changed, 2 means isSaved changed, 4 means the
     * movie details were replaced and 8 means a full invalidation. The view update only reacts to
     * 2, 4 and 8 (mask 14).
     */
    public long pendingFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        viewIdIndexes.put(R.id.appbar, 2);
        viewIdIndexes.put(R.id.toolbar, 3);
        viewIdIndexes.put(R.id.MoreOptionsLinear, 4);
        viewIdIndexes.put(R.id.backbutton, 5);
        viewIdIndexes.put(R.id.serie_name, 6);
        viewIdIndexes.put(R.id.serieCoordinator, 7);
        viewIdIndexes.put(R.id.image_movie_poster, 8);
        viewIdIndexes.put(R.id.scrollView, 9);
        viewIdIndexes.put(R.id.maxNativeAds, 10);
        viewIdIndexes.put(R.id.cardView, 11);
        viewIdIndexes.put(R.id.imagePosterSecondry, 12);
        viewIdIndexes.put(R.id.topResume, 13);
        viewIdIndexes.put(R.id.resumePlay, 14);
        viewIdIndexes.put(R.id.resumePlayTitle, 15);
        viewIdIndexes.put(R.id.timeRemaning, 16);
        viewIdIndexes.put(R.id.linear_resume_progress_bar, 17);
        viewIdIndexes.put(R.id.resume_progress_bar, 18);
        viewIdIndexes.put(R.id.serieTitle, 19);
        viewIdIndexes.put(R.id.auth_name, 20);
        viewIdIndexes.put(R.id.auth_email, 21);
        viewIdIndexes.put(R.id.userReview, 22);
        viewIdIndexes.put(R.id.mrelease, 23);
        viewIdIndexes.put(R.id.dot_genre, 24);
        viewIdIndexes.put(R.id.mgenres, 25);
        viewIdIndexes.put(R.id.mseason, 26);
        viewIdIndexes.put(R.id.serieOverview, 27);
        viewIdIndexes.put(R.id.NavigationTabLayout, 28);
        viewIdIndexes.put(R.id.favoriteIcon, 29);
        viewIdIndexes.put(R.id.favoriteImage, 30);
        viewIdIndexes.put(R.id.review, 31);
        viewIdIndexes.put(R.id.reviewImage, 32);
        viewIdIndexes.put(R.id.shareIcon, 33);
        viewIdIndexes.put(R.id.episodes_text, 34);
        viewIdIndexes.put(R.id.related_text, 35);
        viewIdIndexes.put(R.id.episodes_layout, 36);
        viewIdIndexes.put(R.id.planets_spinner, 37);
        viewIdIndexes.put(R.id.recycler_view_episodes, 38);
        viewIdIndexes.put(R.id.related_layout, 39);
        viewIdIndexes.put(R.id.rv_mylike, 40);
        viewIdIndexes.put(R.id.related_not_found, 41);
        viewIdIndexes.put(R.id.progress_bar, 42);
        viewIdIndexes.put(R.id.zenvovelBanner, 43);
        viewIdIndexes.put(R.id.maxAdView, 44);
        viewIdIndexes.put(R.id.ad_view_container, 45);
        viewIdIndexes.put(R.id.banner_container, 46);
        viewIdIndexes.put(R.id.unity_banner_view_container, 47);
        viewIdIndexes.put(R.id.VungleBannerContainerIron, 48);
        viewIdIndexes.put(R.id.bannerContainerIron, 49);
    }

    public SerieDetailBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 50 is one more than the highest slot in viewIdIndexes (49), so every mapped view fits in
        // the array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 50, null, viewIdIndexes));
    }

    private SerieDetailBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] objArr) {
        // Argument order must match the superclass constructor. Each cast fixes the view type its
        // slot must hold, and a layout with a different view type there fails with
        // ClassCastException during construction.
        super(component, view, (FrameLayout) objArr[48], (FrameLayout) objArr[45], (AppBarLayout) objArr[2], (TextView) objArr[21], (TextView) objArr[20], (ImageView) objArr[5], (LinearLayout) objArr[46], (FrameLayout) objArr[49], (ConstraintLayout) objArr[0], (LinearLayout) objArr[29], (ImageView) objArr[30], (GridItemImageView) objArr[12], (LinearLayout) objArr[17], (FrameLayout) objArr[44], (FrameLayout) objArr[10], (TextView) objArr[25], (TextView) objArr[23], (TextView) objArr[26], (SmartMaterialSpinner) objArr[37], (ProgressBar) objArr[42], (RecyclerView) objArr[38], (LinearLayout) objArr[41], (LinearLayout) objArr[14], (TextView) objArr[15], (ProgressBar) objArr[18], (LinearLayout) objArr[31], (RecyclerView) objArr[40], (ScrollView) objArr[9], (TextView) objArr[6], (ReadMoreTextView) objArr[27], (TextView) objArr[19], (LinearLayout) objArr[33], (TextView) objArr[16], (Toolbar) objArr[3], (LinearLayout) objArr[13], (RelativeLayout) objArr[47], (TextView) objArr[22]);
        pendingFlags = -1;
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        detailsLayout.setTag(null);
        this.rootLayout = (LinearLayout) objArr[1];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // This replaces the -1 with bit 8 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        ObservableField<Boolean> observableField;
        long visibility;
        long dirtyFlags;
        int i;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a change arriving mid-pass sets a
            // new bit and causes another pass.
            dirtyFlags = this.pendingFlags;
            visibility = 0;
            this.pendingFlags = 0;
        }
        ProfileState profileState = this.movieDetails;
        long savedFlags = dirtyFlags & 14;
        if (savedFlags != 0) {
            if (profileState != null) {
                observableField = profileState.isSaved;
            } else {
                observableField = null;
            }
            // isSaved is registered as local field 1, so its later changes reach onFieldChange. A
            // null field drops the previous observation when movieDetails is cleared.
            updateRegistration(1, observableField);
            // safeUnbox turns a null field or null value into false, so a missing ProfileState
            // hides the layout.
            boolean safeUnbox = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
            if (savedFlags != 0) {
                dirtyFlags |= safeUnbox ? 32 : 16;
            }
            // The layout is GONE unless the saved flag is true
            if (!safeUnbox) {
                visibility = 8;
            }
            i = (int) visibility;
        } else {
            i = 0;
        }
        // This is skipped when only bit 1 is dirty. Example: movieDetails set with isSaved true
        // writes 0 (VISIBLE); when isSaved later becomes false, bit 2 is set and the next pass
        // writes 8 (GONE).
        if ((dirtyFlags & 14) != 0) {
            this.rootLayout.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment overwrites rather than ORs, and bit 8 falls inside mask 14, so the
            // next pass recomputes the visibility.
            this.pendingFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 only marks bit 1. Returning true lets the base class schedule a rebind.
        if (localFieldId == 0) {
            EpisodeViewModel viewModel = (EpisodeViewModel) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.pendingFlags |= 1;
            }
            return true;
        }
        // Local field 1 is the isSaved registration made in executeBindings.
        if (localFieldId != 1) {
            return false;
        }
        ObservableField observableField = (ObservableField) object;
        return onObservableFieldChanged(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 replaces the ProfileState; ids this binding does not know return false.
        if (17 == variableId) {
            setMovieDetails((ProfileState) variable);
        } else {
            if (3 != variableId) {
                return false;
            }
            EpisodeViewModel viewModel = (EpisodeViewModel) variable;
        }
        return true;
    }

    @Override
    public final void refreshViews() {
    }

    /**
     * ObservableField reports its value changes with id 0, which marks bit 2; other ids return
     * false and schedule nothing.
     */
    public final boolean onObservableFieldChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setMovieDetails(@Nullable ProfileState profileState) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // ProfileState.
        this.movieDetails = profileState;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        // This notifies property listeners on this binding of variable 17; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}
