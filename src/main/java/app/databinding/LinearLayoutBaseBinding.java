package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings whose only named view is a LinearLayout root, with no observable fields.
 */
public abstract class LinearLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The rootLayout2 argument is stored as given; subclasses pass slot 0 of their bindings.
     */
    public LinearLayoutBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout2) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout2;
    }
}
