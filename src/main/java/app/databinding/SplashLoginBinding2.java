/*
 * Holds the views of the splash and login layout, which has no variables or expressions to
 * evaluate. The constructor maps 22 view slots and passes 13 of them to the superclass as typed
 * fields. invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single
 * dirty bit, and executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R.ViewIds;
import com.google.android.material.textfield.TextInputLayout;

public final class SplashLoginBinding2 extends FormLayoutBinding  {

    /**
     * Slots 1 to 21 come from view ids; slot 0, the root ConstraintLayout, has no entry and is
     * found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.splash_image, 1);
        sViewsWithIds.put(ViewIds.close, 2);
        sViewsWithIds.put(ViewIds.loader, 3);
        sViewsWithIds.put(ViewIds.logo_image_top, 4);
        sViewsWithIds.put(ViewIds.form_container, 5);
        sViewsWithIds.put(ViewIds.emailForget, 6);
        sViewsWithIds.put(ViewIds.text_movie_title, 7);
        sViewsWithIds.put(ViewIds.til_email, 8);
        sViewsWithIds.put(ViewIds.btn_login, 9);
        sViewsWithIds.put(ViewIds.tokenEnter, 10);
        sViewsWithIds.put(ViewIds.token_user, 11);
        sViewsWithIds.put(ViewIds.token_user_email, 12);
        sViewsWithIds.put(ViewIds.token_user_password, 13);
        sViewsWithIds.put(ViewIds.token_user_password_confirmation, 14);
        sViewsWithIds.put(ViewIds.btn_update_password, 15);
        sViewsWithIds.put(ViewIds.tubi_tv_controller_guideline_top, 16);
        sViewsWithIds.put(ViewIds.tubi_tv_controller_guideline_left, 17);
        sViewsWithIds.put(ViewIds.tubi_tv_controller_guideline_right, 18);
        sViewsWithIds.put(ViewIds.tubi_tv_controller_guideline_bottom, 19);
        sViewsWithIds.put(ViewIds.tubi_tv_controller_guideline_seek_left, 20);
        sViewsWithIds.put(ViewIds.tubi_tv_controller_guideline_seek_right, 21);
    }

    // Dirty Flag
    public long mDirtyFlags = -1;


    public SplashLoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indices 0 through 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private SplashLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5, 7 and 16 to 21 are located but not passed on, so the splash image, the form
        // container, the title text and the guidelines get no field here.
        super(bindingComponent, root
                , (LinearLayout) bindings[9]
                , (Button) bindings[15]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[3]
                , (ImageView) bindings[4]
                , (TextInputLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[12]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[14]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, and it just records that a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int fieldId, Object object, int index) {
        // Nothing is registered for observation, so every change callback is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, because no field exists to receive
        // it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, and it lets hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
