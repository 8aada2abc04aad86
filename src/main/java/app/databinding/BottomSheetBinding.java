/*
 * Binds a bottom-sheet layout whose LinearLayout sits in slot 0 and whose five other views are
 * located by id. The public constructor maps the views, the private one clears the root's tag and
 * calls invalidateAll to queue a rebind, and executeBindings then only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player2.PlayerStateController;

import com.jalvobex.R;

public final class BottomSheetBinding extends BaseLayoutBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Pending-rebind bits, guarded by synchronized (this) in each method here.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            else
                return false;
        }
    }

    public BottomSheetBinding(@Nullable DataBindingComponent dataBindingComponent,
                              @NonNull View view) {
        // mapBindings fills a six-entry array: slot 0 is read as a LinearLayout, and slots 1 to 5
        // come from viewIdIndexes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    // Receives the views mapped before the base constructor runs.
    private BottomSheetBinding(@Nullable DataBindingComponent dataBindingComponent,
                               @NonNull View view,
                               Object[] bindings) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a pending rebind. For example, after construction hasPendingBindings
            // returns true until executeBindings sets the flags to 0.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object o) {
        boolean handled = true;
        // Only variable id 3 is handled, and its value is cast to PlayerStateController, so a
        // value of another type throws ClassCastException. Every other id returns false.
        if (3 == i) {
            PlayerStateController state = (PlayerStateController) o;
        } else
            handled = false;

        return handled;
    }

    static {
        // Maps each listed view id to its slot in the bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.ViewIds.bottom_servers, 1);
        viewIdIndexes.put(R.ViewIds.bottom_audio, 2);
        viewIdIndexes.put(R.ViewIds.bottom_refresh, 3);
        viewIdIndexes.put(R.ViewIds.bottom_playbackspeed, 4);
        viewIdIndexes.put(R.ViewIds.bottom_external_players, 5);
    }
}
