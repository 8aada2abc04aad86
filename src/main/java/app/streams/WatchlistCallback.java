/*
 * Toggles a movie's my-list state once its details arrive. With the watchlist setting at 1 and an
 * access token, the adapter's inWatchlist flag picks a server remove or add call, delivered on the
 * UI scheduler, and the icon flips right away. Otherwise the local movie favorites decide, a
 * background task removes or adds the movie, and the icon, label and toast change at once. A
 * failed details request goes to ActivityUtils.showError.
 */
package app.streams;

import android.widget.Toast;

import com.applovin.impl.sdk.ad.d_2;
import com.jalvobex.R;

import app.ui.ActivityUtils;
import app.ui.callbacks.ActionWrapper;
import app.rx.disposables.Subscription;
import app.rx.core.TaskHandle;
import app.rx.tasks.ObservableBuilder;
import schedulers.ResponseMapper;
import app.rx.main.UiScheduler;
import observers.ItemViewHolder;
import model.MediaItem2;
import logging.Logger2;
import featured.FeaturedItem;

public final class WatchlistCallback implements ItemViewHolder {
    public final CastDialogController.CastDialogHandler holder;
    public final FeaturedItem item;

    public WatchlistCallback(CastDialogController.CastDialogHandler holder, FeaturedItem item) {
        this.holder  = holder;
        this.item = item;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
    }

    @Override
    public void onError(Throwable e) {
        ActivityUtils.showError(holder.outerController().context);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object result) {
        // The details must be a MediaItem2, and the local tasks receive them.
        MediaItem2 res = (MediaItem2) result;
        int isWatchListEnabled = holder.outerController().settingsManager.getSettings().getUserWatchlistEnabled();

        // The same condition the adapter uses at bind time, so the toggle acts on the store that
        // set the row's icon.
        if (isWatchListEnabled == 1 && holder.outerController().billingManager.getAuthInfo().getAccessToken() != null) {
            // Logged-in user with watchlist enabled
            if (holder.outerController().inWatchlist) {
                // Remove from watchlist
                holder.outerController().server.api.removeFromWatchlist(String.valueOf(item.getId())).workOn(ResponseMapper.NETWORK).deliverOn(UiScheduler.get()).subscribe(new RemovedFromListInnerCallback(this));
                // The icon changes before the reply. This method does not update inWatchlist, and
                // it does not change the label or show a toast on the server path.
                holder.binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
            } else {
                Object[] args = new Object[0];
                Logger2.LogSink.record("Added To Watchlist", args);
                // The add runs on the network scheduler, and AddedToWatchlistCallback receives the
                // reply.
                holder.outerController().server.api.addToWatchlist(String.valueOf(item.getId())).workOn(ResponseMapper.NETWORK).deliverOn(UiScheduler.get()).subscribe(new AddedToWatchlistCallback(this));
                holder.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            // Local AppContainer to toggle favorite
            boolean isFavState = holder.outerController().appContainer.movieFavorites.isSaved(Integer.parseInt(String.valueOf(item.getId())));

            if (isFavState) {
                // Currently a favorite, so remove it
                Object[] args = new Object[0];
                Logger2.LogSink.record("Removido de sua lista", args) ;
                // The removal runs in a background task built from this callback and the movie,
                // and its handle joins the adapter's bag.
                TaskHandle favRemoteObs = new ObservableBuilder(new d_2(this,res))
                        .runOn(ResponseMapper.BACKGROUND)
                        .start();
                // The UI is updated at once, without waiting for the task to finish.
                holder.outerController().disposables.add(favRemoteObs);
                holder.binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
                holder.binding.subtitleText.setText(holder.outerController().context.getText(R.string.add_to_my_list_player));
                Toast.makeText(holder.outerController().context, "Removido de sua lista", Toast.LENGTH_SHORT).show();
            } else {
                Object[] args = new Object[0];
                Logger2.LogSink.record("Added To Watchlist", args);
                // The add task is built from an ActionWrapper holding code 6, this callback and
                // the movie, and it runs on the background scheduler.
                TaskHandle favRemoteObs = new ObservableBuilder(new ActionWrapper(6,this,res))
                        .runOn(ResponseMapper.BACKGROUND)
                        .start();
                holder.outerController().disposables.add(favRemoteObs);
                holder.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
                holder.binding.subtitleText.setText(holder.outerController().context.getText(R.string.added_mylist));
                Toast.makeText(holder.outerController().context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
