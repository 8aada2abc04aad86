/*
 * The constructor maps the inflated views into final fields. setState and field-change callbacks
 * set bits in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings reads and
 * clears those bits, then shows or hides the action button from state.isLoaded. The included
 * header binding is invalidated and bound along with this one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.databinding.ContainerBinding2;
import app.model.movie.ProfileState;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding of activity_devices_management (UserDevicesManagement): the device list, the limit text
 * and the continue button, shown while the screen is opened on the device limit (state.isLoaded).
 */
public final class ActivityDevicesManagementBinding extends ViewDataBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Declares one included layout inside root slot 0, placed at binding index 1; mapBindings
        // turns it into the header ContainerBinding2.
        sIncludes.a(0, new int[] {1}, new int[] {R.layout.row_title}, new String[] {"row_title"});
        // Views found by id, each mapped to its index in the bindings array that the constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maxDevicesText, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ContainerBinding2 header;

    @NonNull
    public final TextView maxDevicesText;

    @NonNull
    public final EmptyRecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final Button actionButton;

    @Nullable
    public ProfileState mState;

    /** Bit 1 the isLoaded field, bit 2 the state variable, bit 4 a full refresh. */
    public long mDirtyFlags = -1L;

    public ActivityDevicesManagementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of binding slots, matching the indexes 0 to 5 filled in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDevicesManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument reserves one observable-field slot, the slot 0 that executeBindings
        // registers isLoaded on.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.header = (ContainerBinding2) bindings[1];
        this.maxDevicesText = (TextView) bindings[2];
        this.recyclerView = (EmptyRecyclerView) bindings[3];
        this.emptyView = (TextView) bindings[4];
        this.actionButton = (Button) bindings[5];
        // Ties the header to this binding, so invalidating and binding this one also reaches the
        // header.
        setContainedBinding(this.header);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 4 alone still passes the 0x7 check in
            // executeBindings, because that mask covers all three bits.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any bit is set here or while the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    public void setState(@Nullable ProfileState state) {
        // The state is stored before bit 2 is set, so the next executeBindings reads the new
        // object.
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is taken. Any other id returns false so the caller knows it was not
        // handled here.
        if (3 == variableId) {
            setState((ProfileState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 sets bit 1; every other change is reported as not handled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so changes that arrive during this
            // bind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileState state = mState;
        int actionButtonVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            // A null state gives a null field, and registering null clears whatever field slot 0
            // watched before.
            ObservableField<Boolean> isLoaded = state != null ? state.isLoaded : null;
            updateRegistration(0, isLoaded);
            // safeUnbox turns a null Boolean into false, so a missing state or an unset field
            // hides the button. For example, isLoaded true gives VISIBLE, while false or null
            // gives GONE.
            boolean limitReached = ViewDataBinding.safeUnbox(isLoaded != null ? isLoaded.get() : null);
            actionButtonVisibility = limitReached ? View.VISIBLE : View.GONE;
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // The header is bound on every pass, even when none of this binding's bits were set.
        executeBindingsOn(header);
    }
}
