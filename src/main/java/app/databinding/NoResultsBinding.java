/*
 * Binds an empty-result screen layout that carries no data variables. mapBindings gathers the root
 * ConstraintLayout and three id-tagged children. Three views go to the superclass and the fourth
 * is only type-checked. The constructor then links the binding to the root and marks it dirty.
 * dirtyFlags is the only state, changed under the binding's monitor, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;

public final class NoResultsBinding
extends EmptyStateBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.recyclerView, 1);
        viewsWithIds.put(R.ViewIds.noMoviesFound, 2);
        viewsWithIds.put(R.ViewIds.noResults, 3);
    }

    public NoResultsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 4 slots: the root plus the three mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds));
    }

    private NoResultsBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // The superclass receives slot 0 (the root), slot 2 (a LinearLayout) and slot 1 (the
        // RecyclerView), in that order.
        super(component, view, (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        // The cast only checks the view type; the view is not kept.
        TextView noResultsText = (TextView) bindings[3];
        // The root's plain tag is cleared so that setRootTag can attach this binding to the root
        // view.
        this.rootLayout.setTag(null);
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
            // 1 marks a pending rebind; hasPendingBindings stays true until executeBindings stores
            // 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
