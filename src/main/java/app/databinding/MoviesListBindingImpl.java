/*
 * Binding for a movie list screen: mapBindings finds the ConstraintLayout root in slot 0 and the
 * RecyclerView, keyed by R.id.recyclerView, in slot 1, and both go to MoviesListBinding's final
 * fields. It has no variables or observed fields, and its bind pass changes no view; invalidateAll
 * sets bit 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvobex.R;

public final class MoviesListBindingImpl extends MoviesListBinding {

    /**
     * Three ids fill slots 1 to 3 and the root takes slot 0, which gives the array size 4 passed
     * to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.noMoviesFound, 2);
        sViewsWithIds.put(R.id.noResults, 3);
    }

    /**
     * Begins with every bit set, so a bind is pending from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MoviesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MoviesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[1])
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id, so no variable id is ever rejected.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
