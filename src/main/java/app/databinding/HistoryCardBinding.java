/*
 * Binds a history card layout that carries no data variables. The constructor collects the root
 * LinearLayout and four id-tagged children through mapBindings, hands the root to the superclass,
 * type-checks the rest, and then ties the binding to the root view and marks it dirty. dirtyFlags,
 * read and written under the binding's monitor, is the only state; executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

public final class HistoryCardBinding
extends CardBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.imageViewShowCard, 1);
        viewsWithIds.put(R.ViewIds.movie_premuim, 2);
        viewsWithIds.put(R.ViewIds.movietitle, 3);
        viewsWithIds.put(R.ViewIds.deleteFromHistory, 4);
    }

    public HistoryCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 5 slots: the root plus the four ids mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds));
    }

    private HistoryCardBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slot 0, the root LinearLayout, is the only view passed up to the superclass.
        super(component, view, (LinearLayout) bindings[0]);
        // The casts only check the view types; these views are not kept.
        GridItemImageView deleteImage = (GridItemImageView) bindings[4];
        GridItemImageView cardImage = (GridItemImageView) bindings[1];
        TextView premiumText = (TextView) bindings[2];
        TextView titleText = (TextView) bindings[3];
        // The root's plain tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.cardRootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks a rebind as pending; once executeBindings resets the flag to 0,
            // hasPendingBindings returns false until the next invalidation.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted but stores nothing and requests no rebind.
        return true;
    }
}
