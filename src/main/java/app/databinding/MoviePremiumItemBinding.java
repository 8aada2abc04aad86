/*
 * Binds a premium movie item with a FrameLayout root and five id-mapped children. Only the root is
 * handed to the superclass, which exposes it as container. Construction clears the root's tag,
 * registers the binding on the root and queues a first rebind. No variables exist, so a rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class MoviePremiumItemBinding extends FrameContainerBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits set at first. Construction sets it to 1, executeBindings resets it to 0, and
     * hasPendingBindings reports nonzero as pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Five ids fill slots 1 to 5 of a six-slot array; slot 0 is the tagged root FrameLayout.
        viewIds.put(R.id.item_movie_image, 1);
        viewIds.put(R.id.mgenres, 2);
        viewIds.put(R.id.btn_premuim, 3);
        viewIds.put(R.id.movietitle, 4);
        viewIds.put(R.id.movie_premuim, 5);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public MoviePremiumItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The mapped array is built in the argument list so it exists before the superclass
        // constructor, which Java requires to run first.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private MoviePremiumItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Only slot 0 reaches the superclass, so the five child views are mapped but not kept as
        // fields.
        super(component, view, (FrameLayout) bindings[0]);
        this.container.setTag((Object) null);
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
