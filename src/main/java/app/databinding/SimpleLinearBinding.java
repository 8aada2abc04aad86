/*
 * Abstract binding base that holds one non-null LinearLayout, contentLayout, which a subclass
 * constructor supplies once; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLinearBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    public SimpleLinearBinding(Object bindingComponent, View root, LinearLayout contentLayout) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
    }
}
