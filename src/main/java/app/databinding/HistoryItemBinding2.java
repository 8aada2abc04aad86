/*
 * Binds a history grid item: eleven ids plus the CardView root fill a twelve-slot array, and nine
 * of those views are passed to PosterItemBinding2 in the order its constructor expects. The
 * episode text, the inner ConstraintLayout and the root card are cast but held only as locals.
 * After clearing the root tag and registering on the root, the binding schedules a rebind. That
 * rebind only clears the dirty flag, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

public final class HistoryItemBinding2 extends PosterItemBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.rootLayout, 1);
        sViewsWithIds.put(R.ViewIds.rootLayout1, 2);
        sViewsWithIds.put(R.ViewIds.cardView, 3);
        sViewsWithIds.put(R.ViewIds.itemMovieImage, 4);
        sViewsWithIds.put(R.ViewIds.resume_progress_bar, 5);
        sViewsWithIds.put(R.ViewIds.lineaTime, 6);
        sViewsWithIds.put(R.ViewIds.timeRemaning, 7);
        sViewsWithIds.put(R.ViewIds.movietitle, 8);
        sViewsWithIds.put(R.ViewIds.episode, 9);
        sViewsWithIds.put(R.ViewIds.infoHistory, 10);
        sViewsWithIds.put(R.ViewIds.deleteFromHistory, 11);
    }
    /**
     * Set to -1 once the superclass constructor returns; invalidateAll at the end of construction
     * then sets 1.
     */
    public long mDirtyFlags = -1;

    public HistoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 is the root card, and 1 to 11 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private HistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3
        // (R.ViewIds.cardView) goes first as a FrameLayout and slot 11 (deleteFromHistory) second
        // as a GridItemImageView. A view of any other type throws ClassCastException.
        super(bindingComponent, root, (FrameLayout) bindings[3], (GridItemImageView) bindings[11],
                (ImageButton) bindings[10], (GridItemImageView) bindings[4], (LinearLayout) bindings[6],
                (TextView) bindings[8], (ProgressBar) bindings[5], (MaterialRippleLayout) bindings[1],
                (TextView) bindings[7]);
        // Bound by id but not kept by the base binding
        TextView episode = (TextView) bindings[9];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
        CardView cardView = (CardView) bindings[0];
        // Slot 0 is the layout root; its tag is cleared before setRootTag keys this binding to it.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
