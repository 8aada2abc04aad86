/*
 * Abstract binding that holds a FrameLayout container and a ConstraintLayout root layout, both
 * supplied by a subclass when it is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ContainerBaseBinding(Object _bindingComponent, View _root, FrameLayout container, ConstraintLayout rootLayout) {
        // 0 local fields: this base tracks no observable values.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.rootLayout = rootLayout;
    }
}
