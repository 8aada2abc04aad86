/*
 * Abstract binding that keeps a FrameLayout and a ConstraintLayout from an inflated layout as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameConstraintBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;

    public FrameConstraintBinding(Object _bindingComponent, View _root, FrameLayout frameLayout2, ConstraintLayout constraintLayout2) {
        // Zero local observable fields, so nothing here triggers automatic rebinding.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout2;
        this.constraintLayout = constraintLayout2;
    }
}
