/*
 * Binds a watch-history card built on a ConstraintLayout, with a frame, an image, a resume
 * progress bar, delete and info controls, a title and a release label located by id. The public
 * constructor maps an eight-slot array once and hands it to the private one. That constructor
 * passes the frame and the layout to the ContainerBinding base and queues a rebind, which changes
 * no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class HistoryItemBinding extends ContainerBinding {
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

    public HistoryItemBinding(@Nullable DataBindingComponent dataBindingComponent,
                              @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private HistoryItemBinding(@Nullable DataBindingComponent dataBindingComponent,
                               @NonNull View view,
                               Object[] bindings) {
        // The cardView id maps to slot 1, which is cast to FrameLayout. Slot 0, absent from the id
        // table, is cast to ConstraintLayout.
        super(dataBindingComponent, view, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.rootConstraint.setTag(null);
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
        // Returns true for any id without keeping the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // Ids map to slots 1 to 7. A cast in the constructor must match the view type at its slot,
        // or construction fails with ClassCastException.
        sparseIntArray.put(R.ViewIds.cardView, 1);
        viewIdIndexes.put(R.ViewIds.itemMovieImage, 2);
        viewIdIndexes.put(R.ViewIds.resume_progress_bar, 3);
        viewIdIndexes.put(R.ViewIds.delete_from_history, 4);
        viewIdIndexes.put(R.ViewIds.info_history, 5);
        viewIdIndexes.put(R.ViewIds.movietitle, 6);
        viewIdIndexes.put(R.ViewIds.releaseShowCard, 7);
    }
}
