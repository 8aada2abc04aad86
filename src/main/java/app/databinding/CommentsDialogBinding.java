/*
 * Binds a comments dialog layout. The constructor maps its eight id-bearing views and its root
 * into a nine-slot array, clears the root's tag and marks the binding dirty. The overridden
 * callbacks only manage one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. No variable or observable field is
 * bound, so setVariable and onFieldChange change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommentsDialogBinding extends BaseLayoutBinding {

    /**
     * Assigns slots 1 to 8 to the dialog's views; slot 0 is kept for the root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Begins with all bits set, so the binding counts as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.relative_layout_comment_back, 1);
        viewsWithIds.put(R.ViewIds.comment_total, 2);
        viewsWithIds.put(R.ViewIds.bt_close, 3);
        viewsWithIds.put(R.ViewIds.image_view_comment_dialog_empty, 4);
        viewsWithIds.put(R.ViewIds.rv_comments, 5);
        viewsWithIds.put(R.ViewIds.no_comment_found, 6);
        viewsWithIds.put(R.ViewIds.comment_message, 7);
        viewsWithIds.put(R.ViewIds.add_comment_btn, 8);
    }

    public CommentsDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // Nine slots: the root plus the eight ids above.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 9, null, viewsWithIds);

        // Each cast throws ClassCastException if the view under that id is of another type.
        FloatingActionButton fabAddComment = (FloatingActionButton) bindings[8];
        ImageView btClose              = (ImageView) bindings[3];
        EditText etCommentMessage      = (EditText) bindings[7];
        TextView tvCommentTotal        = (TextView) bindings[2];
        ImageView imgViewEmpty         = (ImageView) bindings[4];
        LinearLayout noCommentLayout   = (LinearLayout) bindings[6];
        RelativeLayout relLayoutBack   = (RelativeLayout) bindings[1];
        RecyclerView rvComments        = (RecyclerView) bindings[5];

        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root once mapping has read it.
        rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Reports success for any variable id and keeps nothing, since no view here depends on a
        // variable.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps this write from interleaving with a concurrent
            // invalidateAll.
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because this binding registers no observables.
        return false;
    }
}
