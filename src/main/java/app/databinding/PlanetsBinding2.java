/*
 * Binds a layout holding a planets spinner and a RecyclerView. mapBindings fills three slots, the
 * root LinearLayout plus two id-tagged children; the children are only type-checked, and the
 * root's tag is cleared before the binding is attached. dirtyFlags, guarded by the binding's
 * monitor, tracks pending work. setVariable accepts only variable id 3, and no view is updated by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.jalvobex.R;

import app.player2.PlayerStateController;

public final class PlanetsBinding2
extends BaseLayoutBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 at construction so the binding starts out pending; invalidateAll then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.planets_spinner, 1);
        viewsWithIds.put(R.ViewIds.recyclerView, 2);
    }

    public PlanetsBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // 3 slots: the root at 0 plus the two mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds));
    }

    private PlanetsBinding2(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view);
        // The casts only check the view types; the views are not kept.
        SmartMaterialSpinner smartMaterialSpinner = (SmartMaterialSpinner) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2, while the other bindings in this package use 1; either way the value is
            // nonzero, so hasPendingBindings returns true until executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted. Its value is cast to PlayerStateController, so null
        // passes and a non-null object of another type throws ClassCastException. The value is not
        // kept and no rebind is requested. For example, setVariable(3, null) returns true, while
        // setVariable(5, x) returns false.
        boolean handled = true;
        if (3 == variableId) {
            variable = (PlayerStateController) variable;
            return handled;
        }
        handled = false;
        return handled;
    }
}
