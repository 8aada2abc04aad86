/*
 * Binds the series detail screen layout to a ProfileState and shows the overlay LinearLayout only
 * while the model's isSaved flag is true. The constructor resolves 52 view slots with mapBindings
 * and hands 37 of them to the superclass in its parameter order. It keeps the overlay itself and
 * fills linkText and trailerButton afterwards. setMovieModel and onFieldChange set bits in
 * mDirtyFlags, 0x1 for an isSaved change, 0x2 for a new model and 0x4 for a full invalidate, and
 * executeBindings consumes those bits to set the overlay's visibility.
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
import com.jalvobex.R.ViewIds;
import com.jalvobex.util.GridItemImageView;
import com.google.android.material.appbar.AppBarLayout;
import app.model.movie.ProfileState;

public final class SerieDetailBinding2 extends MovieDetailsBinding  {

    /**
     * Id-to-slot table for mapBindings that covers slots 2 to 51; slot 0 (a ConstraintLayout) and
     * slot 1 (overlayLayout) have no entry and are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appbar, 2);
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.MoreOptionsLinear, 4);
        sViewsWithIds.put(ViewIds.backbutton, 5);
        sViewsWithIds.put(ViewIds.serie_name, 6);
        sViewsWithIds.put(ViewIds.serieCoordinator, 7);
        sViewsWithIds.put(ViewIds.image_movie_poster, 8);
        sViewsWithIds.put(ViewIds.scrollView, 9);
        sViewsWithIds.put(ViewIds.maxNativeAds, 10);
        sViewsWithIds.put(ViewIds.cardView, 11);
        sViewsWithIds.put(ViewIds.imagePosterSecondry, 12);
        sViewsWithIds.put(ViewIds.topResume, 13);
        sViewsWithIds.put(ViewIds.resumePlay, 14);
        sViewsWithIds.put(ViewIds.resumePlayTitle, 15);
        sViewsWithIds.put(ViewIds.timeRemaning, 16);
        sViewsWithIds.put(ViewIds.linear_resume_progress_bar, 17);
        sViewsWithIds.put(ViewIds.resume_progress_bar, 18);
        sViewsWithIds.put(ViewIds.serieTitle, 19);
        sViewsWithIds.put(ViewIds.auth_name, 20);
        sViewsWithIds.put(ViewIds.auth_email, 21);
        sViewsWithIds.put(ViewIds.userReview, 22);
        sViewsWithIds.put(ViewIds.mrelease, 23);
        sViewsWithIds.put(ViewIds.dot_genre, 24);
        sViewsWithIds.put(ViewIds.mgenres, 25);
        sViewsWithIds.put(ViewIds.mseason, 26);
        sViewsWithIds.put(ViewIds.serieOverview, 27);
        sViewsWithIds.put(ViewIds.NavigationTabLayout, 28);
        sViewsWithIds.put(ViewIds.favoriteIcon, 29);
        sViewsWithIds.put(ViewIds.favoriteImage, 30);
        sViewsWithIds.put(ViewIds.review, 31);
        sViewsWithIds.put(ViewIds.reviewImage, 32);
        sViewsWithIds.put(ViewIds.shareIcon, 33);
        sViewsWithIds.put(ViewIds.episodes_text, 34);
        sViewsWithIds.put(ViewIds.related_text, 35);
        sViewsWithIds.put(ViewIds.episodes_layout, 36);
        sViewsWithIds.put(ViewIds.planets_spinner, 37);
        sViewsWithIds.put(ViewIds.recycler_view_episodes, 38);
        sViewsWithIds.put(ViewIds.related_layout, 39);
        sViewsWithIds.put(ViewIds.rv_mylike, 40);
        sViewsWithIds.put(ViewIds.related_not_found, 41);
        sViewsWithIds.put(ViewIds.progress_bar, 42);
        sViewsWithIds.put(ViewIds.zenvovelBanner, 43);
        sViewsWithIds.put(ViewIds.maxAdView, 44);
        sViewsWithIds.put(ViewIds.ad_view_container, 45);
        sViewsWithIds.put(ViewIds.banner_container, 46);
        sViewsWithIds.put(ViewIds.unity_banner_view_container, 47);
        sViewsWithIds.put(ViewIds.VungleBannerContainerIron, 48);
        sViewsWithIds.put(ViewIds.bannerContainerIron, 49);
        sViewsWithIds.put(ViewIds.trailerLink, 50);
        sViewsWithIds.put(ViewIds.PlayButtonIcon, 51);
    }
    @NonNull
    public final LinearLayout overlayLayout;

    // Dirty Flag
    public long mDirtyFlags = -1;

    public SerieDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 52 slots cover indices 0 through 51, the largest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }

    private SerieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly; each cast picks the
        // slot whose view id sits at that index in sViewsWithIds, so bindings[2] is the appbar and
        // bindings[3] is the toolbar.
        super(bindingComponent, root,
                (FrameLayout) bindings[48],
                (FrameLayout) bindings[45],
                (AppBarLayout) bindings[2],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (ImageView) bindings[5],
                (LinearLayout) bindings[46],
                (FrameLayout) bindings[49],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[29],
                (ImageView) bindings[30],
                (GridItemImageView) bindings[12],
                (LinearLayout) bindings[17],
                (FrameLayout) bindings[44],
                (FrameLayout) bindings[10],
                (TextView) bindings[25],
                (TextView) bindings[23],
                (TextView) bindings[26],
                (SmartMaterialSpinner) bindings[37],
                (ProgressBar) bindings[42],
                (RecyclerView) bindings[38],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[14],
                (TextView) bindings[15],
                (ProgressBar) bindings[18],
                (LinearLayout) bindings[31],
                (RecyclerView) bindings[40],
                (ScrollView) bindings[9],
                (TextView) bindings[6],
                (ReadMoreTextView) bindings[27],
                (TextView) bindings[19],
                (LinearLayout) bindings[33],
                (TextView) bindings[16],
                (Toolbar) bindings[3],
                (LinearLayout) bindings[13],
                (RelativeLayout) bindings[47],
                (TextView) bindings[22]);
        // Clears the tag that mapBindings used to locate this view.
        this.contentLayout.setTag(null);
        this.overlayLayout = (LinearLayout) bindings[1];
        this.overlayLayout.setTag(null);
        // Slots 50 and 51 (trailerLink and PlayButtonIcon) are assigned here directly instead of
        // through the superclass constructor.
        this.linkText = (TextView) bindings[50];
        this.trailerButton = (View) bindings[51];
        setRootTag(root);
        // Marks the 0x4 bit, so the first pass sets the overlay's visibility even with no model,
        // which hides it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int fieldId, Object object, int index) {
        // Only local field 0, the isSaved field registered in executeBindings, is observed; the
        // model object itself is never registered, so every other id returns false.
        switch (fieldId) {
            case 0 :{
                return onFieldChangeMovieModelIsSaved(((ObservableField<Boolean>) object), index);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding id of movieModel
        if (17 == variableId) {
            setMovieModel((ProfileState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMovieModel(@Nullable final ProfileState MovieModel) {
        // There is no updateRegistration call here, so changes inside the model reach this binding
        // only through its isSaved field or another setMovieModel call.
        this.movieModel = MovieModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's movieModel property (id 17) before the rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private boolean onFieldChangeMovieModelIsSaved(ObservableField<Boolean> MovieModelIsSaved, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an update that lands while the views
        // are being set adds new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int overlayLayoutVIVISIBLEVIGONE = 0;
        ProfileState movieModel = this.movieModel;
        boolean safeUnboxMovieModelIsSaved = false;
        ObservableField<Boolean> movieModelIsSaved = null;
        Boolean movieModelIsSavedAndroidDatabindingViewDataBindingSafeUnboxMovieModelIsSaved = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (movieModel != null) {
                    // read movieModel.isSaved
                    movieModelIsSaved = movieModel.isSaved;
                }
                // Moves the observer to the current model's isSaved field on each pass; with a
                // null model this passes null and drops the old registration.
                updateRegistration(0, movieModelIsSaved);

                if (movieModelIsSaved != null) {
                    // read movieModel.isSaved.get()
                    movieModelIsSavedAndroidDatabindingViewDataBindingSafeUnboxMovieModelIsSaved = movieModelIsSaved.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(movieModel.isSaved.get())
                safeUnboxMovieModelIsSaved = ViewDataBinding.safeUnbox(movieModelIsSavedAndroidDatabindingViewDataBindingSafeUnboxMovieModelIsSaved);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxMovieModelIsSaved) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(movieModel.isSaved.get()) ? View.VISIBLE : View.GONE
                overlayLayoutVIVISIBLEVIGONE = ((safeUnboxMovieModelIsSaved) ? (View.VISIBLE) : (View.GONE));
        }
        // All three reasons for being dirty fall under 0x7, so any of them reapplies the
        // visibility computed above.
        if ((dirtyFlags & 0x7L) != 0) {
            this.overlayLayout.setVisibility(overlayLayoutVIVISIBLEVIGONE);
        }
    }
}
