package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

/**
 * Overrides builder methods to narrow their return to GlideRequestBuilder, so chains keep this
 * type. Every cast assumes the superclass returns this object or one of the same runtime class;
 * otherwise it throws ClassCastException.
 */
public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.l_2 {
    public GlideRequestBuilder(@NonNull com.bumptech.glide.c_2 glide, @NonNull com.bumptech.glide.m_2 requestManager, @NonNull Class transcodeClass, @NonNull Context context) {
        // All four arguments pass through unchanged.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 B(@NonNull y0.f transformation) {
        return (GlideRequestBuilder) A(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.l_2 N(@Nullable o0.a_2 model) {
        // This overload and the String one both load through O, so they differ only in the model
        // type accepted.
        return (GlideRequestBuilder) O(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> M(@Nullable String model) {
        // A null model is passed to O unchanged.
        return (GlideRequestBuilder) O(model);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        // Creates a new y0.q_2 on every call. This is the only method here with no superclass
        // counterpart.
        return (GlideRequestBuilder) t(y0.l_2.a, new y0.q_2(), true);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 D() {
        return (GlideRequestBuilder) super.D();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.l_2 E(@Nullable h1.f listener) {
        return (GlideRequestBuilder) super.E(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bumptech.glide.l_2 F_2(@NonNull h1.a_2 options) {
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    @CheckResult
    public final com.bumptech.glide.l_2 I_2() {
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> h(@NonNull r0.l_2 strategy) {
        return (GlideRequestBuilder) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> L(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder) super.L(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> p(int width, int height) {
        return (GlideRequestBuilder) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> q(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.q(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder x() {
        return (GlideRequestBuilder) super.x();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestBuilder Q(@NonNull y0.g_2 option) {
        return (GlideRequestBuilder) super.Q(option);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 a(@NonNull h1.a_2 options) {
        // a() goes to super.F_2, not super.a, so here it behaves the same as F_2. super.a is never
        // reached from this class.
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        // clone, f_4 and I_2 all end in super.I_2, so the three return the same kind of copy.
        // Changing one breaks that match.
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    @CheckResult
    public final h1.a_2 f_4() {
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 g(@NonNull Class type) {
        return (GlideRequestBuilder) super.g(type);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 i(@NonNull y0.l_2 strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    @Override
    @NonNull
    public final h1.a_2 k() {
        // Sets w and returns this without calling super.k, so the change is made in place on this
        // builder.
        w = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 r(@NonNull com.bumptech.glide.i priority) {
        return (GlideRequestBuilder) super.r(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 v(@NonNull p0.f option, @NonNull Object value) {
        return (GlideRequestBuilder) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 w(@NonNull p0.e key) {
        return (GlideRequestBuilder) super.w(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final h1.a_2 y(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.y(theme);
    }
}
