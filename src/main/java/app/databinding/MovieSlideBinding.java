/*
 * Binds a movie slide layout that carries no data variables. mapBindings fills ten slots, the root
 * FrameLayout plus nine id-tagged children, and every slot is passed to the superclass
 * constructor, so none is dropped here. Afterwards the root's tag is cleared, the binding is
 * attached to the root, and dirtyFlags is set so the first rebind is scheduled. Under the
 * binding's monitor, executeBindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

public final class MovieSlideBinding
extends SlideBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.ViewIds.item_movie_image, 1);
        viewsWithIds.put(R.ViewIds.miniPoster, 2);
        viewsWithIds.put(R.ViewIds.movietitle, 3);
        viewsWithIds.put(R.ViewIds.caixaslide, 4);
        viewsWithIds.put(R.ViewIds.PlayButtonIconLinear, 5);
        viewsWithIds.put(R.ViewIds.PlayButtonIcon, 6);
        viewsWithIds.put(R.ViewIds.linearAddFavorite, 7);
        viewsWithIds.put(R.ViewIds.addToFavorite, 8);
        viewsWithIds.put(R.ViewIds.addToFavoriteText, 9);
    }

    public MovieSlideBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 10 slots: nine mapped ids at 1 to 9, plus the root at 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewsWithIds));
    }

    private MovieSlideBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order: slot 6 first as a
        // TextView, slot 0 (the root FrameLayout) last. A layout view of a different type fails
        // here with ClassCastException.
        super(component, view, (TextView) bindings[6], (LinearLayout) bindings[5], (ImageView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[4], (GridItemImageView) bindings[1], (LinearLayout) bindings[7], (GridItemImageView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[0]);
        // overlayFrame has its plain tag cleared before this binding is linked to the root view.
        this.overlayFrame.setTag(null);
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
            // Any nonzero value means pending; 1 stays until executeBindings writes 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, yet nothing is stored or rebound.
        return true;
    }
}
