/*
 * Binds a list item with two views found by id, whose LinearLayout root becomes castRoot. The
 * public constructor maps the inflated tree into a three-slot array. The private one casts the
 * slots, clears the root tag, records itself on the root and schedules a first rebind. No variable
 * or observable field feeds the views, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class CastItemBinding2 extends CastItemBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the layout root and these ids fill slots 1 and 2, which is why mapBindings is
        // asked for 3 slots.
        sViewsWithIds.put(R.ViewIds.imageCast, 1);
        sViewsWithIds.put(R.ViewIds.castName, 2);
    }

    public CastItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CastItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], bindingComponent);
        // Bound by id but not kept by the base binding
        TextView castName = (TextView) bindings[2];
        CircularImageView imageCast = (CircularImageView) bindings[1];
        // Clears the tag that marks the root as a bound view before setRootTag stores this binding
        // on it.
        this.castRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Holds -1 from construction until invalidateAll sets 1, and executeBindings then sets 0; any
     * nonzero value reads as pending.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

}
