/*
 * Binds a cast item layout around a LinearLayout, mapping its image and title ids into a
 * three-slot array and passing slot 0 to the base class. Rebinding does no view work:
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class CastItemBinding extends LinearRootBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Set to 1 by invalidateAll and cleared by executeBindings, always under the object's lock.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    public CastItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 0 of the mapped array is cast to LinearLayout for the base, and slots 1 and 2 come
        // from viewIdIndexes.
        super(view, (LinearLayout) mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes)[0], dataBindingComponent);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object o) {
        // Returns true for any variable id and stores nothing, so setting a variable never changes
        // the views.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.ViewIds.itemCastImage, 1);
        viewIdIndexes.put(R.ViewIds.casttitle, 2);
    }
}
