/*
 * Binds a ProfileState item to a profile row. setItem stores the item, sets bit 2 and requests a
 * rebind. executeBindings then registers the item's isHidden observable in slot 0 and sets
 * rootLayout's visibility from its value. When isHidden changes later, onFieldChange sets bit 1,
 * and invalidateAll sets bit 4. All three bits fall under mask 7, so any of them makes the next
 * pass recompute and rewrite the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.model.movie.ProfileState;

import com.jalvobex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ProfileBinding3 extends AccountBinding {

    /**
     * Maps two ids to slots 2 and 3; the constructor's array size of 4 also covers slots 0 and 1,
     * which are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.itemMovieImage, 2);
        sparseIntArray.put(R.ViewIds.profileTitle, 3);
    }

    public ProfileBinding3(@Nullable DataBindingComponent dataBindingComponent,
                           @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ProfileBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (LinearLayout) bindings[1]
                , (CircularImageView) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // Every bit is set until invalidateAll below narrows the value to 4.
        mDirtyFlags = -1L;
        // Both layouts have their tags cleared before setRootTag attaches this binding to the
        // view.
        this.rootLayout.setTag(null);
        this.infoLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable ProfileState profileState) {
        this.item = profileState;
        synchronized(this) {
            // Bit 2 marks the item as replaced, so the next pass rereads isHidden from the new
            // item even if no observable fired.
            mDirtyFlags |= 2;
        }
        // Announces variable id 3, the same id setVariable accepts for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change marked during the pass sets
            // new bits that are kept for a later pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ProfileState profileState = this.item;
        int visibility = 0;

        // Mask 7 covers bit 1 (isHidden changed), bit 2 (item replaced) and bit 4 (invalidate
        // all); any of these recomputes the visibility.
        long j3 = j & 7;
        if (j3 != 0) {
            ObservableField<Boolean> hidden = null;
            if (profileState != null) {
                hidden = profileState.isHidden;
            }

            // Re-registers slot 0 on each pass, so the listener follows the current item's
            // observable; a null item passes null and drops the old registration.
            updateRegistration(0, hidden);
            // safeUnbox maps null to false, so a missing item or observable counts as false.
            boolean isHiddenValue = ViewDataBinding.safeUnbox(hidden != null ? (Boolean) hidden.c : null);

            if (j3 != 0) {
                if (isHiddenValue) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // Example: isHidden true leaves visibility 0 (VISIBLE), while false or null gives 8
            // (GONE).
            if (!isHiddenValue) {
                visibility = 8;
            }
        }

        // Uses the same mask, so rootLayout is written only when one of the three bits was set.
        if ((j & 7) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is inside mask 7, so the first pass after construction always sets the
            // visibility.
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        // Slot 0 is the isHidden observable registered in executeBindings; every other slot
        // returns false.
        switch (i) {
            case 0 :
                return onChangeItemIsHidden((ObservableField<Boolean>) o, i2);
        }
        return false;
    }
    private boolean onChangeItemIsHidden(ObservableField<Boolean> observableField, int i) {
        // Only field id 0 sets bit 1 and returns true, so the next pass rereads the value.
        if (i == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, @Nullable Object value) {
        boolean isValid = false;
        // Id 3 is routed to setItem; any other id returns false and stores nothing.
        if (3 == id) {
            setItem((ProfileState) value);
            isValid = true;
        }
        return isValid;
    }
}
