/*
 * Binds a movie card layout. The public constructor maps nine slots, and a private constructor
 * hands slots 1 and 0 to FrameConstraintBinding2 and casts the other views from the array. It then
 * clears the ConstraintLayout's tag and marks the binding dirty. The binding callbacks keep one
 * dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it. No
 * variables or observables are bound, so setVariable and onFieldChange change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

public final class MovieCardBinding extends FrameConstraintBinding2 {

    /**
     * Eight ids take slots 1 to 8; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.cardView,          1);
        viewsWithIds.put(R.ViewIds.itemMovieImage,     2);
        viewsWithIds.put(R.ViewIds.movie_premuim,      3);
        viewsWithIds.put(R.ViewIds.mgenres,           4);
        viewsWithIds.put(R.ViewIds.hasNewEpisodes,    5);
        viewsWithIds.put(R.ViewIds.movietitle,        6);
        viewsWithIds.put(R.ViewIds.rating_bar,        7);
        viewsWithIds.put(R.ViewIds.view_movie_rating, 8);
    }

    public MovieCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewsWithIds));
    }

    private MovieCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // This superclass takes the root first and the binding component last. Slot 1, the view
        // with id cardView, is passed as a FrameLayout, and slot 0, the root, as a
        // ConstraintLayout.
        super(root,
              (FrameLayout) bindings[1],
              (ConstraintLayout) bindings[0],
              component);

        // Each cast throws ClassCastException if the layout's view under that id has another type,
        // so swapping a widget type in the layout fails at construction.
        LinearLayout hasNewEps    = (LinearLayout) bindings[5];
        GridItemImageView itemImg = (GridItemImageView) bindings[2];
        TextView genres           = (TextView) bindings[4];
        TextView premuim          = (TextView) bindings[3];
        TextView movieTitle       = (TextView) bindings[6];
        RatingBar ratingBar       = (RatingBar) bindings[7];
        TextView movieRating      = (TextView) bindings[8];

        this.constraintLayout.setTag(null);

        this.setRootTag(root);
        // Runs after the tag is cleared, so the binding is complete before it is marked dirty.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable id is reported as set and nothing is kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit, so the next executeBindings resets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
