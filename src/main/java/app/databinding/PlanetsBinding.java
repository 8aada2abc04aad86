/*
 * Binds a screen with a spinner and a list. The id table maps four views to slots 1–4, and the
 * constructor passes the root FrameLayout, the SmartMaterialSpinner and the RecyclerView to
 * SpinnerListBinding. No data is bound here: mDirtyFlags goes from the constructor's invalidateAll
 * value of 1 to 0 when executeBindings runs, and hasPendingBindings reports whether that pass is
 * still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.jalvobex.R;

public final class PlanetsBinding extends SpinnerListBinding {

    /**
     * Initialised at its declaration so the static block below can fill it; slot 0 is the root,
     * which gives the array size of 5 in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.planets_spinner, 1);
        sViewsWithIds.put(R.ViewIds.recyclerView, 2);
        sViewsWithIds.put(R.ViewIds.noMoviesFound, 3);
        sViewsWithIds.put(R.ViewIds.noResults, 4);
    }

    public long mDirtyFlags;

    public PlanetsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    /**
     * The cast types must match the views the layout has under these ids, or construction fails
     * with a ClassCastException.
     */
    private PlanetsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view
                , (FrameLayout) bindings[0],
                (SmartMaterialSpinner) bindings[1],
                (RecyclerView) bindings[2]);
        LinearLayout noMoviesFound = (LinearLayout) bindings[3];
        TextView noResults = (TextView) bindings[4];
        mDirtyFlags = -1L;
        // Clears the container's tag before setRootTag attaches this binding to the view.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because nothing observable is tracked; requestRebind is
            // called after the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i2
    ) {
        // No observable is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean d = true;
        return d;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }

    }
}
