/*
 * Binds a movie summary row. The public constructor maps five slots; the root LinearLayout goes to
 * ContainerBinding3, and the image, title, qualities and live badge are cast from slots 1 to 4. It
 * then clears the root tag and marks the binding dirty. The callbacks keep one dirty flag that
 * invalidateAll sets and executeBindings clears, and nothing else is bound.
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
import com.mikhaellopez.circularimageview.CircularImageView;

public final class MovieSummaryBinding extends ContainerBinding3 {

    /**
     * Four ids take slots 1 to 4; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.itemMovieImage, 1);
        viewsWithIds.put(R.ViewIds.qualities,      2);
        viewsWithIds.put(R.ViewIds.view_islive,    3);
        viewsWithIds.put(R.ViewIds.movietitle,     4);
    }

    public MovieSummaryBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The this(...) call lets the mapped array be built once before super runs.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewsWithIds));
    }

    private MovieSummaryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Only the root LinearLayout goes to the superclass.
        super(component, root, (LinearLayout) bindings[0]);

        // Each cast throws ClassCastException if the view type under that id changes in the
        // layout.
        CircularImageView itemImage = (CircularImageView) bindings[1];
        TextView movieTitle         = (TextView) bindings[4];
        TextView qualities          = (TextView) bindings[2];
        TextView isLiveBadge        = (TextView) bindings[3];

        this.root.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings true by the time a
            // rebind is scheduled.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
