/*
 * Binds a user profile screen: avatar, name and email texts, plus LinearLayouts for
 * NavigationTabLayout, edit, delete account, logout, subscription and login, found by ten ids over
 * an 11-slot array. Nine views go to GridItemBinding4's constructor, while the delete-account
 * layout and the LinearLayout root stay locals. Unlike the other bindings here, it accepts one
 * variable id and marks itself dirty with 0x2. Rebinds only clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

public final class UserProfileBinding extends GridItemBinding4  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.userAvatar, 1);
        sViewsWithIds.put(R.ViewIds.user_profile_name, 2);
        sViewsWithIds.put(R.ViewIds.user_profile_email, 3);
        sViewsWithIds.put(R.ViewIds.NavigationTabLayout, 4);
        sViewsWithIds.put(R.ViewIds.user_profile_edit, 5);
        sViewsWithIds.put(R.ViewIds.deleteAccount, 6);
        sViewsWithIds.put(R.ViewIds.logout, 7);
        sViewsWithIds.put(R.ViewIds.user_subscribed_btn, 8);
        sViewsWithIds.put(R.ViewIds.btn_subscribe, 9);
        sViewsWithIds.put(R.ViewIds.btn_login, 10);
    }
    public long mDirtyFlags = -1;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root in slot 0 plus the ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's order: slot 4 (NavigationTabLayout) first, slot 1
        // (userAvatar) fifth as a GridItemImageView, slot 3 (email) before slot 2 (name), and slot
        // 8 (user_subscribed_btn) last.
        super(bindingComponent, root, (LinearLayout) bindings[4], (LinearLayout) bindings[10],
                (LinearLayout) bindings[9], (LinearLayout) bindings[7], (GridItemImageView) bindings[1],
                (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[2],
                (LinearLayout) bindings[8]);
        // Bound by id but not kept by the base binding
        LinearLayout deleteAccount = (LinearLayout) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root; its tag is cleared before setRootTag registers this binding on it.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 rather than 1; hasPendingBindings only tests for nonzero, so either value
            // reads as pending.
            mDirtyFlags = 0x2l;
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
        // Starts true so that id 1 reports success; only the else branch clears it.
        boolean variableSet = true;
        // Only variable id 1 is accepted, cast to app.ui.LicenseState; a value of another type
        // throws ClassCastException. All other ids return false.
        if (1 == variableId) {
            app.ui.LicenseState userState = (app.ui.LicenseState) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
