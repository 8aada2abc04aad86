/*
 * One click listener class serves many screens. The action number given at construction picks a
 * branch in onClick, and owner and item are cast to the types that branch expects, so a wrong
 * pairing fails with a ClassCastException only when the view is clicked. Depending on the branch,
 * a click deletes a device, forwards a media item to a callback, fetches anime details, starts a
 * media action or a download, or shows a confirmation dialog. It can also open the details screen
 * matching a suggestion's type, or toggle a series in the watchlist locally or through the
 * favourites API.
 */
package listeners.click;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.e;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.devices.DeviceDeletedCallback;
import com.jalvobex.ui.devices.UserDevicesManager;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.viewmodels.SerieDetailViewModel;
import com.safedk.android.utils.Logger;

import entity.DeviceItem;

import download.ui.DownloadAdapter;

import videos.EpisodeItem;

import app.favourites.AnimeAdapter;
import app.favourites.DismissClickListener;
import app.favourites.MovieAdapter;

import app.ui.handlers.DismissDialogClickListener;

import history.DeleteHistoryClickListener;

import featured.FeaturedItem;

import model.AnimeDetailsModel;
import model.MediaItem2;
import model.NamedItem;

import movies.MediaAdapter;

import repository.AuthRepository;

import ui.search.SuggestionAdapter;

import app.streams.CastDialogController;
import app.streams.OpenAnimeDetailsCallback;

import app.ui.ViewUtils;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 8 have their own case, and every other value
     * falls to the series watchlist toggle.
     */
    public final int action;
    /**
     * Object whose fields or callbacks the chosen branch uses. Its expected type depends on
     * action, for example a DeviceViewHolder for 0 or a SerieDetailsActivity for the default
     * branch.
     */
    public final Object owner;
    /**
     * Data the branch acts on, cast per action to DeviceItem, MediaItem2, FeaturedItem,
     * EpisodeItem or AnimeDetailsModel.
     */
    public final Object item;
    @Override
    public final void onClick(View view) {
        int i = this.action;
        // The action id picks which click handler this listener runs
        switch (i) {
            case 0:
                UserDevicesManager.DeviceViewHolder streamLauncher = (UserDevicesManager.DeviceViewHolder) this.owner;
                DeviceItem active = (DeviceItem) this.item;
                AuthRepository authRepository = streamLauncher.outer.host;

                // The device id is sent to deleteDevice as a string, and the result goes to a
                // DeviceDeletedCallback that is given this view holder.
                String deviceId = String.valueOf(active.getId());
                authRepository.api.deleteDevice(deviceId).h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new DeviceDeletedCallback(streamLauncher));
                return;
            case 1:
                MediaAdapter.OnMovieClickListener onMovieUpClickListener = (MediaAdapter.OnMovieClickListener) this.owner;
                MediaItem2 history = (MediaItem2) this.item;
                int itemViewType = MediaAdapter.ItemViewHolder.TYPE;
                // A null callback makes the click do nothing.
                if (onMovieUpClickListener != null) {
                    onMovieUpClickListener.onMovieClick(history);
                    return;
                }
                return;
            case 2:
                // Same as action 1 but for the horizontal-layout callback; a null callback again
                // means nothing happens.
                MediaAdapter.OnMovieHorizontalClickListener movieHorizontalClickListener = (MediaAdapter.OnMovieHorizontalClickListener) this.owner;
                MediaItem2 msssss = (MediaItem2) this.item;
                int horizontalViewType = MediaAdapter.HorizontalViewHolder.TYPE;
                if (movieHorizontalClickListener != null) {
                    movieHorizontalClickListener.onMovieHorizontalClick(msssss);
                    return;
                }
                return;
            case 3:
                CastDialogController.CastDialogHandler me = (CastDialogController.CastDialogHandler) this.owner;
                FeaturedItem movieData = (FeaturedItem) this.item;
                CastDialogController c = me.controller;
                // When the settings require login for streams (value 1), a user with no access
                // token only gets a toast and no request is made. Any other setting value skips
                // the token check entirely.
                if (c.settingsManager.getSettings().getStreamLoginRequired() == 1) {
                    if (c.billingManager.getUserInfo().getAccessToken() == null) {
                        Toast.makeText(c.context, (int) R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The featured item's id is fetched as a string together with settings, and the
                // result is handed to an OpenAnimeDetailsCallback built on the dialog handler.
                String str = String.valueOf(movieData.getId());
                e.e(c.animeRepository.fetchWithSettings(str).h(io.reactivex.rxjava3.schedulers.Schedulers.io())).d(new OpenAnimeDetailsCallback(me));
                return;
            case 4:
                MovieDetailsActivity activity = (MovieDetailsActivity) this.owner;
                MediaItem2 movie = (MediaItem2) this.item;
                String type = "movie";
                // Media actions from the movie details screen always pass the type "movie" and the
                // activity's own movie repository.
                ViewUtils.handleMediaAction(activity, movie, activity.movieRepository, type);
                return;
            case 5:
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) this.owner;
                EpisodeItem episodeItem = (EpisodeItem) this.item;
                DownloadAdapter downloadAdapter = downloadViewHolder.outer;
                // The download starts from the episode's URL with no Episode object and false as
                // the last flag, using the adapter's context, download info and settings.
                String url = episodeItem.getUrl();
                episodes.Episode type2 = null;
                ViewUtils.startDownload(downloadAdapter.context, url, downloadAdapter.downloadInfo, downloadAdapter.settingsManager, type2, false);
                return;
            case 6:
                AnimeAdapter.AnimeViewHolder animeViewHolder = (AnimeAdapter.AnimeViewHolder) this.owner;
                AnimeDetailsModel movie2 = (AnimeDetailsModel) this.item;
                int animeViewType = AnimeAdapter.AnimeViewHolder.VIEW_TYPE;
                final AnimeAdapter animeAdapter = animeViewHolder.adapter;
                // Builds a dialog from dialog_remove_movie_from_history with bottom gravity and
                // match-parent size. It fills the title with the name and the message with the
                // confirmation text, a space, the name and the from_your_history text. For a name
                // "Naruto" the message becomes confirmation + " Naruto" + suffix, with no space
                // added before the suffix.
                final Dialog dialog = new Dialog(animeAdapter.context);
                WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                tx.a(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                textView.setText(movie2.getName());
                StringBuilder sb = new StringBuilder();
                sb.append(animeAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history));
                sb.append(" ");
                sb.append(movie2.getName());
                String type3 = animeAdapter.context.getString(R.string.from_your_history);
                sb.append(type3);
                String text = sb.toString();
                textView2.setText(text);
                View findViewById = dialog.findViewById(R.id.view_delete_from_history);
                // The delete view hands the view holder, the anime and the dialog to
                // DeleteHistoryClickListener with mode 1. Cancel and close each get their own
                // dismiss listener on the same dialog.
                findViewById.setOnClickListener(new DeleteHistoryClickListener(1, animeViewHolder, movie2, dialog));
                View findViewById2 = dialog.findViewById(R.id.text_view_cancel);
                findViewById2.setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                View findViewById3 = dialog.findViewById(R.id.bt_close);
                findViewById3.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 7:
                // Same dialog as action 6 but for a MovieViewHolder. The message ends with the
                // from_history text, and the listeners use modes 2, 1 and 2 instead of 1, 0 and 1.
                MovieAdapter.MovieViewHolder movieViewHolder = (MovieAdapter.MovieViewHolder) this.owner;
                MediaItem2 movie3 = (MediaItem2) this.item;
                int movieViewType = MovieAdapter.MovieViewHolder.VIEW_TYPE;
                final MovieAdapter movieAdapter = movieViewHolder.adapter;
                final Dialog dialog2 = new Dialog(movieAdapter.context);
                WindowManager.LayoutParams layoutParams2 = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog2, 1, R.layout.dialog_remove_movie_from_history, false));
                tx.a(dialog2, layoutParams2);
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView textView3 = (TextView) dialog2.findViewById(R.id.movietitle);
                TextView textView4 = (TextView) dialog2.findViewById(R.id.text_overview_label);
                textView3.setText(movie3.getName());
                StringBuilder sb2 = new StringBuilder();
                sb2.append(movieAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history));
                sb2.append(" ");
                sb2.append(movie3.getName());
                String type5 = movieAdapter.context.getString(R.string.from_history);
                sb2.append(type5);
                String text2 = sb2.toString();
                textView4.setText(text2);
                View findViewById4 = dialog2.findViewById(R.id.view_delete_from_history);
                findViewById4.setOnClickListener(new DeleteHistoryClickListener(2, movieViewHolder, movie3, dialog2));
                View findViewById5 = dialog2.findViewById(R.id.text_view_cancel);
                findViewById5.setOnClickListener(new DismissClickListener(dialog2, 1));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                View findViewById6 = dialog2.findViewById(R.id.bt_close);
                findViewById6.setOnClickListener(new DismissDialogClickListener(dialog2, 2));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                return;
            case 8:
                SuggestionAdapter.SuggestionViewHolder suggestionViewHolder = (SuggestionAdapter.SuggestionViewHolder) this.owner;
                MediaItem2 movie4 = (MediaItem2) this.item;
                int suggestionValue = SuggestionAdapter.SuggestionViewHolder.defaultValue;
                // The item type picks the screen: "anime", "movie" and "serie" each open their
                // details activity with the item as the "movie" extra. Any other type, including
                // null, opens nothing.
                if ("anime".equals(movie4.getType())) {
                    Intent intent = new Intent(suggestionViewHolder.this$0.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", movie4);
                    startActivity(suggestionViewHolder.this$0.context, intent);
                } else {
                    if ("movie".equals(movie4.getType())) {
                        Intent intent2 = new Intent(suggestionViewHolder.this$0.context, MovieDetailsActivity.class);
                        intent2.putExtra("movie", movie4);
                        startActivity(suggestionViewHolder.this$0.context, intent2);
                    } else if ("serie".equals(movie4.getType())) {
                        Intent intent3 = new Intent(suggestionViewHolder.this$0.context, SerieDetailsActivity.class);
                        intent3.putExtra("movie", movie4);
                        startActivity(suggestionViewHolder.this$0.context, intent3);
                    }
                }
                return;
            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.owner;
                MediaItem2 serie = (MediaItem2) this.item;
                // The local watchlist is used when online favourites are off (any value but 1) or
                // no access token exists. Otherwise the branch below calls the server favourites
                // API.
                if (serieDetailsActivity.settingsManager.getSettings().getFavoriteOnline() != 1 || serieDetailsActivity.authManager.getUserInfo().getAccessToken() == null) {
                    NamedItem baseMediaItem = serieDetailsActivity.media;
                    // The media id is parsed as an int for the cache lookup, so a non-numeric id
                    // throws NumberFormatException here.
                    int serieId = Integer.parseInt(baseMediaItem.getId());
                    // If the series is already cached, it is removed from the watchlist and the
                    // icon returns to add_from_queue. Otherwise a task built from the view model
                    // and the item is subscribed on the io scheduler, its handle is kept in the
                    // view model's compositeDisposable, and the icon switches to ic_in_favorite.
                    if (serieDetailsActivity.repository.cacheDao.exists(serieId)) {
                        logging.Logger2.log.d("Removido de sua lista", new Object[0]);
                        serieDetailsActivity.serieViewModel.removeFromWatchlist(baseMediaItem);
                        serieDetailsActivity.binding.logoImage.setImageResource(R.drawable.add_from_queue);
                        ViewUtils.showToast(serieDetailsActivity.getApplicationContext(), "Removed: " + baseMediaItem.getName());
                        serieDetailsActivity.serieViewModel.removeFromWatchlist(baseMediaItem);
                        return;
                    }
                    logging.Logger2.log.d("Added To Watchlist", new Object[0]);
                    SerieDetailViewModel viewModel = serieDetailsActivity.serieViewModel;
                    logging.Logger2.log.d("Serie Added To Watchlist");
                    androidx.fragment.app.f insertAction = new androidx.fragment.app.f(5, viewModel, baseMediaItem);
                    app.rx.core.TaskHandle f = new app.rx.tasks.ObservableBuilder(insertAction).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
                    viewModel.compositeDisposable.add(f);
                    serieDetailsActivity.binding.logoImage.setImageResource(R.drawable.ic_in_favorite);
                    ViewUtils.showToast(serieDetailsActivity.getApplicationContext(), "Added: " + baseMediaItem.getName());
                    return;
                }
                // favorited holds the online state. When it is true the series is deleted from
                // server favourites; otherwise it is added. The flag and icon switch at once,
                // without waiting for the server response.
                if (serieDetailsActivity.favorited) {
                    AuthRepository authRepository2 = serieDetailsActivity.authRepository;
                    String serieId2 = serie.getId();
                    e.e(authRepository2.api.deleteFavoriteSerie(serieId2).h(io.reactivex.rxjava3.schedulers.Schedulers.io())).d(new com.jalvobex.ui.seriedetails.WatchlistUpdateObserver(serieDetailsActivity));
                    serieDetailsActivity.favorited = false;
                    serieDetailsActivity.binding.logoImage.setImageResource(R.drawable.add_from_queue);
                    return;
                }
                AuthRepository authRepository3 = serieDetailsActivity.authRepository;
                String serieId3 = serie.getId();
                e.e(authRepository3.api.addFavoriteSerie(serieId3).h(io.reactivex.rxjava3.schedulers.Schedulers.io())).d(new com.jalvobex.ui.seriedetails.WatchlistRemovalObserver(serieDetailsActivity));
                serieDetailsActivity.favorited = true;
                serieDetailsActivity.binding.logoImage.setImageResource(R.drawable.ic_in_favorite);
                return;
        }
    }

    public ClickActionListener(int action, Object owner, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    // Starts the activity only when an intent is given
    public static void startActivity(Context context, Intent intent) {
        // A fixed marker line is logged on every call, even when intent is null and nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
