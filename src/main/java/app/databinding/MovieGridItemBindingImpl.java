/*
 * Binding for a grid item whose root is a LinearLayout, with six views located by id. Its dirty
 * flags only drive hasPendingBindings: invalidateAll and a change to an observed EpisodeViewModel
 * set bits, and executeBindings clears them without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.EpisodeViewModel;
import com.jalvobex.R;

public final class MovieGridItemBindingImpl extends MovieItemBinding4 {

    /**
     * Slots 1 to 6 are id-mapped views, and slot 0 is the root, which gives the size of 7 passed
     * to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movietitle, 3);
        sViewsWithIds.put(R.id.item_movie_image, 4);
        sViewsWithIds.put(R.id.type, 5);
        sViewsWithIds.put(R.id.hasNewEpisodes, 6);
    }

    /**
     * Bit 0x1 marks an observed view model change and 0x2 a full invalidate; -1 keeps every bit
     * pending until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MovieGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MovieGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout comes from slot 0, while R.id.rootLayout is a separate view in
        // slot 1.
        super(bindingComponent, root, ((android.widget.LinearLayout) bindings[0])
        );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the binding id of the view model variable
        if (3 == variableId) {
            // A non-null value of another type at id 3 fails this cast with ClassCastException;
            // any other id returns false.
            EpisodeViewModel viewModel = (EpisodeViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot: a fieldId 0 change there sets bit 0x1 and
                // returns true, and every other id or slot returns false.
                return updateRegistrationFor0((EpisodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean updateRegistrationFor0(EpisodeViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all bits under the lock; no view property is set here.
            mDirtyFlags = 0;
        }
    }
}
