/*
 * Binds a grid row layout with two posters to an EpisodeViewModel and shows or hides both posters
 * from the model's isLoading flag. The constructor locates the views, and invalidateAll then marks
 * everything dirty and requests a rebind. setItemModel and the onFieldChange callbacks set bits in
 * mDirtyFlags: 0x1 when isLoading changed, 0x2 when the model changed and 0x4 for a full
 * invalidate. executeBindings later consumes those bits, re-registers the isLoading observer and
 * applies one visibility to both posters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R.ViewIds;
import com.jalvobex.util.GridItemImageView;
import app.ui.EpisodeViewModel;

public final class MovieItemBinding7 extends ConstraintItemBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings builds; slots 3 to 9 come from
     * this table, while slots 0 to 2 have no entry and are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardView, 3);
        sViewsWithIds.put(ViewIds.cardViewlayout, 4);
        sViewsWithIds.put(ViewIds.itemMovieImage, 5);
        sViewsWithIds.put(ViewIds.info_serie, 6);
        sViewsWithIds.put(ViewIds.movietitle, 7);
        sViewsWithIds.put(ViewIds.rating_bar, 8);
        sViewsWithIds.put(ViewIds.view_movie_rating, 9);
    }
    @NonNull
    public final GridItemImageView posterImageLeft;
    @NonNull
    public final GridItemImageView posterImageRight;

    // Dirty Flag
    public long mDirtyFlags = -1;


    public MovieItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root ConstraintLayout, 1 and 2 are the posters, and 3 to 9 are
        // the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MovieItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[3]
                , (ConstraintLayout) bindings[0]);
        this.posterImageLeft = (GridItemImageView) bindings[1];
        // The tag served only to locate the view during mapBindings, so it is cleared here.
        this.posterImageLeft.setTag(null);
        this.posterImageRight = (GridItemImageView) bindings[2];
        this.posterImageRight.setTag(null);
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, so the first executeBindings computes visibility even before any model
        // is set.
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
        // Field id 0 is the isLoading ObservableField registered in executeBindings, and id 1 is
        // the model registered in setItemModel; any other id returns false.
        switch (fieldId) {
            case 0 :{
                return onFieldChangeItemModelIsLoading(((ObservableField<Boolean>) object), index);
            }
            case 1 :{
                return onFieldChangeItemModel(index);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of itemModel
        if (3 == variableId) {
            setItemModel((EpisodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /*package*/ void setItemModel(@Nullable final EpisodeViewModel ItemModel) {
        // Registering the model under local field id 1 routes its whole-object change
        // notifications into onFieldChangeItemModel.
        updateRegistration(1, ItemModel);
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    private boolean onFieldChangeItemModelIsLoading(ObservableField<Boolean> ItemModelIsLoading, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only an all-properties notification (index 0) marks the model dirty; a single-property
     * change returns false and schedules no rebind.
     */
    public final boolean onFieldChangeItemModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int posterImageLeftVIVISIBLEVIGONE = 0;
        EpisodeViewModel itemModel = mItemModel;
        boolean safeUnboxItemModelIsLoading = false;
        ObservableField<Boolean> itemModelIsLoading = null;
        Boolean itemModelIsLoadingAndroidDatabindingViewDataBindingSafeUnboxItemModelIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (itemModel != null) {
                    // read itemModel.isLoading
                    itemModelIsLoading = itemModel.isLoading;
                }
                // Re-registering on each pass moves the observer to the current model's field; a
                // null model passes null here, which drops the previous listener.
                updateRegistration(0, itemModelIsLoading);

                if (itemModelIsLoading != null) {
                    // read itemModel.isLoading.get()
                    itemModelIsLoadingAndroidDatabindingViewDataBindingSafeUnboxItemModelIsLoading = itemModelIsLoading.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isLoading.get())
                safeUnboxItemModelIsLoading = ViewDataBinding.safeUnbox(itemModelIsLoadingAndroidDatabindingViewDataBindingSafeUnboxItemModelIsLoading);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxItemModelIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(itemModel.isLoading.get()) ? View.GONE : View.VISIBLE
                posterImageLeftVIVISIBLEVIGONE = ((safeUnboxItemModelIsLoading) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.posterImageLeft.setVisibility(posterImageLeftVIVISIBLEVIGONE);
            this.posterImageRight.setVisibility(posterImageLeftVIVISIBLEVIGONE);
        }
    }
}
