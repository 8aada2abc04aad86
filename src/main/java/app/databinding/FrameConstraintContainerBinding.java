/*
 * Abstract binding that keeps a container FrameLayout and a ConstraintLayout from an inflated
 * layout as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameConstraintContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final FrameLayout frameContainer;

    public FrameConstraintContainerBinding(Object _bindingComponent, View _root, FrameLayout frameContainer2, ConstraintLayout constraintContainer2) {
        // Zero local observable fields are tracked, so no observable changes trigger rebinding.
        super(_bindingComponent, _root, 0);
        this.frameContainer = frameContainer2;
        this.constraintContainer = constraintContainer2;
    }
}
