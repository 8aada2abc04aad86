/*
 * Binds a splash and login form layout that carries no data variables. mapBindings fills 22 slots:
 * the root ConstraintLayout plus 21 id-tagged views, covering the splash image, a loader,
 * code-access and email/password inputs, buttons and six guidelines. Fourteen views go to the
 * superclass and the other eight are only type-checked. The root's tag is then cleared, the
 * binding attached and dirtyFlags set. executeBindings only resets that flag, under the binding's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.google.android.material.textfield.TextInputLayout;

public final class SplashLoginBinding
extends AuthFormBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 at construction so the binding counts as pending from the start.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.splash_image, 1);
        viewsWithIds.put(R.ViewIds.textViewCheckingAuth, 2);
        viewsWithIds.put(R.ViewIds.loader, 3);
        viewsWithIds.put(R.ViewIds.code_access_enable, 4);
        viewsWithIds.put(R.ViewIds.til_password_code, 5);
        viewsWithIds.put(R.ViewIds.btn_enter_password_access, 6);
        viewsWithIds.put(R.ViewIds.text_get_code, 7);
        viewsWithIds.put(R.ViewIds.form_container, 8);
        viewsWithIds.put(R.ViewIds.logo_image_top, 9);
        viewsWithIds.put(R.ViewIds.til_email, 10);
        viewsWithIds.put(R.ViewIds.til_password, 11);
        viewsWithIds.put(R.ViewIds.btn_login, 12);
        viewsWithIds.put(R.ViewIds.go_to_register, 13);
        viewsWithIds.put(R.ViewIds.btn_skip, 14);
        viewsWithIds.put(R.ViewIds.forget_password, 15);
        viewsWithIds.put(R.ViewIds.tubi_tv_controller_guideline_top, 16);
        viewsWithIds.put(R.ViewIds.tubi_tv_controller_guideline_left, 17);
        viewsWithIds.put(R.ViewIds.tubi_tv_controller_guideline_right, 18);
        viewsWithIds.put(R.ViewIds.tubi_tv_controller_guideline_bottom, 19);
        viewsWithIds.put(R.ViewIds.tubi_tv_controller_guideline_seek_left, 20);
        viewsWithIds.put(R.ViewIds.tubi_tv_controller_guideline_seek_right, 21);
    }

    public SplashLoginBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 22 slots: 21 mapped ids plus the root at slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, null, viewsWithIds));
    }

    private SplashLoginBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Passes 14 slots in the superclass's parameter order: slot 6 first as a Button, the root
        // (slot 0) fourth, and the three TextInputLayouts from slots 10, 11 and 5 last. Slots 12
        // and 13 are cast to LinearLayout, so those ids must name layouts in the XML.
        super(component, view, (Button) bindings[6], (LinearLayout) bindings[12], (LinearLayout) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[15], (LinearLayout) bindings[8], (LinearLayout) bindings[13], (ProgressBar) bindings[3], (ImageView) bindings[9], (Button) bindings[7], (TextView) bindings[2], (TextInputLayout) bindings[10], (TextInputLayout) bindings[11], (TextInputLayout) bindings[5]);
        // The casts only check the view types; these views are not kept.
        LinearLayout skipLayout = (LinearLayout) bindings[14];
        ImageView splashImage = (ImageView) bindings[1];
        // With the fourteen slots passed up, the eight casts here cover all 22 slots; slots 16 to
        // 21 must be Guideline views or construction throws ClassCastException.
        Guideline guidelineBottom = (Guideline) bindings[19];
        Guideline guidelineLeft = (Guideline) bindings[17];
        Guideline guidelineRight = (Guideline) bindings[18];
        Guideline guidelineSeekLeft = (Guideline) bindings[20];
        Guideline guidelineSeekRight = (Guideline) bindings[21];
        Guideline guidelineTop = (Guideline) bindings[16];
        // rootLayout, supplied to the superclass as slot 0, has its plain tag cleared before
        // setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 leaves hasPendingBindings true until executeBindings writes 0;
            // requestRebind runs after the lock is released.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true without storing the value or requesting a
        // rebind.
        return true;
    }
}
