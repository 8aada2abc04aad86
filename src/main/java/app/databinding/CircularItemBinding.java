/*
 * Keeps a list item's name text, circular avatar image and container in final fields, which a
 * subclass passes in with the root view first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircularItemBinding extends ViewDataBinding {

    public static final int flagNone = 0;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final LinearLayout container;

    public CircularItemBinding(
            View rootView,
            LinearLayout container,
            TextView nameText,
            CircularImageView avatarImage,
            Object obj) {
        // Reorders the arguments into ViewDataBinding's (component, root, count) form and reserves
        // 0 observable slots.
        super(obj, rootView, 0);
        this.nameText     = nameText;
        this.avatarImage  = avatarImage;
        this.container    = container;
    }
}
