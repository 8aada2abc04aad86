/*
 * Gathers the sign-in layout's eleven views into fields from the array that mapBindings builds.
 * Slots 0 to 8 come from binding tags written into the layout, and slots 9 and 10 from view ids.
 * The constructor assigns the fields, clears the tags, links the binding to the root and marks it
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvobex.R;

/**
 * Binding of the sign-in screen (activity_login); it has no variables, so a rebind only clears
 * the dirty flag.
 */
public final class FormBinding2 extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 carry binding tags; the two input layouts are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_email, 9);
        sViewsWithIds.put(R.id.til_password, 10);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    public long mDirtyFlags = -1L;

    public FormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 must cover slot 10, the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts depend on the layout: each slot must hold a view of the declared type, or
        // construction throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.logoImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.messageText = (TextView) bindings[3];
        this.loadingBar = (ProgressBar) bindings[4];
        this.submitButton = (Button) bindings[5];
        this.formLayout = (LinearLayout) bindings[6];
        this.cancelButton = (Button) bindings[7];
        this.actionButton = (TextView) bindings[8];
        this.emailLayout = (TextInputLayout) bindings[9];
        this.passwordLayout = (TextInputLayout) bindings[10];
        // Only the nine tagged views have their tag cleared; the two input layouts are found by id
        // and carry no binding tag.
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.loadingBar.setTag(null);
        this.submitButton.setTag(null);
        this.formLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that a concurrent executeBindings cannot interleave with
            // this write.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has no variables, so every id is rejected and the caller learns that the
        // value was ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
