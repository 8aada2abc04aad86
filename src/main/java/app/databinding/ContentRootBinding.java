/*
 * Abstract binding that exposes a ConstraintLayout root and observes no fields (local field count
 * 0); MoviesBrowseBindingImpl supplies its concrete view lookup and rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentRootBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ContentRootBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }
}
