/*
 * Android view model holding a download's storage details, parameters and a downloading flag.
 * Construction initialises three application-wide providers with the Application and subscribes a
 * listener to the params. Clearing disposes pending Rx work and unsubscribes that listener.
 */
package app.download2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import app.network.StorageResolverFactory;

import app.ui.callbacks.DownloadSettings;

import download.DownloadParams;
import downloads.DownloadDirectoryProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class DownloadDetailViewModel extends AndroidViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final StorageInfo details = new StorageInfo();
    public final DownloadParams params = new DownloadParams();
    public final ObservableBoolean downloading = new ObservableBoolean(false);
    public static final int DEFAULT_FLAG = 0;
    /**
     * Reacts only to property id 7 on params; every other change id is ignored.
     */
    public final Observable.OnPropertyChangedCallback paramsListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public final void onPropertyChanged(Observable observable, int i) {
            if (i == 7) {
                DownloadDetailViewModel.this.params.getClass();
            }
        }
    };

    public DownloadDetailViewModel(@NonNull Application application) {
        super(application);
        DownloadDirectoryProvider.init(application);
        StorageResolverFactory.init(application);
        DownloadSettings.init(application);
        this.params.addOnPropertyChangedCallback(this.paramsListener);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing the composite cancels every subscription added to it, and anything added
        // afterwards is disposed at once.
        this.disposables.dispose();
        // Removing the same callback instance registered in the constructor stops params from
        // keeping a reference to this view model.
        this.params.removeOnPropertyChangedCallback(this.paramsListener);
    }
}
