/*
 * Binds an episode list item layout that has no bound variables. A static id table lets
 * mapBindings find six child views. The constructor hands the card FrameLayout and the root
 * ConstraintLayout to the base binding. A dirty flag records whether a rebind is pending, and
 * running the bindings only clears that flag.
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

public final class EpisodeItemBinding5 extends FrameConstraintBinding {
    /**
     * Gives each child view id its slot in the bindings array; slot 0 is left for the root, so the
     * six ids fill slots 1 to 6 of the 7-slot array.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 1 and
     * executeBindings later resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.epcover, 2);
        viewIdMap.put(R.id.resume_progress_bar, 3);
        viewIdMap.put(R.id.downloadEpisode, 4);
        viewIdMap.put(R.id.eptitle, 5);
        viewIdMap.put(R.id.epoverview, 6);
    }

    
    public EpisodeItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // Maps the views once and hands the root and card view to the base binding
    private EpisodeItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // Clears the layout tag that mapBindings used to locate the root, before setRootTag
        // attaches this binding to the view.
        this.constraintLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so that a rebind is scheduled right after construction.
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings next runs, because invalidateAll
            // leaves the flag at 1.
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
        // Called after the lock is released; the scheduled rebind later runs executeBindings.
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since no field of this binding holds
        // a variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated here, so running the bindings only clears the pending flag.
            dirtyFlags = 0;
        }
    }
}
