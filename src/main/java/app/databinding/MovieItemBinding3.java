/*
 * Binds a small item with a circular image and a title inside a RelativeLayout. The public
 * constructor maps a three-slot array and passes slots 1, 2 and 0 to the CircularAvatarBaseBinding
 * base as the image, the title and the container. Invalidation then queues a rebind that only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class MovieItemBinding3 extends CircularAvatarBaseBinding {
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

    public MovieItemBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIdIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private MovieItemBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view,
                              Object[] bindings) {
        // Slot 1 comes from itemCastImage and slot 2 from movietitle. If the views at those ids
        // are not a CircularImageView and a TextView, this line throws ClassCastException.
        super(dataBindingComponent, view, (CircularImageView) bindings[1], (TextView) bindings[2], (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.avatarContainer.setTag(null);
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
            // 1 marks a pending rebind, and hasPendingBindings reports true until executeBindings
            // sets it back to 0.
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
        // Any id is reported as handled.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.ViewIds.itemCastImage, 1);
        viewIdIndexes.put(R.ViewIds.movietitle, 2);
    }
}
