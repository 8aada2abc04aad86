/*
 * Abstract binding that holds a LinearLayout root and observes nothing, since it passes a local
 * field count of 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public ContainerBinding3(Object _bindingComponent, View _root, android.widget.LinearLayout root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }
}
