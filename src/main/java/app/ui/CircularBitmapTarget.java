/*
 * Glide bitmap target that turns each loaded bitmap into a circular drawable before showing it.
 * The bitmap is wrapped using the context's resources, so the drawable takes the screen's density,
 * and the result is set on the second image view passed in.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class CircularBitmapTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public CircularBitmapTarget(CircularImageView circularImageView, Context context, CircularImageView circularImageView2) {
        super(circularImageView);
        this.context = context;
        // The drawable goes to this view, which may be a different view from the one given to the
        // superclass as the target.
        imageView = circularImageView2;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        Resources resources = context.getResources();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        // Circular: the corner radius becomes half the bitmap's shorter side.
        drawable.setCircular(true);
        drawable.invalidateSelf();
        imageView.setImageDrawable(drawable);
    }
}
