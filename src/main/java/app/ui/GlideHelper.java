package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideHelper {
    @NonNull
    public static GlideRequests getGlideRequests(@NonNull Context context) {
        // The cast throws ClassCastException unless the returned object is a GlideRequests.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }
}
