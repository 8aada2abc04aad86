/*
 * Holds a logo image, a toolbar and a status-bar spacer view in final fields that a subclass
 * passes in once, with no observable slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Toolbar toolbar;
    /** Spacer above the toolbar that screens drawn under the status bar size to it. */
    @NonNull
    public final View statusBar;

    public ToolbarImageBinding(
            Object obj,
            View root,
            ImageView logoImage,
            Toolbar toolbar,
            View statusBar) {
        // The binding component comes first and the root second; 0 reserves no observable slots.
        super(obj, root, 0);
        this.logoImage = logoImage;
        this.toolbar   = toolbar;
        this.statusBar = statusBar;
    }
}
