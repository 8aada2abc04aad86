package app.ui;

import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Overrides chaining methods to narrow their return type to GlideRequestOptions, so chained calls
 * keep this type. Each cast assumes the superclass returns this object or one of the same runtime
 * class; otherwise it throws ClassCastException.
 */
public final class GlideRequestOptions extends h1.g_2 {

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 B(@NonNull y0.f transformation) {
        // Calls A with true directly instead of delegating to super.B.
        return (GlideRequestOptions) A(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 D() {
        return (GlideRequestOptions) super.D();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull h1.a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public final h1.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // clone() goes to super.f_4 and skips this class's f_4 override. The result matches only
        // while that override just casts.
        return (GlideRequestOptions) super.f_4();
    }

    @Override
    @CheckResult
    public final h1.a_2 f_4() {
        return (GlideRequestOptions) super.f_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 g(@NonNull Class type) {
        return (GlideRequestOptions) super.g(type);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 h(@NonNull r0.l_2 strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 i(@NonNull y0.l_2 strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @Override
    @NonNull
    public final h1.a_2 k() {
        // Sets w and returns this instead of calling super.k, so the change is made in place on
        // this instance.
        w = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 p(int width, int height) {
        return (GlideRequestOptions) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 q(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.q(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 r(@NonNull com.bumptech.glide.i priority) {
        return (GlideRequestOptions) super.r(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 v(@NonNull p0.f option, @NonNull Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 w(@NonNull p0.e key) {
        return (GlideRequestOptions) super.w(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 x() {
        return (GlideRequestOptions) super.x();
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 y(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.y(theme);
    }
}
