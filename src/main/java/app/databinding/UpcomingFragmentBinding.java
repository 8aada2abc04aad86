/*
 * Binds an upcoming-titles screen built on a ConstraintLayout, with an app bar, a toolbar, a logo,
 * a scroll view, a recycler and a no-results view located by id. The constructor maps a seven-slot
 * array, gives slot 0 to the ConstraintBaseBinding base and queues a rebind that only resets the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class UpcomingFragmentBinding extends ConstraintBaseBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    public UpcomingFragmentBinding(@Nullable DataBindingComponent dataBindingComponent,
                                   @NonNull View view) {
        // mapBindings runs inside the super call because Java allows no statement before it. Slot
        // 0 is the only one this class reads.
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes)[0]);
        this.dirtyFlags = -1;
        this.constraintRoot.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings stays true from here until executeBindings clears the flag, for
            // example while a scheduled rebind has not yet run.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object o) {
        // Reports any variable id as handled.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.ViewIds.app_bar_layout, 1);
        viewIdIndexes.put(R.ViewIds.toolbar, 2);
        viewIdIndexes.put(R.ViewIds.logo_image_top, 3);
        viewIdIndexes.put(R.ViewIds.scrollView, 4);
        viewIdIndexes.put(R.ViewIds.recycler_view_upcoming, 5);
        viewIdIndexes.put(R.ViewIds.noResults, 6);
    }
}
