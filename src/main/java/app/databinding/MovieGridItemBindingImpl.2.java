package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

/**
 * Grid item binding with no bound expressions. Only the root layout is kept as a field.
 */
public final class MovieGridItemBindingImpl extends MovieGridItemBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long pendingFlags;

    static {
        // Slot 0 is the root, so these ids take 1 to 4 and mapBindings needs 5 slots.
        viewIdIndexes.put(R.id.item_movie_image, 1);
        viewIdIndexes.put(R.id.type, 2);
        viewIdIndexes.put(R.id.hasNewEpisodes, 3);
        viewIdIndexes.put(R.id.movietitle, 4);
    }

    public MovieGridItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdIndexes));
    }

    private MovieGridItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view, Object[] mapBindings) {
        super(component, view, (LinearLayout) mapBindings[0]);
        this.pendingFlags = -1;
        this.itemLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the flags ends the pending state.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
