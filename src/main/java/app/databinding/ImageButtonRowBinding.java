/*
 * Holds a row's menu button, name text and URL text in final fields for a subclass to supply, with
 * no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView urlText;

    public ImageButtonRowBinding(
            Object bindingComponent, View view,
            ImageButton menuButton,
            TextView nameText,
            TextView urlText) {
        // Count 0: nothing is watched for changes.
        super(bindingComponent, view, 0);
        this.menuButton = menuButton;
        this.nameText   = nameText;
        this.urlText    = urlText;
    }
}
