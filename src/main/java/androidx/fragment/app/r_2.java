/*
 * One class implements three callback interfaces so that each call site gets a small object
 * holding only an owner and a kind. accept, run and onFinished each switch on kind, or fall to a
 * default, and cast the owner to the type that branch needs. A kind must therefore be paired only
 * with the interface and owner its branch expects, or the cast fails at call time. Errors reaching
 * accept are only logged, never rethrown.
 */
package androidx.fragment.app;

import android.util.Log;

import app.download2.DownloadDetailViewModel;
import app.download2.StorageInfo;
import app.external.ScreenInjector;
import app.ui.NetworkUtils;

import com.jalvobex.ui.devices.UserDevicesManagement;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.viewmodels.MovieDetailViewModel;
import com.jaredrummler.android.device.DeviceName;

import download.ui.DownloadAdapter;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import logging.Logger2;

import observers.NoOpObserver;

/**
 * The app's merged Consumer and Action lambdas that the shrinker placed in this package.
 * Kind 5: UserDevicesManagement, registers this device (its id, model and market name) with the
 * account.
 * Kind 8: DownloadDetailBinding, the calculated checksum of a download is shown.
 * Kind 9: ScreenInjector, a changed download setting has the screen's options menu prepared again.
 * Kind 15: DownloadAdapter, saves the chosen download in the local download table.
 * Kind 16: EasyPlexMainPlayer, saves the movie's watch progress in the local resume table.
 * Kind 19: HomeFragment2, the home content request's error handler (logs it).
 * Kind 20: MovieDetailsActivity, the resume request's error handler (MovieDetailViewModel.logError).
 */
public final class r_2 implements Consumer, Action, DeviceName.Callback {
    /**
     * Chooses the branch in every method; it is never changed after construction.
     */
    public final int kind;
    public final Object owner;

    public r_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // The value's type depends on kind: a String for 8, anything for 9, and a Throwable for 20
        // and the default.
        switch (this.kind) {
            // The hash and its state are set first and only then is the change announced, so bound
            // views never see the CALCULATED state without the hash.
            case 8: {
                StorageInfo details = ((DownloadDetailViewModel) this.owner).details;
                details.sha256Hash = (String) value;
                details.sha256State = StorageInfo.CalculationState.CALCULATED;
                // Notifies the binding's observers of the changed property so the bound views
                // refresh; the id is the one the binding expects.
                details.notifyPropertyChanged(23);
                return;
            }
            // The value itself is ignored; any emission rebuilds the menu.
            case 9:
                ((ScreenInjector) this.owner).requireActivity().invalidateOptionsMenu();
                return;
            case 20:
                MovieDetailViewModel.logError((MovieDetailViewModel) this.owner, (Throwable) value);
                return;
            // Kind 19 and any kind not listed above end here, so value must be a Throwable; only
            // its message is logged.
            default: {
                Object[] args = {((Throwable) value).getMessage()};
                Logger2.log.error("In onError()%s", args);
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Only kind 15 saves a download; every other kind takes the player path below.
        if (this.kind == 15) {
            DownloadAdapter adapter = (DownloadAdapter) this.owner;
            adapter.manager.movieDao.save(adapter.currentDownload);
            return;
        }
        // Reached by kind 16: the player's current progress object is inserted as it stands when
        // run executes, not as it was when this action was made.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.owner;
        player.mediaRepository.seasonDao.insert(player.watchProgress);
    }

    @Override
    public final void onFinished(DeviceName.DeviceInfo info, Exception error) {
        UserDevicesManagement activity = (UserDevicesManagement) this.owner;
        // A failed name lookup ends here, so the device is not registered and the error is only
        // logged.
        if (error != null) {
            Log.e("UserDevicesManagement", "Error getting device name: " + error.getMessage());
            return;
        }
        // The request is moved to the io scheduler; its outcome goes to a NoOpObserver, so nothing
        // on screen reacts to it.
        activity.viewModel.api.registerDevice(NetworkUtils.getDeviceId(activity), info.model, info.getName())
                .subscribeOn(Schedulers.io())
                .subscribe(new NoOpObserver<>());
    }
}
