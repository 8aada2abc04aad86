/*
 * Holds the controller layout's root and apply row, both handed in by a subclass; the 0 passed to
 * ViewDataBinding means no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the player controller layout: its root and the apply row.
 */
public abstract class PlayerControllerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout apply;

    @NonNull
    public final ConstraintLayout root;

    protected PlayerControllerBinding(Object _bindingComponent, View _root, LinearLayout apply,
            ConstraintLayout root) {
        super(_bindingComponent, _root, 0);
        this.apply = apply;
        // This root is the ConstraintLayout passed in, kept apart from the _root view given to
        // ViewDataBinding.
        this.root = root;
    }
}
