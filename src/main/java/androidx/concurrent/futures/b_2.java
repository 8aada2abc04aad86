/*
 * Static helpers for a setting check and a path build, plus a completion listener.
 */
package androidx.concurrent.futures;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jalvobex.ui.manager.SettingsManager;

/**
 * The app's outlined helpers and one merged lambda that the shrinker placed in this package.
 * n: the stream resolvers and download/player listeners check whether the host API key setting
 * is empty before they hand it to the resolver.
 * c: DialogClickListener builds the path of a downloaded subtitle file in the app's data folder.
 * new b_2(): home ButtonClickListener's logout listens for the sign-out to complete; the logout goes on
 * without waiting for it, so the completion needs no work.
 */
public final class b_2 implements OnCompleteListener {

    public static boolean n(SettingsManager settingsManager) {
        // Throws NullPointerException if the setting is null; a value made only of spaces counts
        // as not empty.
        return settingsManager.getSettings().getHxfileApiKey().isEmpty();
    }

    public static String c(Context context, StringBuilder path, String fileName) {
        // Appends to the caller's builder, so the builder must already hold the folder prefix; no
        // separator is added, so fileName must carry its own leading one.
        path.append(context.getPackageName());
        path.append(fileName);
        return path.toString();
    }

    @Override
    public final void onComplete(Task task) {
    }
}
