/*
 * Binds a language list row: a LinearLayout root holding a flag image and a name text. The three
 * views are passed to the superclass in the order its constructor expects. There are no variables,
 * so the dirty flag is the only binding state: set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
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

public final class LanguageItemBinding extends ContentBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Initially all bits set. It becomes 1 after construction and 0 once executeBindings has run.
     */
    public long dirtyFlags = -1L;

    static {
        // The flag lands in slot 1 and the name in slot 2; slot 0 is the tagged root LinearLayout.
        viewIds.put(R.id.langFlag, 1);
        viewIds.put(R.id.langName, 2);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public LanguageItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Views must be mapped before the superclass call, and Java allows no statement before
        // super, so the mapped array is passed into a private constructor as an argument.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIds));
    }

    private LanguageItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes the view first and the component last. Slot 2 (the name) is passed
        // as the TextView ahead of slot 1 (the flag) as the CircularImageView.
        super(view, (LinearLayout) bindings[0], (TextView) bindings[2], (CircularImageView) bindings[1], component);
        this.contentLayout.setTag((Object) null);
        setRootTag(view);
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
