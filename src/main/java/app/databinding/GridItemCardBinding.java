/*
 * Binds a grid card layout. The public constructor maps the views into a four-slot array and hands
 * it to a private constructor, which casts the slots into the superclass fields. Two dirty bits
 * are tracked: 2 is set by invalidateAll, and 1 is set when the object in observable slot 0
 * reports field 0. executeBindings clears both without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

import app.ui.EpisodeViewModel;

public final class GridItemCardBinding extends GridItemBinding {

    /**
     * Ids take slots 1 to 3; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All bits set at start, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.rootLayout,        1);
        viewsWithIds.put(R.ViewIds.itemMovieImage,     2);
        viewsWithIds.put(R.ViewIds.movietitle,        3);
    }

    public GridItemCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Chaining through this(...) lets the mapped array be built once and then used for several
        // super arguments, since Java allows no statements before super.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewsWithIds));
    }

    private GridItemCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout, and slot 1, the view with id rootLayout, becomes
        // cardView.
        super(component, root,
              (GridItemImageView) bindings[2],
              (LinearLayout)      bindings[0],
              (TextView)          bindings[3],
              (CardView)          bindings[1]);

        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only id 3 is accepted. The cast throws ClassCastException on a value that is not an
        // EpisodeViewModel and lets null through, but the model is not stored.
        if (3 == variableId) {
            EpisodeViewModel model = (EpisodeViewModel) value;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 differs from the field-change bit 1, so each cause stays apart in the flags.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only observable slot 0 is handled; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        EpisodeViewModel model = (EpisodeViewModel) object;
        // Field id 0 marks the whole object as changed. For example, flags 0 become 1 and
        // hasPendingBindings turns true until executeBindings clears them.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            changed = true;
        }
        return changed;
    }

    @Override
    public final void bindItem() {
    }
}
