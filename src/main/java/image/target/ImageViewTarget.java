/*
 * Wraps an ImageView so that image transitions can draw into it through the view-based context.
 */
package image.target;

import android.widget.ImageView;

/**
 * A transition context that draws into an ImageView, as the cross-fade transition expects.
 */
public class ImageViewTarget extends ViewTarget<ImageView> {

    public ImageViewTarget(ImageView view) {
        super(view);
    }
}
