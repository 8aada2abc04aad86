/*
 * Binds a grid cell layout with no variables or expressions. Construction fills five view slots,
 * passes slots 1 and 0 to the superclass, stores this binding on the root and marks it dirty.
 * After that, the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvobex.R;

public final class GridItemBinding2 extends ContainerBaseBinding {

    /**
     * Maps the card, image, info and title view ids to slots 1 to 4. Slot 0 is left for the root,
     * and the 5 passed to mapBindings must cover the highest index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cardView, 1);
        sViewsWithIds.put(R.ViewIds.itemMovieImage, 2);
        sViewsWithIds.put(R.ViewIds.info_serie, 3);
        sViewsWithIds.put(R.ViewIds.movietitle, 4);
    }

    public GridItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 1 must be a FrameLayout and slot 0 a ConstraintLayout, or these casts throw
     * ClassCastException.
     */
    private GridItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a run only clears the bit that invalidateAll set.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
