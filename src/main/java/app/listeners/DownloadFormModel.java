/*
 * Keeps the add-download dialog's state in a ViewModel: the params it starts with, the bound form
 * info, the observable flags the layout reads and the details task. Because it is a ViewModel,
 * this state is not lost when the views are rebuilt.
 */
package app.listeners;

import android.os.AsyncTask;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

/**
 * State of the add-download dialog: the download it prepares, what its form shows (info, whether
 * the details part is shown, the most pieces the seek bar offers) and the task that fetches its
 * details, if one runs.
 */
public class DownloadFormModel extends ViewModel {
    public DownloadParams params;
    // The storage the picked download folder is opened through (CallbackDispatcher folder pick).
    public app.network.StorageResolver fileSystem;
    public DownloadInfo info;
    /**
     * Starts true, so the details part shows until NegativeClickListener flips it.
     */
    public final ObservableBoolean layoutsVisible = new ObservableBoolean(true);
    public final ObservableInt progressMax = new ObservableInt(16);
    public AsyncTask task;
    // The user agents the form's spinner offers.
    public final androidx.lifecycle.MutableLiveData<java.util.List<selection.SelectableItem>> categories = new androidx.lifecycle.MutableLiveData<>();
}
