/*
 * Download listener for the in-app update flow: onProgress writes a size and time line into the
 * status TextView and fills the ProgressBar as bytes arrive, and onInstall marks completion, hands
 * the finished APK to the system package installer through a FileProvider content URI, and closes
 * the activity's task stack. The listener keeps the activity and views passed to its constructor,
 * so it must not outlive them.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import app.ui.ViewUtils;

import com.jalvobex.ui.base.BaseActivity;
import com.safedk.android.utils.Logger;

import downloader.DownloadListener;

import java.io.File;
import java.util.Locale;

import logging.Logger2;

public final class ApkInstallListener extends DownloadListener {
    public final BaseActivity activity;
    public final TextView statusView;
    public final LinearLayout panelOne;
    public final LinearLayout panelTwo;
    public final LinearLayout panelThree;
    public final ProgressBar progressBar;

    /**
     * Runs once the file has been downloaded; always returns false after starting the installer
     * and finishing the activities.
     */
    public final boolean onInstall(Uri fileUri) {
        TextView statusText = statusView;
        statusText.setText("Completo");
        ProgressBar progressBar = this.progressBar;
        progressBar.setProgress(100);
        Intent intent = new Intent("android.intent.action.VIEW");
        // The extra asks the installer not to treat the package as coming from an unknown source;
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI, and
        // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File file = new File(fileUri.getPath());
        BaseActivity baseActivity = this.activity;
        // The raw file path is turned into a content URI under the "com.jalvobex.provider"
        // authority, which must match a FileProvider declared for the app and covering the file's
        // directory.
        Uri uri = FileProvider.getUriForFile(baseActivity, "com.jalvobex.provider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivitySafely(baseActivity,intent);
        // finishAffinity closes this activity and those below it in the same task, so the
        // installer is left in front.
        baseActivity.finishAffinity();

        return false;
    }

    @Override
    public final void onProgress(long progress, long total, long speed, String url) {
        // Builds "Baixando:" + size + " Tempo total:" + speed/1000 + "s"; for example progress
        // 1536 and speed 4500 give "Baixando:1.5KB Tempo total:4s", and a negative progress leaves
        // the size empty.
        StringBuilder b = new StringBuilder("Baixando:");
        MutableLiveData<String> textLiveData = ViewUtils.textLiveData;
        // Downloaded size in a human-readable unit
        String speedText = b.append(progress < 0L ? ""
                        : progress < 1024L ? String.format(Locale.getDefault(), "%.1fB", (double) progress)
                        : progress < 1048576L ? String.format(Locale.getDefault(), "%.1fKB", progress / 1024.0)
                        : progress < 1073741824L ? String.format(Locale.getDefault(), "%.1fMB", progress / 1048576.0)
                        : String.format(Locale.getDefault(), "%.1fGB", progress / 1073741824.0))
                .append(" Tempo total:").append(speed / 1000L).append("s").toString();

        TextView statusText = statusView;
        statusText.setText(speedText);
        ProgressBar progressBar = this.progressBar;
        // Percentage from a float ratio; 512 of 2048 bytes gives 0.25 × 100 = 25.
        progressBar.setProgress((int) ((float) progress / total * 100));
        Logger2.log.e(new StringBuilder(" Progresso:").append(progress).append(" url:").append(url).toString(), new Object[0]);
    }

    public ApkInstallListener(BaseActivity activity, TextView statusView, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree, ProgressBar progressBar) {
        super();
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
