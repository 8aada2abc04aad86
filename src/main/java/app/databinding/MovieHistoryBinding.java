/*
 * A concrete binding for a history item. A static table maps four view ids to slots 1–4, and the
 * constructor resolves them and passes the thumbnail, poster, title and root container to
 * ItemFavBinding. No data is bound: invalidateAll sets a single dirty bit, hasPendingBindings
 * reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

public final class MovieHistoryBinding extends ItemFavBinding {

    /**
     * Slot numbers must match the casts in the private constructor; slot 0 is the root container,
     * so four ids give an array of five.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.item_movie_image, 1);
        sparseIntArray.put(R.ViewIds.deleteFromHistory, 2);
        sparseIntArray.put(R.ViewIds.hasNewEpisodes, 3);
        sparseIntArray.put(R.ViewIds.movietitle, 4);
    }

    public MovieHistoryBinding(@Nullable DataBindingComponent dataBindingComponent,
                               @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    /**
     * Following the table, slot 2 (deleteFromHistory) fills the thumbnail field, slot 1
     * (item_movie_image) the poster, slot 4 (movietitle) the title and slot 0 the container.
     */
    private MovieHistoryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (ImageView) bindings[2],
                (GridItemImageView) bindings[1],
                (TextView) bindings[4],
                (LinearLayout) bindings[0]);
        TextView hasNewEpisodes = (TextView) bindings[3];
        mDirtyFlags = -1L;
        // Clears the container's tag before setRootTag attaches this binding to the view.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag used here; any nonzero value keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        // No observable is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean d = true;
        return d;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
