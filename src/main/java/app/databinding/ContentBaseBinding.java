/*
 * Abstract binding that stores the LinearLayout a subclass passes as contentLayout, and registers
 * no observable fields (count 0).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    @NonNull
    public final LinearLayout contentLayout;

    static {
        // Assigned in the static block, so NO_FLAGS is not a compile-time constant and readers get
        // it at run time.
        NO_FLAGS = 0;
    }

    public ContentBaseBinding(View root, LinearLayout contentLayout, TextView textView, CircularImageView circularImageView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
    }

}
