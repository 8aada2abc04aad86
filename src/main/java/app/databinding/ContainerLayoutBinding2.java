/*
 * Abstract binding that keeps a FrameLayout container and a ConstraintLayout as final fields set
 * by its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ContainerLayoutBinding2(Object bindingComponent,
                                   View root,
                                   FrameLayout frameContainer,
                                   ConstraintLayout rootLayout) {
        // Passing 0 means the base class watches no observable fields for this layout.
        super(bindingComponent, root, 0);
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
    }
}
