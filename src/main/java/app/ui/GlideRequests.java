/*
 * Glide request manager whose builder methods return GlideRequestBuilder instead of the plain
 * RequestBuilder, so callers can keep chaining this app's builder type. as() creates those
 * builders directly, and the other factory methods cast the superclass results, which the
 * superclass produces through as(). Options set on the manager are always held as
 * GlideRequestOptions.
 */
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
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode requestManagerTreeNode,
                         @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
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
    public final <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // Every typed builder starts here, using the manager's Glide instance and context.
        return new GlideRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    @NonNull
    @CheckResult
    public final GlideRequestBuilder<Drawable> load(@Nullable @DrawableRes @RawRes Integer num) {
        return (GlideRequestBuilder<Drawable>) super.load(num);
    }

    @Override
    protected final void setRequestOptions(@NonNull RequestOptions options) {
        // Options that are already GlideRequestOptions are kept as they are; any other options are
        // copied into a new GlideRequestOptions, so later code can rely on that type.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
