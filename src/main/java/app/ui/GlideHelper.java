/*
 * Returns Glide's RequestManager for the given context, which callers use to start image loads.
 */
package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideHelper {
    @NonNull
    public static com.bumptech.glide.RequestManager getGlideRequests(@NonNull Context context) {
        return com.bumptech.glide.Glide.with(context);
    }
}
