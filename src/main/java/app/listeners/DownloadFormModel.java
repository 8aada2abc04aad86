package app.listeners;

import android.os.AsyncTask;

import androidx.lifecycle.ViewModel;

/**
 * State of the add-download dialog: the download it prepares and the task that fetches its
 * details, if one runs.
 */
public class DownloadFormModel extends ViewModel {
    public DownloadParams params;
    public AsyncTask task;
}
