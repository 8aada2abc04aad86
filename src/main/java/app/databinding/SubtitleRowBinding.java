/*
 * Wraps a single-view row whose root is the label itself. mapBindings gets a one-slot array and no
 * id map, so slot 0, the tagged root, is the only view found. inflate builds the binding through
 * ViewDataBinding.inflateInternal for row_substitle. The label's text is set by callers, because
 * the binding has no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;

/**
 * Binding of a one-line list row (row_substitle): its root is the text view that shows a
 * subtitle, server or cast name. It has no variables.
 */
public final class SubtitleRowBinding extends ViewDataBinding {

    /** The layout this binding inflates. */
    public static final int BINDING_ID = R.layout.row_substitle;

    @NonNull
    public final TextView label;

    public long mDirtyFlags = -1L;

    public SubtitleRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id map no child is looked up by id, so adding views to the row would need a
        // map and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SubtitleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.label = (TextView) bindings[0];
        // The root's layout tag is cleared after mapping; setRootTag then attaches this binding to
        // it.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SubtitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, root, attachToRoot, null);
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
