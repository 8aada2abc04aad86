/*
 * Responds to taps on a featured item's buttons. Kind 0 opens movie details after a login check.
 * Any other kind toggles the item in the watchlist: on the server when sync is enabled and the
 * user has an access token, otherwise in the local database. Both watchlist paths update the icon
 * at once rather than waiting for the request, and the local path also sets the subtitle text and
 * shows a toast.
 */
package app.streams;

import android.view.View;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;

import app.rx.tasks.ObservableBuilder;
import app.databinding.SlideBinding;
import app.rx.disposables.DisposableBag;
import featured.FeaturedItem;
import io.reactivex.rxjava3.functions.Action;
import logging.Logger2;
import model.NamedItem;
import repository.AppContainer;
import repository.AuthRepository;
import schedulers.ResponseMapper;

public final class WatchlistClickListener implements View.OnClickListener {
    public final int type;
    public final CastDialogController.CastDialogHandler handler;
    public final FeaturedItem item;

    public WatchlistClickListener(CastDialogController.CastDialogHandler castDialogHandler, FeaturedItem featuredItem, int type) {
        this.type = type;
        this.handler = castDialogHandler;
        this.item = featuredItem;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                CastDialogController.CastDialogHandler castDialogHandler = this.handler;
                FeaturedItem featuredItem = this.item;
                // When the setting requires login to stream (value 1) and there is no access
                // token, only a toast is shown and no request is made.
                if (castDialogHandler.controller.settingsManager.getSettings().getStreamLoginRequired() == 1 && castDialogHandler.controller.billingManager.getToken().getAccessToken() == null) {
                    Toast.makeText(castDialogHandler.controller.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The movie request carries the id as a string and the API key from settings, and
                // OpenMovieDetailsCallback receives the handler.
                android.support.v4.media.session.e.e(castDialogHandler.controller.appContainer.getMovie(String.valueOf(featuredItem.getId()), castDialogHandler.controller.settingsManager.getSettings().apiKey).subscribeOn(ResponseMapper.io)).subscribe(new OpenMovieDetailsCallback(castDialogHandler));
                return;
            default:
                CastDialogController.CastDialogHandler castDialogHandler2 = this.handler;
                CastDialogController controller = castDialogHandler2.controller;
                SettingsManager settingsManager = controller.settingsManager;
                int watchlistSync = settingsManager.getSettings().getWatchlistSync();
                SlideBinding binding = castDialogHandler2.binding;
                // Server sync needs both the setting at 1 and an access token; if either is
                // missing, the tap falls through to the local list.
                if (watchlistSync == 1 && controller.billingManager.getToken().getAccessToken() != null) {
                    // The controller's inWatchlist flag decides between delete and add, and this
                    // method does not change it.
                    if (controller.inWatchlist) {
                        AuthRepository authRepository = controller.server;
                        android.support.v4.media.session.e.e(authRepository.api.deleteFavoriteSerie(String.valueOf(this.item.getId())).subscribeOn(ResponseMapper.io)).subscribe(new RemovedFromListCallback(castDialogHandler2));
                        binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    Logger2.instance.log("Added To Watchlist", new Object[0]);
                    AuthRepository authRepository = controller.server;
                    android.support.v4.media.session.e.e(authRepository.api.addFavoriteSerie(String.valueOf(this.item.getId())).subscribeOn(ResponseMapper.io)).subscribe(new RemovedFromListAltCallback(castDialogHandler2));
                    binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                CastDialogController.CastDialogHandler castDialogHandler3 = this.handler;
                CastDialogController controller2 = castDialogHandler3.controller;
                // The local entry must be stored on the controller before the background action
                // runs, because WatchlistRunnable reads controller.watchlistItem when it executes
                // rather than when it is created.
                controller2.watchlistItem = new NamedItem(String.valueOf(this.item.getId()), String.valueOf(this.item.getId()), this.item.getPosterPath(), this.item.getName());
                AppContainer appContainer = controller2.appContainer;
                // The membership check runs synchronously here. parseInt requires the id's string
                // form to be a decimal integer, or it throws NumberFormatException.
                boolean onList = appContainer.dao.isInList(Integer.parseInt(String.valueOf(this.item.getId())));
                DisposableBag disposableBag = controller2.disposables;
                if (onList) {
                    Logger2.instance.log("Removido de sua lista", new Object[0]);
                    androidx.core.view.c_2 fallbackAction = new androidx.core.view.c_2(castDialogHandler3, 11);
                    // The subscription is added to the controller's DisposableBag along with the
                    // controller's other subscriptions.
                    disposableBag.add(new ObservableBuilder(fallbackAction).subscribeOn(ResponseMapper.io).subscribe());
                    binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
                    binding.subtitleText.setText(controller2.context.getText(R.string.add_to_my_list_player));
                    Toast.makeText(controller2.context, controller2.context.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
                    return;
                }
                Logger2.instance.log("Added To Watchlist", new Object[0]);
                // Kind 0 of WatchlistRunnable inserts controller.watchlistItem into the database,
                // running on the io scheduler.
                Action fallbackAction2 = new WatchlistRunnable(castDialogHandler3, 0);
                disposableBag.add(new ObservableBuilder(fallbackAction2).subscribeOn(ResponseMapper.io).subscribe());
                binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
                binding.subtitleText.setText(controller2.context.getText(R.string.added_mylist));
                Toast.makeText(controller2.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
