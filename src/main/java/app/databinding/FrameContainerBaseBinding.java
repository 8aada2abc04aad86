/*
 * Abstract binding that keeps the FrameLayout container a subclass passes in and tracks no
 * observable fields, as the 0 count shows.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public FrameContainerBaseBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
