/*
 * Binds a layout whose mapped views are located but never updated, since the binding has no
 * variables and observes nothing. The static table assigns slots 1 to 13 to view ids, and slot 0
 * is passed to the superclass as a ConstraintLayout. invalidateAll sets the single dirty bit and
 * requests a rebind, and executeBindings only clears the pending flags.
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

public final class UpcomingBinding extends ContentRootBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Only bit 1 is used, set by invalidateAll; the constructor's -1 is replaced at once.
     */
    public long pendingFlags;

    static {
        viewIdIndexes.put(R.id.app_bar_layout, 1);
        viewIdIndexes.put(R.id.toolbar, 2);
        viewIdIndexes.put(R.id.logo_image_top, 3);
        viewIdIndexes.put(R.id.recycler_view_upcoming, 4);
        viewIdIndexes.put(R.id.indicator, 5);
        viewIdIndexes.put(R.id.progress_bar, 6);
        viewIdIndexes.put(R.id.noResults, 7);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_top, 8);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_left, 9);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_right, 10);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_bottom, 11);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_seek_left, 12);
        viewIdIndexes.put(R.id.tubi_tv_controller_guideline_seek_right, 13);
    }

    public UpcomingBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 14 is one more than the highest slot (13), so every id in viewIdIndexes fits in the
        // array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewIdIndexes));
    }

    private UpcomingBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] mapBindings) {
        super(component, view, (ConstraintLayout) mapBindings[0]);
        this.pendingFlags = -1;
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flags makes hasPendingBindings
            // return false afterward.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so no change can arrive here and no rebind is ever requested.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
