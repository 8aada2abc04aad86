/*
 * Concrete binding for a card item with no variables. The public constructor maps eight view slots
 * from the inflated root using the static id table. The private constructor hands six of those
 * slots to CardInfoBinding, and invalidateAll starts a rebind. executeBindings only clears the
 * dirty flags, so it pushes no values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class ItemSuggestImplBinding extends CardInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, becomes 1 in the constructor's invalidateAll and drops to 0 in
     * executeBindings, and hasPendingBindings checks it against 0.
     */
    public long mDirtyFlags = -1L;

    public ItemSuggestImplBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, sViewsWithIds));
    }

    static {
        // Slot 0 is the root CardView, which has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.imageBackground, 1);
        sViewsWithIds.put(R.ViewIds.itemMovieImage, 2);
        sViewsWithIds.put(R.ViewIds.info, 3);
        sViewsWithIds.put(R.ViewIds.eptitle, 4);
        sViewsWithIds.put(R.ViewIds.viewMovieViews, 5);
        sViewsWithIds.put(R.ViewIds.mgenres, 6);
        sViewsWithIds.put(R.ViewIds.epoverview, 7);
    }

    private ItemSuggestImplBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _bindings) {
        // Argument order differs from slot order: slots 7, 4, 2, 6, 0 (the root card) and 5 go to
        // the superclass, while slots 1 and 3 are mapped but not passed on.
        super(_bindingComponent, _root, (TextView) _bindings[7], (TextView) _bindings[4], (ImageView) _bindings[2], (TextView) _bindings[6], (CardView) _bindings[0], (TextView) _bindings[5]);
        this.cardView.setTag("layout/item_suggest2_0");
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
