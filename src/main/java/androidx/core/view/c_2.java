/*
 * Fills four callback roles, chosen by which interface method the caller invokes. accept branches
 * on kind, while then, run and onFinished each assume their own owner type. owner holds the
 * screen, view model or controller whose fields each callback reads, so a wrong owner fails with
 * ClassCastException only when that callback fires.
 */
package androidx.core.view;

import android.util.Log;

import app.download2.DownloadDetailViewModel;
import app.download2.StorageInfo;
import app.streams.CastDialogController;
import app.ui.NetworkUtils;

import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.viewmodels.MovieDetailViewModel;
import com.jaredrummler.android.device.DeviceName;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import observers.NoOpObserver;

/**
 * The app's merged error handlers that the shrinker placed in this package.
 * Kind 8: DownloadDetailBinding, an md5 calculation error ends the calculation (logged).
 * Kind 11: the featured slider's My List button, removes the featured title from the local list.
 * Kind 12: LoginActivity, registers this device (its id, model and market name) with the account.
 * Kind 14: MovieDetailViewModel.loadMovie, the request's error handler (MovieDetailViewModel.logError).
 * Kind 19: the remote config fetch (MediaMenuHandler.then), the fetch response once the cache holds it.
 */
public final class c_2 implements Consumer, Action, DeviceName.Callback, SuccessContinuation {
    public final int kind;
    public final Object owner;

    public c_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 8) {
            // Logs the full stack trace, so value must be a Throwable or the cast throws.
            Log.e("e", "md5 calculation error: " + Log.getStackTraceString((Throwable) value));
            StorageInfo details = ((DownloadDetailViewModel) this.owner).details;
            // The state is set to CALCULATED even on error, which ends the calculation;
            // notifyPropertyChanged then tells bound views to re-read that property.
            details.md5State = StorageInfo.CalculationState.CALCULATED;
            details.notifyPropertyChanged(13);
            return;
        }
        // Every kind other than 8 lands here, so the owner must be a MovieDetailViewModel.
        MovieDetailViewModel.logError((MovieDetailViewModel) this.owner, (Throwable) value);
    }

    @Override
    public final Task then(Object cached) {
        // Ignores the cached value and returns an already completed task holding owner, so the
        // next step in the chain receives owner.
        return Tasks.forResult(this.owner);
    }

    @Override
    public final void run() {
        CastDialogController controller = ((CastDialogController.CastDialogHandler) this.owner).controller;
        controller.appContainer.removeSeries(controller.watchlistItem);
    }

    @Override
    public final void onFinished(DeviceName.DeviceInfo info, Exception error) {
        LoginActivity activity = (LoginActivity) this.owner;
        // On error only a log line is written; no registration is attempted.
        if (error != null) {
            Log.e("LoginActivity", "Error getting device name: " + error.getMessage());
            return;
        }
        // The request runs on RxJava's IO scheduler and its result goes to a NoOpObserver, so the
        // login screen does not wait on it.
        activity.authRepository.api.registerDevice(NetworkUtils.getDeviceId(activity), info.model, info.getName())
                .subscribeOn(Schedulers.io())
                .subscribe(new NoOpObserver<>());
    }
}
