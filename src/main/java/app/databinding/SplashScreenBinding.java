/*
 * Binds the splash layout to a ProfileState item and shows or hides two LinearLayouts according to
 * the item's isActive flag. The constructor resolves 14 view slots, passes five of them to the
 * parent class and requests a full first pass. setItem and the change callback from isActive only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then consumes those bits,
 * re-registers on the item's observable and applies one visibility value to both layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

import app.model.movie.ProfileState;

public final class SplashScreenBinding extends ListItemBaseBinding {

    /**
     * Maps view ids to slots 3 to 13. Slots 0 to 2 have no entry: they are the root
     * ConstraintLayout and the two LinearLayouts cast in the constructor. mapBindings is therefore
     * sized 14, one above the highest slot.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.splash_image, 3);
        viewIndexMap.put(R.id.tryAgain, 4);
        viewIndexMap.put(R.id.downloadPage, 5);
        viewIndexMap.put(R.id.progress_bar, 6);
        viewIndexMap.put(R.id.logo_image_top, 7);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_top, 8);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_left, 9);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_right, 10);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_bottom, 11);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_seek_left, 12);
        viewIndexMap.put(R.id.tubi_tv_controller_guideline_seek_right, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    public SplashScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }
    private SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is kept here and receives the same visibility as the parent's container field in
        // every pass.
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the item, marks bit 0x2 and schedules a pass. setVariable with id 3 also arrives
     * here.
     */
    @Override
    public void setItem(@Nullable ProfileState Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change during this pass sets a new bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsActive = null;
        boolean itemIsActiveGet = false;
        int itemIsActiveVisibility = 0;
        ProfileState item = mItem;

        // 0x7 is bits 0x1, 0x2 and 0x4: isActive fired, a new item was set, or everything was
        // invalidated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read Item.isActive
                    itemIsActive = item.isActive;
                }
                // Moves the local field 0 listener to the current item's isActive, or drops it
                // when the item or that field is null.
                updateRegistration(0, itemIsActive);


                // read !Item.isActive.get()
                itemIsActiveGet = !ViewDataBinding.safeUnbox(itemIsActive != null ? itemIsActive.get() : null);
            // Records in the local copy which side of the visibility choice was taken: 0x10 for
            // VISIBLE, 0x8 for GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsActiveGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read !Item.isActive.get() ? View.VISIBLE : View.GONE
            itemIsActiveVisibility = ((itemIsActiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // itemIsActiveGet holds the negation of isActive, with a null item or field unboxed as
        // false. Example: isActive true gives false, so both layouts become GONE, while a null
        // item gives true, so both are VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.container.setVisibility(itemIsActiveVisibility);
            this.containerLayout.setVisibility(itemIsActiveVisibility);
        }
    }

    /**
     * True while any bit still awaits executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which lies inside the 0x7 mask, so the next pass
                // re-reads isActive and resets both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the isActive observable, is ever registered. Field id 0 marks bit 0x1
     * and requests a rebind, and anything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the item and is cast to ProfileState, so another type throws
        // ClassCastException; other ids return false.
        if (3 == variableId) {
            setItem((ProfileState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.isActive
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): !Item.isActive.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !Item.isActive.get() ? View.VISIBLE : View.GONE
    */
}
