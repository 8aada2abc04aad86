/*
 * Binds a download dialog card with a CloseStateImageButton, a message TextView and a
 * MaterialRippleLayout, found through sViewsWithIds. Construction maps four slots, casts each to
 * its expected widget type, tags the root with this binding and schedules a rebind. No variable or
 * observed field exists, so executeBindings only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jalvobex.R;
import com.jalvobex.ui.player.views.CloseStateImageButton;

public final class DownloadDialogBinding2 extends BaseLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.bt_close, 1);
        sViewsWithIds.put(R.ViewIds.download_message, 2);
        // The ids are not in screen order: the message is slot 2 and the get-code button slot 3,
        // and the constructor casts those slots to match.
        sViewsWithIds.put(R.ViewIds.bt_getcode, 3);
    }

    public DownloadDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root in slot 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DownloadDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views bound by id that the base binding does not keep
        CloseStateImageButton closeButton = (CloseStateImageButton) bindings[1];
        MaterialRippleLayout getCodeButton = (MaterialRippleLayout) bindings[3];
        TextView downloadMessage = (TextView) bindings[2];
        CardView cardView0 = (CardView) bindings[0];
        cardView0.setTag(null);
        setRootTag(root);
        // Runs after the tags are set; it narrows mDirtyFlags from -1 to 1 and asks for a rebind.
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
