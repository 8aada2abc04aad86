/*
 * Binds the payment app-bar layout. The constructor maps the layout's views by id into an array,
 * clears the root's tag and marks the binding dirty. The binding callbacks keep only a dirty flag,
 * because no variable or observable is bound here. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarPaymentBinding extends BaseLayoutBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so the six ids take slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.app_bar_layout, 1);
        viewsWithIds.put(R.ViewIds.toolbar, 2);
        viewsWithIds.put(R.ViewIds.logo_image_top, 3);
        viewsWithIds.put(R.ViewIds.payment_status, 4);
        viewsWithIds.put(R.ViewIds.payment_id, 5);
        viewsWithIds.put(R.ViewIds.btn_start_watching, 6);
    }

    public AppBarPaymentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // The array has seven slots: the root plus the six ids above.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 7, null, viewsWithIds);

        // Each cast throws ClassCastException if the layout holds a different view type under that
        // id, so a changed widget type fails here at construction.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        Button button = (Button) bindings[6];
        ImageView imageView = (ImageView) bindings[3];
        TextView textView2 = (TextView) bindings[5];
        TextView textView1 = (TextView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[2];

        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root view once mapBindings has read it.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id and stores nothing, since no view here is bound to data.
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
