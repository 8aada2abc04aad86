/*
 * Binds a live item row whose root is a LinearLayout, with four child views located by id. Only
 * the root is kept as a field; the superclass stores it as rootLayout. Construction maps views,
 * clears the root's tag, registers on the root and schedules a rebind. executeBindings just clears
 * the dirty flag because no variables exist.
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

public final class LiveItemBinding extends LinearLayoutBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits set at first. The constructor's invalidateAll sets 1, and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Four ids fill slots 1 to 4 of a five-slot array; slot 0 is the root.
        viewIds.put(R.id.itemMovieImage, 1);
        viewIds.put(R.id.qualities, 2);
        viewIds.put(R.id.view_islive, 3);
        viewIds.put(R.id.movietitle, 4);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public LiveItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array must exist before super runs, so it is built in this argument expression and
        // handed to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private LiveItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Only slot 0 reaches the superclass; slots 1 to 4 are mapped but not stored.
        super(component, view, (LinearLayout) bindings[0]);
        this.rootLayout.setTag((Object) null);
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
