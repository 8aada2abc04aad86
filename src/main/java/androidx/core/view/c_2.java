package androidx.core.view;

import android.util.Log;

import app.download2.DownloadDetailViewModel;
import app.download2.StorageInfo;

import com.jalvobex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's merged error handlers that the shrinker placed in this package.
 * Kind 8: DownloadDetailBinding, an md5 calculation error ends the calculation (logged).
 * Kind 14: MovieDetailViewModel.loadMovie, the request's error handler (MovieDetailViewModel.logError).
 */
public final class c_2 implements Consumer {
    public final int kind;
    public final Object owner;

    public c_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 8) {
            Log.e("e", "md5 calculation error: " + Log.getStackTraceString((Throwable) value));
            StorageInfo details = ((DownloadDetailViewModel) this.owner).details;
            details.md5State = StorageInfo.CalculationState.CALCULATED;
            details.notifyPropertyChanged(13);
            return;
        }
        MovieDetailViewModel.logError((MovieDetailViewModel) this.owner, (Throwable) value);
    }
}
