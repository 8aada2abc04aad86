package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Narrows the builder type of the inherited request methods to GlideRequestBuilder. The casts hold
 * only while those methods return builders made by as() below; otherwise they throw
 * ClassCastException.
 */
public final class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull e1.k_2 lifecycle,
                         @NonNull e1.s_2 requestManagerTreeNode,
                         @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Bitmap> i() {
        return (GlideRequestBuilder<Bitmap>) super.i();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> j() {
        return (GlideRequestBuilder<Drawable>) super.j();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder as(@NonNull Class cls) {
        // Every builder made through as() is a GlideRequestBuilder. The casts in the other
        // overrides depend on this.
        return new GlideRequestBuilder<>(c, this, cls, d);
    }

    @Override
    @NonNull
    @CheckResult
    public final RequestBuilder load(@Nullable @DrawableRes @RawRes Integer num) {
        return (GlideRequestBuilder) super.load(num);
    }

    @Override
    public final void p(@NonNull h1.g_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.p(options);
        } else {
            super.p(new GlideRequestOptions().a(options));
        }
    }
}
