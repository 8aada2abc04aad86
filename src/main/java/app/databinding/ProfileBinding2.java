/*
 * Binds a profile edit screen inside a ConstraintLayout: a close button, a loader, and a form with
 * an avatar, name, email and password fields and an update button. The public constructor maps
 * thirteen slots once. The private one passes eleven of them to ProfileBindingBase in that class's
 * parameter order, which differs from the slot order. Invalidation queues a rebind whose only
 * effect is clearing the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ProfileBinding2 extends ProfileBindingBase {
    @Nullable
    public static final SparseIntArray viewIdIndexes;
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

    public ProfileBinding2(@Nullable DataBindingComponent dataBindingComponent,
                           @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private ProfileBinding2(@Nullable DataBindingComponent dataBindingComponent,
                            @NonNull View view,
                            Object[] bindings) {
        // Slots pair with parameters as follows: 12 is the update button, 2 the close button, 0
        // the layout, 10 the email edit text, 8 the name edit text, 4 the form and 3 the loader.
        // Slots 9, 7 and 11 are the email, name and password input layouts, and 6 is the avatar.
        // Reordering the base parameters means changing these indexes together.
        super(dataBindingComponent, view, (LinearLayout) bindings[12], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[10], (TextInputEditText) bindings[8], (LinearLayout) bindings[4], (ProgressBar) bindings[3], (TextInputLayout) bindings[9], (TextInputLayout) bindings[7], (TextInputLayout) bindings[11], (CircularImageView) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object o) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // Each id's slot number is the index the constructor reads, so moving an id here must be
        // matched there.
        sparseIntArray.put(R.ViewIds.splash_image, 1);
        viewIdIndexes.put(R.ViewIds.close_profile_fragment, 2);
        viewIdIndexes.put(R.ViewIds.loader, 3);
        viewIdIndexes.put(R.ViewIds.form_container, 4);
        viewIdIndexes.put(R.ViewIds.logo_image_top, 5);
        viewIdIndexes.put(R.ViewIds.user_avatar, 6);
        viewIdIndexes.put(R.ViewIds.til_name, 7);
        viewIdIndexes.put(R.ViewIds.editText_name, 8);
        viewIdIndexes.put(R.ViewIds.til_email, 9);
        viewIdIndexes.put(R.ViewIds.editText_email, 10);
        viewIdIndexes.put(R.ViewIds.til_password, 11);
        viewIdIndexes.put(R.ViewIds.btn_update, 12);
    }
}
