/*
 * Binds a bookmarks screen whose root is a CoordinatorLayout. The public constructor lets
 * mapBindings walk the view tree once, and the private one hands the toolbar, list and empty-view
 * text to RecyclerListBinding. The layout has no binding expressions, so the dirty-flag cycle is
 * only invalidateAll requesting a rebind and executeBindings clearing the flag.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvobex.R;

public final
class BookmarksBinding extends RecyclerListBinding
{

    public static final @Nullable
    android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the array mapBindings returns; slot 0 is kept
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.bookmarks_list, 2);
        sViewsWithIds.put(R.ViewIds.empty_view_bookmarks_list, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor narrows
     * it to bit 0.
     */
    public
    long mDirtyFlags = -1L;

    public
    BookmarksBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final
        android.view.View root)
    {
        // 4 is the slot count: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings, indexed as in sViewsWithIds (0 is the root)
    private
    BookmarksBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final
        android.view.View root, final Object[] bindings)
    {
        super(bindingComponent, root, (com.jalvobex.ui.downloadmanager.ui.customview
            .EmptyRecyclerView) bindings[2], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
            (android.widget.TextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[1]);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final
    void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final
    boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final
    boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Reports success for any variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final
    boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final
    void executeBindings()
    {
        synchronized (this) {
            // No expression reads a view or variable, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
