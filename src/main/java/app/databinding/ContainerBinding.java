/*
 * Abstract binding that holds its layout's content FrameLayout and root ConstraintLayout as final
 * fields, set once at construction, and leaves the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {


    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;

    public ContainerBinding(java.lang.Object _bindingComponent, View root, android.widget.FrameLayout contentFrame,
            androidx.constraintlayout.widget.ConstraintLayout rootConstraint) {
        // The third argument, 0, is the count of observable local fields, so no observable slots
        // are reserved at this level.
        super(_bindingComponent, root, 0);
        this.contentFrame = contentFrame;
        this.rootConstraint = rootConstraint;
    }


}
