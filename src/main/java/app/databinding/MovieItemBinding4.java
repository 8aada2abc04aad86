/*
 * Abstract binding with a LinearLayout root and no observed fields; MovieItemBindingImpl and
 * MovieGridItemBindingImpl extend it, and each finds that root in slot 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public MovieItemBinding4(Object _bindingComponent, View _root, android.widget.LinearLayout root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }
}
