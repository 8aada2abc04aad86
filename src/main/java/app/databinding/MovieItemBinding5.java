/*
 * Binds a movie list item layout that has no bound variables. A static table places seven child
 * views in slots 1 to 7 of an 8-slot binding array. The constructor hands the card FrameLayout and
 * the root ConstraintLayout to the base binding. A dirty flag records whether a rebind is pending,
 * and running the bindings only clears that flag.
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

public final class MovieItemBinding5 extends FrameConstraintContainerBinding {
    /**
     * Slot numbers for mapBindings: R.id.cardView goes to slot 1, which the constructor casts to
     * FrameLayout, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with all bits set, then invalidateAll sets it to 1 during construction.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.itemMovieImage, 2);
        viewIdMap.put(R.id.movie_premuim, 3);
        viewIdMap.put(R.id.moviePosition, 4);
        viewIdMap.put(R.id.movietitle, 5);
        viewIdMap.put(R.id.rating_bar, 6);
        viewIdMap.put(R.id.view_movie_rating, 7);
    }

    
    public MovieItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    // Maps the views once and hands the root and card view to the base binding
    private MovieItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // Removes the tag mapBindings read from the root, before setRootTag attaches this binding
        // to the view.
        this.constraintContainer.setTag(null);
        setRootTag(view);
        // Leaves the flag at 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Requested outside the lock; the rebind it schedules ends in executeBindings.
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written here; resetting the flag to 0 is all a rebind does.
            dirtyFlags = 0;
        }
    }
}
