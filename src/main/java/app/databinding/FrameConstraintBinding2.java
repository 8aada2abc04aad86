/*
 * Abstract data-binding base that keeps non-null references to a layout's FrameLayout and
 * ConstraintLayout, which a subclass hands over once when it is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameConstraintBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout frameLayout;

    public FrameConstraintBinding2(View root, FrameLayout frameLayout, ConstraintLayout constraintLayout, Object bindingComponent) {
        // The last argument is the count of observable local fields; zero means this base
        // registers none.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
    }
}
