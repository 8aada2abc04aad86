package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Shows a loaded bitmap as a circle in imageView. That view may differ from the one handed to the
 * superclass.
 */
public final class CircularBitmapTarget extends i1.b_2 {
    public final Context context;
    public final ImageView imageView;

    public CircularBitmapTarget(CircularImageView circularImageView, Context context, CircularImageView circularImageView2) {
        super(circularImageView);
        this.context = context;
        imageView = circularImageView2;
    }

    @Override
    public final void h(Bitmap bitmap) {
        // Uses the context's resources, so the drawable takes their density. The drawable is
        // rebuilt on every bitmap delivered.
        Resources resources = context.getResources();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        drawable.k = true;
        drawable.j = true;
        drawable.g = Math.min(drawable.m, drawable.l) / 2;
        drawable.d.setShader(drawable.e);
        drawable.invalidateSelf();
        imageView.setImageDrawable(drawable);
    }
}
