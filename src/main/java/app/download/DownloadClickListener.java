/*
 * Click handler for an update button. When the settings' update mode is 1 it downloads the APK
 * in-app: it builds a file name from the configured name and version, clones a shared prototype
 * DownloadTask, points it at a file in the preferred cache directory, sets the update URL and
 * enqueues it with an ApkInstallListener that drives the same status view and progress bar. In any
 * other mode it opens the update URL, or a fallback link from resources, with an external VIEW
 * intent.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.i;

import com.jalvobex.R;
import com.jalvobex.ui.base.BaseActivity;
import com.safedk.android.utils.Logger;

import downloader.AppContextHolder;
import downloader.DownloadRequest;
import downloader.DownloadTask;
import downloader.RequestPrototypeHolder;

import java.io.File;
import java.io.IOException;

public final class DownloadClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final TextView statusView;
    public final LinearLayout panelOne;
    public final LinearLayout panelTwo;
    public final LinearLayout panelThree;
    public final ProgressBar progressBar;

    @Override
    public final void onClick(View v) {
        BaseActivity activity = this.activity;
        TextView statusView = this.statusView;
        LinearLayout panelOne = this.panelOne;
        LinearLayout panelTwo = this.panelTwo;
        LinearLayout panelThree = this.panelThree;
        ProgressBar progressBar = this.progressBar;

        // Any mode other than 1 takes the external-browser path in the else branch.
        if (activity.settingsManager.getSettings().getUpdateMode() == 1) {
            String fileName;
            // Whitespace is removed from the version only, so name "App" and version "1.2 beta"
            // give "App1.2beta.apk".
            fileName = activity.settingsManager.getSettings().getApkName() + activity.settingsManager.getSettings().getApkVersion().replaceAll("\\s+", "") + ".apk";
            // Registers the activity's context with the downloader's holder before the static
            // context field below is read.
            AppContextHolder.with(activity);
            Context context = AppContextHolder.context;
            DownloadRequest request = new DownloadRequest<>();

            // Each request works on a copy of the shared prototype task
            RequestPrototypeHolder holder = RequestPrototypeHolder.instance;
            DownloadTask task;
            // The check-create-clone sequence holds the holder's lock so the prototype is created
            // only once even if two clicks race, and each request gets its own copy to configure.
            synchronized (holder) {
                if (holder.prototype == null) {
                    holder.createPrototype();
                }
                task = holder.prototype.clone();
            }
            request.task = task;
            task.context = context.getApplicationContext();
            File parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The "cache" preference overrides the target directory; if it is unset, the public
            // Downloads directory is used.
            String cacheDir = activity.preferences.getString("cache", String.valueOf(parent));
            File targetFile = new File(cacheDir, fileName);
            // Leaving this labelled block on an IOException skips attaching the file and the
            // custom-file settings, but the task is still given its URL and enqueued below.
            attachFile:
            {
                // An existing file with the same name is reused as is; otherwise its parent
                // directories and an empty file are created first.
                if (!targetFile.exists()) {
                    try {
                        File parentFile = targetFile.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        targetFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        break attachFile;
                    }
                }
                task.file = targetFile;
                task.authority = "";
                String absolutePath = targetFile.getAbsolutePath();
                // The app's own download cache is created if absent so its absolute path can be
                // compared with the target's.
                File downloadCacheDir = new File(task.context.getCacheDir(), "download");
                if (!downloadCacheDir.exists()) {
                    downloadCacheDir.mkdirs();
                }
                // Files outside the app's download cache are treated as custom files
                if (absolutePath.startsWith(downloadCacheDir.getAbsolutePath())) {
                    task.isCustomFile = false;
                } else if (!TextUtils.isEmpty(task.authority)) {
                    task.setAuthorityMode(true);
                    task.isCustomFile = true;
                } else {
                    task.setAuthorityMode(false);
                    task.isCustomFile = true;
                }
            }
            task.uniquePath = true;
            task.enableIndicator = false;
            task.downloadCallback = new i(3);

            // The URL is set after the task is fully configured, and enqueue comes last so the
            // listener sees a complete task.
            String url = activity.settingsManager.getSettings().getUpdateUrl();
            request.task.url = url;
            request.enqueue(new ApkInstallListener(activity, statusView, panelOne, panelTwo, panelThree, progressBar));
        } else {
            // Open the download URL, or the fallback link, in an external app
            if (activity.settingsManager.getSettings().getUpdateUrl() != null && !activity.settingsManager.getSettings().getUpdateUrl().isEmpty()) {
                startActivitySafely(activity,new Intent("android.intent.action.VIEW", Uri.parse(activity.settingsManager.getSettings().getUpdateUrl())));
            } else {
                startActivitySafely(activity,new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.macro))));
            }
        }
    }

    public DownloadClickListener(BaseActivity activity, TextView statusView, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree, ProgressBar progressBar) {
        this.activity = activity;
        this.statusView = statusView;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.progressBar = progressBar;
    }

    /**
     * Logs the call, then starts the intent only if it is non-null.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
