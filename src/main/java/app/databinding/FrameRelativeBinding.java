/*
 * Binds a layout of a root FrameLayout and a RelativeLayout that declares no variables. The
 * constructor collects both views, clears their tags, registers itself on the root and queues a
 * first rebind. The dirty flag then only records whether that rebind has run yet.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameRelativeBinding extends BaseLayoutBinding {
    /**
     * Starts with every bit set. Construction sets it to 1, executeBindings to 0, and
     * hasPendingBindings reports any nonzero value.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public FrameRelativeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        super(component, view);
        // With no id map, both slots come from tagged views only. Slot 0 is cast to the root
        // FrameLayout and slot 1 to a RelativeLayout, so the layout must tag them in that order.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        ((RelativeLayout) bindings[1]).setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
