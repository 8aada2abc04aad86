/*
 * Binds the completed-downloads screen: a root frame, plus an EmptyRecyclerView and a LinearLayout
 * that go to the EmptyListBinding base. Its one binding step adds the FAB size to the FAB margin
 * and hands the sum, with the recycler, to ViewBindingAdapter.a. That step runs on the first
 * rebind after construction, because invalidateAll sets the bit that executeBindings checks. Views
 * are mapped once into a five-slot array by the public constructor and split up by the private
 * one.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public final class DownloadCompletedBinding extends EmptyListBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootFrame;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    public DownloadCompletedBinding(@Nullable DataBindingComponent dataBindingComponent,
                                    @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private DownloadCompletedBinding(@Nullable DataBindingComponent dataBindingComponent,
                                     @NonNull View view,
                                     Object[] bindings) {
        // Slot 2 goes to the base as its LinearLayout and slot 1 as its EmptyRecyclerView. Slot 0,
        // not in the id table, is the root frame.
        super(dataBindingComponent, view, (LinearLayout) bindings[2], (EmptyRecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.emptyRecycler.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock while the view work runs outside it.
            // An invalidateAll that arrives during that work sets the bit again and gets its own
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((flags & 1L) != 0) {
            EmptyRecyclerView view = this.emptyRecycler;
            Resources resources = this.emptyRecycler.getResources();
            // For example, a FAB size of 56 px and a margin of 16 px give 72 px. getDimension
            // returns both values in pixels.
            float fabSize = resources.getDimension(R.dimen.fab_size);
            Resources resources1 = this.emptyRecycler.getResources();
            float fabMargin = resources1.getDimension(R.dimen.fab_margin);
            float padding = fabSize + fabMargin;
            ViewBindingAdapter.a(view, padding);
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
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // These ids take slots 2 to 4. Slots 0 and 1 are read by the constructor without being
        // listed here.
        sparseIntArray.put(R.ViewIds.noResults, 2);
        viewIdIndexes.put(R.ViewIds.fragment_title_download_completed, 3);
        viewIdIndexes.put(R.ViewIds.message_completed_downloads_empty, 4);
    }
}
