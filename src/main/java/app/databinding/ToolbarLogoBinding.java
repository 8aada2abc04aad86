/*
 * Concrete, variable-free binding for a toolbar with a logo. The public constructor maps three
 * slots from the root using the static id table. The private constructor passes the logo image,
 * the toolbar and the status bar view to ToolbarImageBinding. The dirty flag only records whether
 * a rebind is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class ToolbarLogoBinding extends ToolbarImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set and becomes 1 in the constructor's invalidateAll. Any non-zero
     * value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public ToolbarLogoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Slot count 3: index 0 is the root toolbar, index 1 the logo image, index 2 the status bar spacer.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.logo_image_top, 1);
        sViewsWithIds.put(R.ViewIds.status_bar, 2);
    }

    private ToolbarLogoBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (ImageView) _bindings[1], (Toolbar) _bindings[0], (View) _bindings[2]);
        // The root is the Toolbar, so this clears the root's tag before setRootTag attaches the
        // binding to it.
        this.toolbar.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
