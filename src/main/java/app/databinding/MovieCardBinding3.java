/*
 * Binds a movie card item with a ConstraintLayout root and eight id-mapped children. Two of the
 * views go to the superclass constructor: the root in slot 0 and the card view in slot 1, cast as
 * a FrameLayout. As in the other item bindings, there are no variables; invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings clears the flag.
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

public final class MovieCardBinding3 extends ContainerBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Every bit set until construction, then 1, then 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        // Eight ids fill slots 1 to 8; slot 0 is the tagged root. For example, movietitle lands in
        // slot 6 and view_movie_rating in slot 8.
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.itemMovieImage, 2);
        viewIds.put(R.id.movie_premuim, 3);
        viewIds.put(R.id.mgenres, 4);
        viewIds.put(R.id.hasNewEpisodes, 5);
        viewIds.put(R.id.movietitle, 6);
        viewIds.put(R.id.rating_bar, 7);
        viewIds.put(R.id.view_movie_rating, 8);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public MovieCardBinding3(@Nullable DataBindingComponent component, @NonNull View view) {
        // The nine-slot array is built as an argument because Java permits nothing before super,
        // and the superclass needs the mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIds));
    }

    private MovieCardBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes the FrameLayout from slot 1 before the ConstraintLayout from slot
        // 0; swapping them fails the casts.
        super(component, view, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
