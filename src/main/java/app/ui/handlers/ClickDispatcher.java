/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores an
 * integer kind and two untyped objects, and onClick switches on kind, casts payload and extra to
 * the types that branch expects, and runs that branch's action. Branches toggle watchlist entries
 * through the online favourites API or the local watch-list DAO, open popup menus and confirmation
 * dialogs, start detail activities, gate episode playback, clear the cache and switch profiles.
 * Network calls subscribe on ResponseMapper.io and pass their results to callback objects built
 * from the holder or activity, and activity launches go through safedkStartActivity. Any kind
 * outside 0 to 16 falls to the default branch, which forwards to a checkout helper.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.impl.jx;
import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.users.UserProfiles;
import com.jalvobex.ui.users.UserProfilesManager;
import com.jalvobex.ui.viewmodels.AnimeViewModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.adapters.NativeAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;
import com.safedk.android.utils.Logger;

import models.ProfileResponse;
import actions.MultiAction;
import bookmarks.BookmarkAdapter;
import data.entity.Bookmark;
import app.databinding.SlideBinding;
import download.ui.DownloadAdapter;
import download.model.DownloadItem;
import episodes.EpisodeSource;
import app.favourites.AnimeAdapter;
import app.favourites.AnimeDetailsClickListener;
import app.favourites.AnimeOpenListener;
import app.favourites.FavouriteSeriesAdapter;
import app.favourites.MovieAdapter;
import app.favourites.SeriesAdapter;
import app.ui.ActivityUtils;
import model.MediaItem2;
import logging.Logger2;
import featured.FeaturedItem;
import model.AnimeDetailsModel;
import model.MediaItem;
import model.NamedItem;
import app.player.MovieClickCallback;
import app.player.MoviesListAdapter;
import app.stream.dialogs.AnimeDetailsLauncher;
import app.stream.dialogs.PagingController;
import app.stream.dialogs.SerieDetailsLauncher;
import paging.ToggleWatchlistCallback;
import app.seasons.PaymentClickListener;
import repository.AdRepository;
import app.rx.tasks.ObservableBuilder;
import repository.AppContainer;
import schedulers.ResponseMapper;
import app.streams.CastDialogController;
import app.streams.RelatedAdapter;
import app.streams.RemovedFromListAltCallback;
import app.streams.RemovedFromListCallback;
import uithread.UiSchedulers;

/**
 * Click listener shared by several screens; {@code kind} selects the handler and
 * {@code payload} / {@code extra} carry the objects that handler works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Nothing checks that payload and extra match it, so a
     * mismatched pairing fails only when the view is clicked, with a ClassCastException.
     */
    public final int kind;
    /**
     * Usually the owning activity, view holder or context of the branch. It is cast without a
     * check in every branch.
     */
    public final Object payload;
    /**
     * The object the branch acts on, such as a MediaItem, Bookmark or Dialog. Kind 13 reads it as
     * the dialog to dismiss, and the default branch reads it as the checkout helper.
     */
    public final Object extra;

    /**
     * General constructor used for every kind. The caller is responsible for pairing kind with
     * payload and extra of the types that case casts to.
     */
    public ClickDispatcher(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Runs on the UI thread as a normal click callback, so the synchronous DAO lookups in kinds 0
     * and 4 run on that thread too.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity owner = (AnimeDetailsActivity) payload;
                MediaItem item = (MediaItem) extra;
                // The online favourites path is taken only when the favoriteOnline setting is 1
                // and the user has an access token. Otherwise the click falls through to the local
                // watch list.
                if (owner.settingsManager.getSettings().getFavoriteOnline() == 1 && owner.animeDetail.getUserInfo().getAccessToken() != null) {
                    // The icon and isFavorite flip right away, before the server answers. The
                    // remove and add callbacks receive the owner and handle the response.
                    if (owner.isFavorite) {
                        // The delete request is subscribed on the io scheduler. Its result goes to
                        // WatchlistRemoveCallback.
                        android.support.v4.media.session.e.e(owner.appContainer.apiService.deleteFavoriteOnline(item.getId()).subscribeOn(ResponseMapper.io)).subscribe(new com.jalvobex.ui.animes.WatchlistRemoveCallback(owner));
                        owner.isFavorite = false;
                        owner.binding.shareButton.setImageResource(R.drawable.add_from_queue);
                        // Returning here skips the local watch-list path below, so an online
                        // toggle never touches the DAO.
                        return;
                    } else {
                        android.support.v4.media.session.e.e(owner.appContainer.apiService.addFavoriteOnline(item.getId()).subscribeOn(ResponseMapper.io)).subscribe(new com.jalvobex.ui.animes.WatchlistAddCallback(owner));
                        owner.isFavorite = true;
                        owner.binding.shareButton.setImageResource(R.drawable.ic_in_favorite);
                        return;
                    }
                }
                // The local path works on owner.watchItem, not on the clicked MediaItem, so
                // watchItem must already be set for this screen.
                NamedItem entry = owner.watchItem;
                AppContainer container = owner.appContainer;
                // The id is parsed as an int for the DAO. A non-numeric id throws
                // NumberFormatException before any UI change.
                int id = Integer.parseInt(entry.getId());
                // Membership is read synchronously and decides the direction of the toggle:
                // present means remove, absent means add.
                if (container.watchListDao.isInWatchList(id)) {
                    Logger2.CHANNEL.info(owner.getString(R.string.remove_watch_list), new Object[0]);
                    AnimeViewModel viewModel = owner.animeViewModel;
                    Logger2.CHANNEL.info("Anime Removido de sua lista");
                    // The removal runs on io, and its disposable is stored in the view model's
                    // disposables so that it is disposed with the view model.
                    viewModel.disposables.add(new ObservableBuilder(new androidx.media3.exoplayer.trackselection.b_2(10, viewModel, entry)).subscribeOn(ResponseMapper.io).subscribe());
                    owner.binding.shareButton.setImageResource(R.drawable.add_from_queue);
                    android.widget.Toast.makeText(owner, owner.getString(R.string.removed_mylist) + entry.getTitle(), android.widget.Toast.LENGTH_SHORT).show();
                    // Only the removal branch notifies watchListHelper. Adding an entry does not
                    // call it.
                    owner.watchListHelper.onRemoved(entry);
                } else {
                    // Both local branches log the same remove_watch_list string before their own
                    // specific message.
                    Logger2.CHANNEL.info(owner.getString(R.string.remove_watch_list), new Object[0]);
                    AnimeViewModel viewModel = owner.animeViewModel;
                    Logger2.CHANNEL.info("Anime Added To Watchlist");
                    viewModel.disposables.add(new ObservableBuilder(new MultiAction(8, viewModel, entry)).subscribeOn(ResponseMapper.io).subscribe());
                    owner.binding.shareButton.setImageResource(R.drawable.ic_in_favorite);
                    android.widget.Toast.makeText(owner, owner.getString(R.string.added_mylist) + entry.getTitle(), android.widget.Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 1:{
                BookmarkAdapter.BookmarkHolder holder = (BookmarkAdapter.BookmarkHolder) payload;
                Bookmark item = (Bookmark) extra;
                int pos = BookmarkAdapter.BookmarkConstants.STATE;
                // The popup is anchored to the clicked view. The selected menu item is handled by
                // a MultiAction built with the holder and the bookmark.
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.browser_bookmark_popup, popupMenu.getMenu());
                MultiAction listener = new MultiAction(3, holder, item);
                popupMenu.setOnMenuItemClickListener(listener);
                popupMenu.show();
                break;
            }
            case 2:{
                app.external.DetailsFragment.ItemViewHolder holder = (app.external.DetailsFragment.ItemViewHolder) payload;
                DownloadItem d = (DownloadItem) extra;
                int pos = app.external.DownloadInjector.classInit;
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
                popupMenu.getMenuInflater().inflate(R.menu.download_item_popup, popupMenu.getMenu());
                // Menu selections for the download item go to this listener, which is built from
                // the holder and the download.
                com.applovin.impl.sdk.ad.d_2 p = new com.applovin.impl.sdk.ad.d_2(holder, d);
                popupMenu.setOnMenuItemClickListener(p);
                popupMenu.show();
                break;
            }
            case 3:{
                app.external.DetailsFragment.ItemViewHolder owner = (app.external.DetailsFragment.ItemViewHolder) payload;
                DownloadItem item = (DownloadItem) extra;
                int downloadStatus = app.external.DownloadInjector.count;
                // The click is forwarded to the holder's own onClick, and only when the holder is
                // not null.
                if (owner != null) {
                    owner.onClick(view);
                }
                break;
            }
            case 4:{
                CastDialogController.CastDialogHandler owner = (CastDialogController.CastDialogHandler) payload;
                FeaturedItem entry = (FeaturedItem) extra;
                // The controller holds the settings, billing, container, disposables and watchlist
                // state. The views changed below belong to the handler's SlideBinding.
                CastDialogController result = owner.controller;
                int urlToFile = result.settingsManager.getSettings().getFavoriteOnline();
                SlideBinding binding = owner.binding;
                // Same gate as kind 0: favoriteOnline is 1 and the billing manager reports an
                // access token.
                if (urlToFile == 1 && result.billingManager.getUserInfo().getAccessToken() != null) {
                    // The online direction comes from the controller's inWatchlist flag, and this
                    // branch does not change that flag.
                    if (result.inWatchlist) {
                        // FeaturedItem ids are turned into Strings for the API, unlike the
                        // MediaItem id used in kind 0.
                        android.support.v4.media.session.e.e(result.appContainer.apiService.deleteFavoriteOnline(String.valueOf(entry.getId())).subscribeOn(ResponseMapper.io)).subscribe(new RemovedFromListCallback(owner));
                        binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
                        CharSequence text = result.context.getText(R.string.add_to_my_list_player);
                        binding.subtitleText.setText(text);
                    } else {
                        Logger2.CHANNEL.info("Added To Watchlist", new Object[0]);
                        // The add request uses RemovedFromListAltCallback, while the delete
                        // request uses RemovedFromListCallback.
                        android.support.v4.media.session.e.e(result.appContainer.apiService.addFavoriteOnline(String.valueOf(entry.getId())).subscribeOn(ResponseMapper.io)).subscribe(new RemovedFromListAltCallback(owner));
                        binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
                        CharSequence text = result.context.getText(R.string.added_mylist);
                        binding.subtitleText.setText(text);

                    }
                } else {
                    // The entry is stored on the controller as a NamedItem before the actions run,
                    // because the actions below receive only the handler. The id fills both of the
                    // first two fields.
                    result.watchlistItem = new NamedItem(String.valueOf(entry.getId()), String.valueOf(entry.getId()), entry.getPoster(), entry.getTitle());
                        AppContainer container = result.appContainer;
                        // The id goes to a String and back to an int for the DAO. An id that does
                        // not parse throws NumberFormatException.
                        int id = Integer.parseInt(String.valueOf(entry.getId()));
                        if (container.watchListDao.isInWatchList(id)) {
                            Logger2.CHANNEL.info("Removido de sua lista", new Object[0]);
                            // The removal is queued on io and tracked in the controller's
                            // disposables. The toast and icon update right away, without waiting
                            // for it to finish.
                            result.disposables.add(new ObservableBuilder(new androidx.media3.exoplayer.source.n_2(owner, 10)).subscribeOn(ResponseMapper.io).subscribe());
                            binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
                            CharSequence text = result.context.getText(R.string.add_to_my_list_player);
                            binding.subtitleText.setText(text);
                            android.widget.Toast.makeText(result.context, "Removido de sua lista", android.widget.Toast.LENGTH_SHORT).show();
                        } else {
                            Logger2.CHANNEL.info("Added To Watchlist", new Object[0]);
                            // The add action mirrors the removal: it gets the handler, runs on io
                            // and is tracked in the same disposables.
                            result.disposables.add(new ObservableBuilder(new com.applovin.impl.sdk.nativeAd.c_2(owner, 8)).subscribeOn(ResponseMapper.io).subscribe());
                            binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
                            CharSequence text = result.context.getText(R.string.added_mylist);
                            binding.subtitleText.setText(text);
                            android.widget.Toast.makeText(result.context, "Added To Watchlist", android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }
                break;
                }
            case 5:{
                // The payload must be an Activity because it is finished below. A plain Context
                // would throw ClassCastException.
                MediaItem item = (MediaItem) extra;
                Context ctx = (Context) payload;
                int pos = RelatedAdapter.ItemHolder.viewType;
                // The type string is compared with the constant first, so a null or unknown type
                // matches no branch and the click does nothing.
                if ("movie".equals(item.getType())) {
                    ((android.app.Activity) ctx).finish();
                    // The current activity is finished first, so the chosen related item replaces
                    // the screen instead of stacking on it.
                    Intent i = new Intent(ctx, MovieDetailsActivity.class);
                    // All three detail screens receive the item under the same "movie" key,
                    // whatever its type.
                    i.putExtra("movie", item);
                    i.setFlags(268435456);
                    safedkStartActivity(ctx, i);
                }
                else if ("anime".equals(item.getType())) {
                    ((android.app.Activity) ctx).finish();
                    Intent i = new Intent(ctx, AnimeDetailsActivity.class);
                    i.putExtra("movie", item);
                    i.setFlags(268435456);
                    safedkStartActivity(ctx, i);
                }
                else if ("serie".equals(item.getType())) {
                    ((android.app.Activity) ctx).finish();
                    Intent i = new Intent(ctx, SerieDetailsActivity.class);
                    i.putExtra("movie", item);
                    i.setFlags(268435456);
                    safedkStartActivity(ctx, i);
                    break;
                }
                break;
            }
            case 6:{
                AnimeAdapter.AnimeViewHolder holder = (AnimeAdapter.AnimeViewHolder) payload;
                NamedItem item = (NamedItem) extra;
                // Anime details are fetched on io and observed on the main thread.
                // AnimeDetailsClickListener receives the result together with the holder.
                holder.adapter.dataSource.fetchWithSettings(item.getId()).subscribeOn(ResponseMapper.io).observeOn(UiSchedulers.mainThread()).subscribe(new AnimeDetailsClickListener(holder));
                break;
            }
            case 7: {
                MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) payload;
                MediaItem item = (MediaItem) extra;
                // Same pattern as kind 6, but it uses the movie adapter's repository and the
                // AnimeOpenListener callback.
                holder.adapter.movieRepositoryRef.fetchWithSettings(item.getId()).subscribeOn(ResponseMapper.io).observeOn(UiSchedulers.mainThread()).subscribe(new AnimeOpenListener(holder));
                break;
            }
            case 8:{
                FavouriteSeriesAdapter.FavouriteSeriesHolder holder = (FavouriteSeriesAdapter.FavouriteSeriesHolder) payload;
                NamedItem item = (NamedItem) extra;
                int pos = FavouriteSeriesAdapter.FavouriteSeriesHolder.VIEW_TYPE;
                FavouriteSeriesAdapter adapter = holder.adapter;
                // A confirmation dialog for removing the entry from the history, built on the
                // adapter's context.
                Dialog dialog = new Dialog(adapter.context);
                WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                tx.a(dialog, layoutParams);
                // The sheet fills the window.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView tvMovieTitle = dialog.findViewById(R.id.movietitle);

                TextView tvDeleteFromHistory = dialog.findViewById(R.id.text_overview_label);
                tvMovieTitle.setText(item.getTitle());
                // The message is the prompt, a space, the title, then the suffix string with no
                // space before it. For the title Dune it reads as the prompt, then " Dune", then
                // the suffix.
                tvDeleteFromHistory.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + item.getTitle() + adapter.context.getString(R.string.from_your_lists));
                // The confirm button's listener is given the holder, the item and the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new jx(3, holder, item, dialog));
                dialog.findViewById(R.id.text_view_cancel)
                        .setOnClickListener(new DismissDialogClickListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button and the cancel text each get their own dismiss listener.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            case 9:{
                SeriesAdapter.SeriesItemHolder holder = (SeriesAdapter.SeriesItemHolder) payload;
                MediaItem item = (MediaItem) extra;
                int pos = SeriesAdapter.SeriesItemHolder.VIEW_TYPE;
                SeriesAdapter adapter = holder.adapter;
                // Same confirmation dialog as kind 8, but for a SeriesAdapter holder and a
                // MediaItem. It uses listener kinds 4 and 9 instead of 3 and 8.
                Dialog dialog = new Dialog(adapter.context);
                android.view.WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                tx.a(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                android.widget.TextView tvMovieTitle = dialog.findViewById(R.id.movietitle);
                android.widget.TextView tvDeleteFromHistory = dialog.findViewById(R.id.text_overview_label);
                tvMovieTitle.setText(item.getTitle());
                // The message is built the same way as in kind 8: the prompt, a space, the title,
                // then the suffix with no space before it.
                tvDeleteFromHistory.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + item.getTitle() + adapter.context.getString(R.string.from_your_lists));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new jx(4, holder, item, dialog));
                dialog.findViewById(R.id.text_view_cancel)
                        .setOnClickListener(new DismissDialogClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 9));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            case 10:{
                MoviesListAdapter.MovieHolder holder = (MoviesListAdapter.MovieHolder) payload;
                MediaItem item = (MediaItem) extra;
                MoviesListAdapter adapter = holder.adapter;
                // When the loginRequiredToStream setting is 1 and there is no access token, a
                // toast is shown and no request is made.
                if (adapter.settings.getSettings().getLoginRequiredToStream() == 1 && adapter.adManager.getUserInfo().getAccessToken() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    break;
                }

                // The item id is passed as the imdbId argument to getMovieDetails, together with
                // the apiKey from settings.
                String imdbId = String.valueOf(item.getId());
                String apiKey = adapter.settings.getSettings().apiKey;
                // Only subscribeOn is set here, and MovieClickCallback receives the details along
                // with the holder.
                android.support.v4.media.session.e.e(adapter.resolver.getMovieDetails(imdbId, apiKey)
                                .subscribeOn(ResponseMapper.io))
                        .subscribe(new MovieClickCallback(holder));
                break;
            }
            case 11:{
                EpisodeDetailsActivity owner = (EpisodeDetailsActivity) payload;
                EpisodeSource item = (EpisodeSource) extra;
                int pos = EpisodeDetailsActivity.DEFAULT_CODE;

                // A null or empty link shows the no-stream dialog. This check comes first, so the
                // later branches can rely on a link being present.
                if (item.getLink() == null || item.getLink().isEmpty()) {
                    ActivityUtils.showNoStreamDialog(owner);
                    break;
                }

                // Item flag 1 and account status 1: reset the helper and play
                if (item.getPremium().intValue() == 1 && androidx.concurrent.futures.a_2.c(owner.preferences) == 1) {
                    owner.billingManager.getToken();
                    owner.startStream(item);
                    break;
                }

                // Worked cases. Ads mode 1, item flag 0, status 0 gives the unlock dialog. Ads
                // mode 0, flag 0 plays. Ads mode 1, flag 0, status 1 plays through the third
                // check. Flag 1 with status 0 gives the premium dialog. A null premium value
                // throws NullPointerException at the first check.
                int isPremiumItem = item.getPremium();
                int isLoggedIn = androidx.concurrent.futures.a_2.c(owner.preferences);

                // Unlock-by-ads enabled, item flag not 1 and account status 0: offer the "watch to unlock" dialog
                int adsMode = owner.settingsManager.getSettings().getWatchAdsToUnlock();
                if (adsMode == 1 && isPremiumItem != 1 && isLoggedIn == 0) {
                    Dialog adsDialog = new Dialog(owner);
                    adsDialog.requestWindowFeature(1);
                    adsDialog.setContentView(R.layout.watch_to_unlock);
                    // Back presses and outside taps do not dismiss this dialog. It stays open
                    // until one of its buttons acts.
                    adsDialog.setCancelable(false);

                    android.view.WindowManager.LayoutParams layoutParams =
                            androidx.concurrent.futures.a_2.e(0, adsDialog.getWindow());
                    tx.a(adsDialog, layoutParams);

                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    // The watch-ads button's listener gets the activity, the episode, the label
                    // "serie" and the dialog.
                    adsDialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(
                                    new DialogActionClickListener(owner, item, "serie", adsDialog, 7)
                            );

                    // The go-pro text opens the payment flow for the owner activity.
                    adsDialog.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new PaymentClickListener(owner));

                    adsDialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogDismissListener2(adsDialog, 11));

                    adsDialog.show();
                    // The WRAP_CONTENT width and height are applied after the dialog is shown.
                    adsDialog.getWindow().setAttributes(layoutParams);
                    break;
                }

                // Unlock-by-ads disabled and item flag 0: play directly
                if (adsMode == 0 && isPremiumItem == 0) {
                    owner.startStream(item);
                    break;
                }

                // Account status 1 and item flag 0: play directly
                if (isLoggedIn == 1 && isPremiumItem == 0) {
                    owner.startStream(item);
                    break;
                }

                // Otherwise the item stays locked
                ActivityUtils.showPremiumDialog(owner);
                break;
                }

            case 12:{
                SerieDetailsActivity owner = (SerieDetailsActivity) payload;
                MediaItem item = (MediaItem) extra;
                // The MediaItem is cast to MediaItem2, so an item that is not a MediaItem2 throws
                // ClassCastException.
                app.ui.ViewUtils.handleMediaAction(owner, (MediaItem2) item, owner.repository, "serie");
                break;
            }
            case 13:{
                SettingsActivity owner = (SettingsActivity) payload;
                Dialog dialog = (Dialog) extra;
                int pos = SettingsActivity.STATE;

                try {
                    // The whole cache directory is deleted recursively by
                    // SettingsActivity.deleteDir.
                    SettingsActivity.deleteDir(owner.getCacheDir());
                }
                catch (Exception e) {
                    // A failure is only logged with its message. The toast and the dismiss below
                    // still run.
                    Logger2.CHANNEL.error("Error Deleting : %s", e.getMessage());
                }
                android.widget.Toast.makeText(owner, "O cache do aplicativo foi limpo!", android.widget.Toast.LENGTH_SHORT).show();
                // The dialog passed in as extra is closed whether or not the deletion succeeded.
                dialog.dismiss();
                break;
            }
            case 14:{
                UserProfilesManager.ProfileViewHolder owner = (UserProfilesManager.ProfileViewHolder) payload;
                ProfileResponse profile = (ProfileResponse) extra;
                UserProfilesManager result = owner.adapter;

                AdRepository prefs = result.profileStore;
                // The chosen profile's id, name and user id are written to the profile store's
                // editor, and each put is committed synchronously.
                int id = profile.getId();
                SharedPreferences.Editor editor = prefs.editor;
                editor.putInt("profile_id", id).commit();
                editor.putString("profile_name", profile.getName()).commit();
                editor.putInt("user_id", profile.getUserId()).commit();
                editor.apply();
                // main_account is cleared on the adapter's own editor, which is a separate editor
                // from the profile store's.
                result.editor.putBoolean("main_account", false).apply();
                // BaseActivity is started before the profile screen closes. The adapter context
                // must be the UserProfiles activity for the cast below.
                Intent startIntent = new Intent(result.context, BaseActivity.class);
                safedkStartActivity(result.context, startIntent);
                ((UserProfiles) result.context).finish();
                break;
            }
            case 15:{
                PagingController.AnimeEntryAdapter holder = (PagingController.AnimeEntryAdapter) payload;
                AnimeDetailsModel item = (AnimeDetailsModel) extra;
                int pos = PagingController.AnimeEntryAdapter.DEFAULT_TYPE;
                // mediaType "0" loads movie details with the apiKey, "1" uses fetchByLanguage, and
                // "anime" uses the anime repository. Any other value, including null, does
                // nothing.
                String str = item.mediaType;
                boolean eq = "0".equals(str);
                PagingController controller = holder.controller;
                if (eq) {
                    // Every branch fetches on io and observes on the main thread, then hands the
                    // result to a launcher callback built from the holder.
                    controller.repository.getMovieDetails(item.getId(), controller.settingsManager.getSettings().apiKey).subscribeOn(ResponseMapper.io).observeOn(UiSchedulers.mainThread()).subscribe(new ToggleWatchlistCallback(holder));
                } else if ("1".equals(str)) {
                    controller.repository.fetchByLanguage(item.getId()).subscribeOn(ResponseMapper.io).observeOn(UiSchedulers.mainThread()).subscribe(new SerieDetailsLauncher(holder));
                } else if ("anime".equals(str)) {
                    controller.animeRepository.fetchWithSettings(item.getId()).subscribeOn(ResponseMapper.io).observeOn(UiSchedulers.mainThread()).subscribe(new AnimeDetailsLauncher(holder));
                }
                break;
            }
            case 16:
            {
                NativeAddCardViewHolder holder = (NativeAddCardViewHolder) this.payload;
                CardUiModel.AddCardUiModel.Native model = (CardUiModel.AddCardUiModel.Native) this.extra;
                // Delegates to the holder's static click helper with the add-card model and the
                // clicked view.
                NativeAddCardViewHolder.c(holder, model, view);
                break;
            }
            default:
                // Reached by every kind that has no case. The payload is cast to an event code and
                // the extra to the checkout helper.
                PYPLCheckoutUtils.g((PEnums.EventCode) this.payload, (PYPLCheckoutUtils) this.extra, view);
        }
    }

    /**
     * Shortcut for kind 5. It takes the related item and the context that opens its details.
     */
    public ClickDispatcher(MediaItem extra, Context payload) {
        this.kind = 5;
        this.extra = extra;
        this.payload = payload;
    }

    /** Starts the activity through SafeDK's logging hook; a null intent is ignored. */
    public static void safedkStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so a null intent is logged too.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Started on the given context. Kind 5 also sets a flag on its intents before passing them
        // here.
        context.startActivity(intent);
    }

}
