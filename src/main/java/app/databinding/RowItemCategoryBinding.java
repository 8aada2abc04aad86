/*
 * Binds a category tile: the FrameLayout root at slot 0 and the image at slot 1, the only id in
 * sViewsWithIds. inflate goes through ViewDataBinding.inflateInternal with no binding component;
 * it inflates row_item_category and builds the binding for it. The constructors then cast the two
 * slots into fields and schedule one empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

/**
 * Binding of row_item_category: a network / category tile (CategoryAdapter), the image in a clickable container.
 */
public final class RowItemCategoryBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryImage, 1);
    }

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView categoryImage;

    public long mDirtyFlags = -1L;

    @NonNull
    public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_category, root, attachToRoot, null);
    }

    public RowItemCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus categoryImage, which is mapped to 1 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RowItemCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        this.categoryImage = (ImageView) bindings[1];
        // Clears the container's layout tag; setRootTag attaches this binding to the root so it
        // can be looked up from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The tile has no variables, so any id is refused with false and the image has to be set
        // on categoryImage directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
