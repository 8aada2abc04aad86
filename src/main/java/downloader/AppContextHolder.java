/*
 * A static holder filled by with(). Until then context is null, and keeping the application
 * context avoids holding on to a screen.
 */
package downloader;

import android.content.Context;

/**
 * Keeps the application context that the self-update downloader works with.
 */
public final class AppContextHolder {
    public static Context context;

    public static void with(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
