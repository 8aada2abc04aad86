/*
 * Decides what happens when the details of a tapped title arrive: onNext receives a MediaItem2 and
 * either refuses with a message, opens a watch-to-unlock dialog or hands the item to the row's
 * playMovie. Only onNext does any work; the completion, subscription and error callbacks are
 * empty, so a failed request leaves the screen as it was. The row holder supplies the adapter,
 * whose context, ads helper, billing helper and settings drive each choice. The checks run in a
 * fixed order, so a title with streaming disabled is rejected before its videos or premium flag
 * are looked at.
 */
package app.player;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import app.favourites.DismissClickListener;
import app.favourites.UnlockDialogClickListener;

import com.applovin.impl.tx;
import com.jalvobex.R;

import app.rx.disposables.Subscription;

import model.MediaItem2;

import observers.ItemViewHolder;

import app.ui.ActivityUtils;

public final class MovieClickObserver implements ItemViewHolder {
    /**
     * Row that was tapped; it gives access to the adapter and to playMovie.
     */
    public final PlayerMoviesAdapter.MovieViewHolder holder;
    /**
     * The row's own item, kept apart from the fetched response; only the watch-ads check reads its
     * premium flag.
     */
    public final MediaItem2 movie;


    public MovieClickObserver(PlayerMoviesAdapter.MovieViewHolder holder, MediaItem2 movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Subscription d) {

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object response) {
        // The response is cast without a check, so anything other than a MediaItem2 throws
        // ClassCastException.
        MediaItem2 movieInfos = (MediaItem2) response;

        // Any enableStream value other than 1, including 0, stops here with a short toast.
        if (movieInfos.getEnableStream() != 1) {
            Toast.makeText(holder.getAdapter().context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (movieInfos.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && movieInfos.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {

            // Reached when the first episode of the first season has a non-null but empty video
            // list; a null list skips this branch, and the get(0) chain assumes at least one
            // season and one episode.
            ActivityUtils.showNoStreams(holder.getAdapter().context);

        } else if (movieInfos.getPremium() == 1 && androidx.concurrent.futures.a_2.c(holder.getAdapter().adsHelper) == 1) {

            // For a premium title where a_2.c on the ads helper returns 1, the subscription check
            // is called and playback is requested as soon as that call returns.
            holder.getAdapter().unlockHelper.checkSubscription();
            holder.playMovie(movieInfos);
        } else {
            // A value of 1 can lead to the dialog below; a value of 0 lets a non-premium item play
            // directly.
            int watchAdsToUnlock = holder.getAdapter().settingsManager.getSettings().getWatchAdsToUnlock();
            PlayerMoviesAdapter adapter = holder.getAdapter();

            // The dialog appears only when the setting is 1, the row's own item is not premium and
            // a_2.c on the ads helper returns 0.
            if (watchAdsToUnlock == 1 && movie.getPremium() != 1 && androidx.concurrent.futures.a_2.c(adapter.adsHelper) == 0) {
                Dialog watchToUnlock = new Dialog(adapter.context);
                WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(watchToUnlock, 1, R.layout.watch_to_unlock, false));
                tx.a(watchToUnlock, layoutParams);
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The watch-ads button's listener receives the fetched item and the dialog itself.
                watchToUnlock.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new UnlockDialogClickListener(1, holder, movieInfos, watchToUnlock));
                watchToUnlock.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(holder, 11));
                watchToUnlock.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.applovin.mediation.nativeAds.a_2(holder, 7));
                watchToUnlock.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(watchToUnlock, 2));
                watchToUnlock.show();
                watchToUnlock.getWindow().setAttributes(layoutParams);
            } else if (adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movieInfos.getPremium() == 0) {
                holder.playMovie(movieInfos);
            } else if (androidx.concurrent.futures.a_2.c(adapter.adsHelper) == 1 && movieInfos.getPremium() == 0) {
                holder.playMovie(movieInfos);
            } else {
                // Every remaining case ends here, for example a premium title when a_2.c does not
                // return 1 and the dialog was not chosen.
                ActivityUtils.showPremiumRequired(adapter.context);
            }
        }
    }
}
