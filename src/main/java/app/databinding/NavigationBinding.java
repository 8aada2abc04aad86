/*
 * Binds the navigation toolbar and shows or hides its header layout from the ProfileState's
 * isEnabled field. Setting the view model, or a change in that observable field, sets a dirty bit
 * and requests a rebind. executeBindings then reads the flag, registers the field in observable
 * slot 0 so that later changes reach onFieldChange, and sets the header's visibility. Dirty bits:
 * 1 for the field, 2 for the view model, 4 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.jalvobex.R;
import com.mikhaellopez.circularimageview.CircularImageView;
import app.model.movie.ProfileState;

public final class NavigationBinding extends ToolbarBinding {

    /**
     * Ids start at slot 2 because slot 0 (the toolbar root) and slot 1 (the header layout) are not
     * found by id. mapBindings fills them from the layout's own tags, which is why both tags are
     * cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.logo_image_top,          2);
        viewsWithIds.put(R.ViewIds.NavigationTabLayout,     3);
        viewsWithIds.put(R.ViewIds.userImg,                 4);
        viewsWithIds.put(R.ViewIds.chromcastlinear,         5);
        viewsWithIds.put(R.ViewIds.media_route_menu_item,   6);
    }

    public NavigationBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewsWithIds));
    }

    private NavigationBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Toolbar and header come from slots 0 and 1, the logo from slot 2 and the route button
        // from slot 6.
        super(component, root, (ImageView) bindings[2], (MediaRouteButton) bindings[6], (Toolbar) bindings[0], (LinearLayout) bindings[1]);

        LinearLayout navigationTabLayout = (LinearLayout) bindings[3];
        LinearLayout chromcastLinear      = (LinearLayout) bindings[5];
        CircularImageView userImg         = (CircularImageView) bindings[4];

        this.toolbar.setTag(null);
        this.headerLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable ProfileState viewModel) {
        this.viewModel = viewModel;
        // Bit 2 records that the view model itself was replaced.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies listeners of variable id 3, the same id that setVariable routes here.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ProfileState state;
        // Reading and clearing the flags under one lock means a change that arrives during the
        // binding pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        state = this.viewModel;
        // Any of bits 1, 2 or 4 means the header must be recomputed.
        long flags = dirtyFlags & 7L;
        boolean enabled;
        if (flags != 0L) {
            Boolean fallback = null;
            ObservableField<Boolean> enabledField = null;
            if (state != null) {
                enabledField = state.isEnabled;
            }
            // Registering on every pass moves the watch to the current model's field, or drops it
            // when there is no field.
            this.updateRegistration(0, enabledField);
            // A null model or a null field value unboxes to false and hides the header; for
            // example, setViewModel(null) gives flags 2, enabled false and visibility 8.
            enabled = ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : fallback);
            if (flags != 0L) {
                dirtyFlags |= enabled ? 16L : 8L;
            }

            // from here on the value holds the layout's visibility
            flags = enabled ? 0L : 8L;
        } else {
            // With no dirty bit, the check below skips setVisibility, so this value is never
            // applied.
            flags = 0L;
        }

        if ((dirtyFlags & 7L) != 0L) {
            // 0 and 8 are View.VISIBLE and View.GONE, so an enabled profile shows the header and a
            // disabled one takes it out of the layout.
            this.headerLayout.setVisibility((int) flags);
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
            // Bit 4 alone still passes the & 7 test in executeBindings, so a full rebind rereads
            // the flag.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isEnabled field registered in executeBindings, is watched.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> field = (ObservableField<?>) object;
        // Field id 0 means the whole field changed, which sets bit 1 and triggers the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Any id other than 3 is refused; the value must be a ProfileState or null, or the cast
        // throws.
        if (3 != variableId) {
            return false;
        }
        this.setViewModel((ProfileState) value);
        return true;
    }
}
