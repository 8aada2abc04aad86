/*
 * Implementers receive a non-null context and GlideBuilder and return nothing. The type is marked
 * deprecated.
 */
package app.glide.modules;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Hook for changing Glide's options before it is built.
 */
@Deprecated
public interface GlideOptionsProvider {

    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
