/*
 * Binds a menu row layout. The public constructor maps the row's root and its name, url and menu
 * views into a four-slot array, and a private constructor passes them to ImageButtonRowBinding. A
 * single dirty flag is set by invalidateAll, which requests a rebind, and cleared by
 * executeBindings. No variables or observables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class MenuRowBinding extends ImageButtonRowBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.name,  1);
        viewsWithIds.put(R.ViewIds.url,   2);
        viewsWithIds.put(R.ViewIds.menu,  3);
    }

    public MenuRowBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Delegating through this(...) lets one mapped array feed several super arguments, since
        // nothing can run before super.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewsWithIds));
    }

    private MenuRowBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The order here follows the superclass's parameters, not the slots: the menu button from
        // slot 3 comes first, then name from slot 1 and url from slot 2.
        super(component,
              root,
              (ImageButton) bindings[3],
              (TextView) bindings[1],
              (TextView) bindings[2]);

        RelativeLayout rlyMenuRow = (RelativeLayout) bindings[0];
        // Clears the root row's tag once mapping is done.
        rlyMenuRow.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Claims every variable id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
