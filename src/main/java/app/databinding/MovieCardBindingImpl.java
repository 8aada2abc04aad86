/*
 * Binds an EpisodeViewModel to a movie card and hides both grid images while the model's
 * isTrailerAvailable field holds true. setVariable stores the model and observes it in slot 1.
 * executeBindings reads isTrailerAvailable, observes that field in slot 0 and applies one
 * visibility to both images. A change to either observed object reaches onFieldChange, which sets
 * a bit in mDirtyFlags so the next pass reapplies the visibility. Every read or write of
 * mDirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.EpisodeViewModel;
import com.jalvobex.R;

public final class MovieCardBindingImpl extends MovieCardBinding2 {

    /**
     * Maps view ids to slots 3 to 11 of the twelve-entry array filled by mapBindings; slots 0 to 2
     * hold the card layout and the two images, which are not keyed by id here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.itemMovieImage, 4);
        sViewsWithIds.put(R.id.movie_premuim, 5);
        sViewsWithIds.put(R.id.substitle, 6);
        sViewsWithIds.put(R.id.hasNewEpisodes, 7);
        sViewsWithIds.put(R.id.movietitle, 8);
        sViewsWithIds.put(R.id.mgenres, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.view_movie_rating, 11);
    }

    /**
     * Bits: 0x1 means the isTrailerAvailable field changed, 0x2 the view model changed, 0x4 a full
     * invalidate. Starting at -1 sets every bit, so hasPendingBindings reports true even before
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.jalvobex.util.GridItemImageView primaryImage;
    @NonNull
    public final com.jalvobex.util.GridItemImageView secondaryImage;

    public MovieCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MovieCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frameContainer comes from slot 3, the slot keyed by R.id.cardView, and cardLayout comes
        // from slot 0.
        super(bindingComponent, root, ((android.widget.FrameLayout) bindings[3])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            );
        this.primaryImage = (com.jalvobex.util.GridItemImageView) bindings[1];
        this.primaryImage.setTag(null);
        this.secondaryImage = (com.jalvobex.util.GridItemImageView) bindings[2];
        this.secondaryImage.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the images get a visibility even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits with the full-invalidate bit,
            // which the 0x7 mask in executeBindings still covers.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the binding id of the view model variable
        if (3 == variableId) {
            EpisodeViewModel viewModel = (EpisodeViewModel) variable;
            // Moves observation to the new model in slot 1; passing a null model stops observing
            // the old one.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies listeners of property 3 on this binding, then requests a rebind so the 0x2
            // bit is acted on.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            // Any other id is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isTrailerAvailable field and slot 1 the view model, matching the
        // updateRegistration calls; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return updateRegistrationFor0((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 : {
                EpisodeViewModel viewModel = (EpisodeViewModel) object;
                return updateRegistrationFor1(fieldId);
            }
        }
        return false;
    }
    private boolean updateRegistrationFor0(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean updateRegistrationFor1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under one lock means a change that arrives during
            // this pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTrailerAvailable = null;
        EpisodeViewModel viewModel = mViewModel;
        boolean viewModelIsTrailerAvailableGet = false;
        int viewModelIsTrailerAvailableViewVISIBLEViewGONE = 0;

        // Any of bits 0x1, 0x2 or 0x4 recomputes the visibility, so all three triggers share one
        // path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTrailerAvailable
                    viewModelIsTrailerAvailable = viewModel.isTrailerAvailable;
                }
                // Observing the current field in slot 0 replaces the previous model's field, so a
                // swapped-out model no longer drives this card; a null argument just stops
                // observing.
                updateRegistration(0, viewModelIsTrailerAvailable);


                // A null model or null field leaves the flag false, so the images end up VISIBLE.
                if (viewModelIsTrailerAvailable != null) {
                    // read viewModel.isTrailerAvailable.get()
                    viewModelIsTrailerAvailableGet = safeUnbox(viewModelIsTrailerAvailable.get());
                }
            // Bits 0x10 and 0x8 record the branch taken in the local copy only; mDirtyFlags is not
            // changed.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsTrailerAvailableGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isTrailerAvailable.get() ? View.GONE : View.VISIBLE
                viewModelIsTrailerAvailableViewVISIBLEViewGONE = ((viewModelIsTrailerAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isTrailerAvailable holding true gives View.GONE and hides both images; false,
        // null, or no model gives View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.primaryImage.setVisibility(viewModelIsTrailerAvailableViewVISIBLEViewGONE);
            this.secondaryImage.setVisibility(viewModelIsTrailerAvailableViewVISIBLEViewGONE);
        }
    }
}
