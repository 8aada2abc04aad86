/*
 * Binds a dialog card holding a CloseStateImageButton and a MaterialRippleLayout, both found by
 * id. Construction maps the tree into three slots, keeps no view as a field, tags the root with
 * this binding and schedules a rebind. Rebinds only reset the dirty flag, since there are no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jalvobex.R;
import com.jalvobex.ui.player.views.CloseStateImageButton;

public final class CodeDialogBinding extends BaseLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.bt_close, 1);
        sViewsWithIds.put(R.ViewIds.bt_getcode, 2);
    }

    public CodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the CardView root and the ids fill 1 and 2, so 3 slots are requested; an id
        // that is not found leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views bound by id that the base binding does not keep
        CloseStateImageButton closeButton = (CloseStateImageButton) bindings[1];
        MaterialRippleLayout getCodeButton = (MaterialRippleLayout) bindings[2];
        CardView cardView0 = (CardView) bindings[0];
        // The root must be a CardView; a root of another type throws ClassCastException here.
        cardView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views; clearing to 0 makes hasPendingBindings return false
        // until the next invalidateAll.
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
        // Returns true for any id and any value.
        boolean variableSet = true;
        return variableSet;
    }

}
