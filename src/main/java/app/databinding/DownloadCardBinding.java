/*
 * Binds the download card layout without binding any data. The constructor has
 * ViewDataBinding.mapBindings collect the root card and three id-tagged children into an array,
 * type-checks them, clears the root's tag, attaches the binding to the root and marks it dirty.
 * The only state is dirtyFlags, guarded by the binding's own monitor: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jalvobex.R;
import com.jalvobex.ui.player.views.CloseStateImageButton;

public final class DownloadCardBinding
extends BaseLayoutBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work; any nonzero value
     * means a rebind is due.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.bt_close, 1);
        viewsWithIds.put(R.ViewIds.download_message, 2);
        viewsWithIds.put(R.ViewIds.bt_getcode, 3);
    }

    public DownloadCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count 4 is one more than the highest slot in viewsWithIds (3), which gives room for
        // the root plus three children.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds));
    }

    private DownloadCardBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view);
        // The casts only check the view types; the views are not kept.
        CloseStateImageButton closeStateImageButton = (CloseStateImageButton) bindings[1];
        MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) bindings[3];
        TextView textView = (TextView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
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
            this.dirtyFlags = 1L;
        }
        // The rebind request is made after the lock is released, so only the flag write is
        // synchronized.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
