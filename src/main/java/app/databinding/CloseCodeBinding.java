/*
 * Binds a layout whose root is a CardView holding two id-mapped buttons. It declares no variables,
 * so binding work reduces to a dirty flag. The constructor maps the views, clears the root's tag,
 * registers itself on the root and queues a first rebind. executeBindings then clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class CloseCodeBinding extends BaseLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1,
     * executeBindings resets it to 0, and hasPendingBindings treats any nonzero value as pending
     * work.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps each layout id to its slot in the array mapBindings returns. Slot 0 stays reserved
        // for the tagged root view.
        viewIds.put(R.id.bt_close, 1);
        viewIds.put(R.id.bt_getcode, 2);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as handled although no value is stored or bound.
        return true;
    }

    public CloseCodeBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        super(component, view);
        // Three slots: 0 is the root CardView, and 1 and 2 receive the two buttons found through
        // viewIds. Only slot 0 is read here.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, viewIds);
        ((CardView) bindings[0]).setTag((Object) null);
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
