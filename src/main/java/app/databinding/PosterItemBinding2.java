/*
 * Holds nine non-null view references for a poster item layout, among them two images, a close
 * button, a progress bar and a ripple wrapper. It passes the component and root view to
 * ViewDataBinding with no observable fields. As the class is abstract, a subclass must supply
 * ViewDataBinding's abstract methods; this class only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.jalvobex.util.GridItemImageView;

public abstract class PosterItemBinding2
extends ViewDataBinding {
    /**
     * A compile-time constant, so code elsewhere that reads it gets the value 0 inlined and must
     * be recompiled if the value changes.
     */
    public static final int defaultFlags = 0;
    @NonNull
    public final GridItemImageView coverImage;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialRippleLayout rippleLayout;
    @NonNull
    public final GridItemImageView thumbnailImage;

    public PosterItemBinding2(Object component, View view, FrameLayout frameContainer, GridItemImageView thumbnailImage, ImageButton closeButton, GridItemImageView coverImage, LinearLayout detailsLayout, TextView durationText, ProgressBar progressBar, MaterialRippleLayout rippleLayout, TextView labelText) {
        // Zero observable local fields; the views are assigned in parameter order, which differs
        // from the order the fields are declared in.
        super(component, view, 0);
        this.frameContainer = frameContainer;
        this.thumbnailImage = thumbnailImage;
        this.closeButton = closeButton;
        this.coverImage = coverImage;
        this.detailsLayout = detailsLayout;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.rippleLayout = rippleLayout;
        this.labelText = labelText;
    }
}
