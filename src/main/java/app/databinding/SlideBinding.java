/*
 * Holds the ten views of a slide layout in final fields set by the constructor. These are three
 * text views, an image, two GridItemImageView posters, three linear layouts and a frame layout.
 * The static inflate method builds a concrete binding from R.layout.slide, and the binding
 * registers no observable fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

public abstract class SlideBinding extends ViewDataBinding {
    public static final int EMPTY_INDEX = 0;

    @NonNull
    public final TextView badgeText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final GridItemImageView secondaryPosterImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from the field declaration order, so callers must follow this list.
     * Passing same-typed views out of order, such as the two posters or three text views, stores
     * them under the wrong names.
     */
    public SlideBinding(Object obj, View view, TextView titleText, LinearLayout contentLayout, ImageView thumbnailImage, TextView subtitleText, LinearLayout detailLayout, GridItemImageView posterImage, LinearLayout footerLayout, GridItemImageView secondaryPosterImage, TextView badgeText, FrameLayout overlayFrame) {
        // The 0 declares that this binding observes no fields.
        super(obj, view, 0);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.thumbnailImage = thumbnailImage;
        this.subtitleText = subtitleText;
        this.detailLayout = detailLayout;
        this.posterImage = posterImage;
        this.footerLayout = footerLayout;
        this.secondaryPosterImage = secondaryPosterImage;
        this.badgeText = badgeText;
        this.overlayFrame = overlayFrame;
    }

    @NonNull
    public static SlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with a null binding component; when attachToRoot is true the inflated view is
        // added to root, following LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.slide, root, attachToRoot, null);
    }
}
