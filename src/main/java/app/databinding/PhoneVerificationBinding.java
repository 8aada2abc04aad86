/*
 * Binds a phone verification form whose root is a LinearLayout. The public constructor has
 * mapBindings collect nine views in one pass, and the private one passes the send and verify
 * buttons, the country code and phone fields, the resend text and the timeout text to FormBinding.
 * With no binding expressions, invalidateAll only sets the dirty flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvobex.R;

public final
class PhoneVerificationBinding extends FormBinding
{

    public static final @Nullable
    android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the mapBindings result; the root takes slot 0, so the eight ids fill
        // slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.timeOut, 2);
        sViewsWithIds.put(R.ViewIds.phoneVerificationLinear, 3);
        sViewsWithIds.put(R.ViewIds.countryCode, 4);
        sViewsWithIds.put(R.ViewIds.phone, 5);
        sViewsWithIds.put(R.ViewIds.btnSend, 6);
        sViewsWithIds.put(R.ViewIds.btnVerify, 7);
        sViewsWithIds.put(R.ViewIds.smsResend, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only bit 0, still
     * pending.
     */
    public
    long mDirtyFlags = -1L;

    public
    PhoneVerificationBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final
        android.view.View root)
    {
        // 9 is the slot count, one more than the ids in sViewsWithIds so the root has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings, indexed as in sViewsWithIds (0 is the root)
    private
    PhoneVerificationBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final
        android.view.View root, final Object[] bindings)
    {
        // FormBinding takes the slots out of id order: 6 and 7 are the two buttons, 4 and 5 the
        // edit texts, 8 the resend text and 2 the timeout text.
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout)
            bindings[7], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[5],
            (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2]);
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final
    void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final
    boolean hasPendingBindings()
    {
        synchronized (this) {
            // Any set bit means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final
    boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final
    boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are tracked, so every change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final
    void executeBindings()
    {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
