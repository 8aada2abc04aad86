/*
 * Binds an expandable item's title string to its title text view, using a bit set of dirty flags.
 * setTitle, also reached through setVariable(5, ...), stores the title and marks bit 0x1, while
 * invalidateAll replaces the flags with 0x2. Both then request a rebind, and executeBindings later
 * clears the flags and pushes the title to the view when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvobex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class CommentBinding extends ExpandableItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. It is
     * read and written only under the instance lock.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 2 to 7 of the 8-entry binding array are found through these view ids; slots 0 and
        // 1 are not in this map.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(com.jalvobex.R.ViewIds.expansion_header, 2);
        sViewIdMap.put(com.jalvobex.R.ViewIds.expandable_layout, 3);
        sViewIdMap.put(com.jalvobex.R.ViewIds.divider1, 4);
        sViewIdMap.put(com.jalvobex.R.ViewIds.divider2, 5);
        sViewIdMap.put(com.jalvobex.R.ViewIds.layout_comment, 6);
        sViewIdMap.put(com.jalvobex.R.ViewIds.comment, 7);
    }

    public CommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIdMap));
    }

    // maps the view tree once and hands the views to the base binding
    private CommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (View) bindings[4],
                (View) bindings[5],
                (ExpandableLayout) bindings[3],
                (ExpansionHeader) bindings[2]
        );
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.mTitle = title;
        {
            synchronized (this) {
                // ORs rather than assigns, so a pending invalidateAll bit survives alongside the
                // title bit.
                dirtyFlags |= 0x1L;
            }
        }
        // Id 5 is the same variable id that setVariable accepts for the title.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        // The 0x3 mask covers both setTitle (0x1) and invalidateAll (0x2), so the first pass after
        // construction also writes the title, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.b(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this binding, so a field change never marks
        // anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (5 == variableId) {
            setTitle((String) value);
            return true;
        }
        return false;
    }
}
