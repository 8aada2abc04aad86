/*
 * Binds a movie detail screen with a FrameLayout root and ten id-mapped children. Seven of them
 * go, by slot, to the superclass constructor, while the root is kept here as rootFrame.
 * Construction clears the root's tag, registers the binding on the root and schedules the first
 * rebind. The binding has no variables, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

public final class MovieDetailBinding4 extends MovieDetailBaseBinding2 {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * All bits set at first; invalidateAll sets 1, executeBindings sets 0, and hasPendingBindings
     * reports any nonzero value.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    static {
        // Ten ids fill slots 1 to 10 of an eleven-slot array, with slot 0 for the root. For
        // example, toolbar is slot 2 and mtv is slot 10.
        viewIds.put(R.id.app_bar_layout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.logo_image_top, 3);
        viewIds.put(R.id.movie_image, 4);
        viewIds.put(R.id.lyt_progress, 5);
        viewIds.put(R.id.progress_bar, 6);
        viewIds.put(R.id.movietitle, 7);
        viewIds.put(R.id.mReleaseDate, 8);
        viewIds.put(R.id.mplot, 9);
        viewIds.put(R.id.mtv, 10);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public MovieDetailBinding4(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array is built in the argument list because the superclass needs mapped views and
        // nothing may precede super.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIds));
    }

    private MovieDetailBinding4(DataBindingComponent component, View root, Object[] bindings) {
        // Superclass argument order is slots 3, 8, 4, 7, 9, 10, then 2. Slots 1, 5 and 6 are
        // mapped but not passed on.
        super(component, root, (ImageView) bindings[3], (TextView) bindings[8], (ImageView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (Toolbar) bindings[2]);
        // Assigned after super returns, so the root field is only usable once construction
        // completes.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
