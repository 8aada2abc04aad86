/*
 * Binds a row header whose root LinearLayout is passed to ContainerBinding2. The row_title and
 * contentall text views are resolved into slots 1 and 2, but no data is bound to them. mDirtyFlags
 * goes from 1, set by invalidateAll, to 0 in executeBindings, and hasPendingBindings reports
 * whether that pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;

public final class RowTitleBinding extends ContainerBinding2 {


    /**
     * Slot 0 is the root, so two mapped ids give an array of three.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.row_title, 1);
        sViewsWithIds.put(R.ViewIds.contentall, 2);
    }

    public long mDirtyFlags;

    public RowTitleBinding(@Nullable DataBindingComponent dataBindingComponent,
                           @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view
                , 3, null, sViewsWithIds));
    }

    private RowTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (LinearLayout) bindings[0]);
        TextView contentAll = (TextView) bindings[2];
        TextView rowTitle = (TextView) bindings[1];
        mDirtyFlags = -1L;
        // Clears the container's tag before setRootTag attaches this binding to the view.
        this.container.setTag(null);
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
