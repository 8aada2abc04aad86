/*
 * Binding for a player controller screen whose superclass receives a LinearLayout from slot 2, the
 * slot keyed by R.id.apply, and the ConstraintLayout root from slot 0. A ProfileState variable is
 * accepted under id 3. Nothing is observed, and executeBindings only clears mDirtyFlags, so a bind
 * pass sets no view property.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.movie.ProfileState;
import com.jalvobex.R;

public final class PlayerControllerBindingImpl extends PlayerControllerBinding {

    /**
     * Eight ids fill slots 1 to 8 and slot 0 is the root, which gives the array size 9 passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_no_connection, 1);
        sViewsWithIds.put(R.id.apply, 2);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 3);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 4);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 5);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 6);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 7);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 8);
    }

    public long mDirtyFlags = -1L;

    public PlayerControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PlayerControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.LinearLayout) bindings[2])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate; it replaces any pending bits and is cleared by
            // executeBindings.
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
        // 3 is the binding id of the movie details variable
        if (3 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException; any other
            // id returns false.
            ProfileState movieDetails = (ProfileState) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
