/*
 * Handles clicks for many screens through one listener class, where kind picks a branch and owner
 * and payload are cast to that branch's types. The branches cover the play gate on movie details,
 * opening series details after a background fetch, and switching the player to a chosen episode
 * stream. They also cover a genre browsing dialog, profile deletion, removal from watch history,
 * opening settings, wrapping a snackbar action and forwarding to an offer holder. Activity
 * launches go through a static helper that drops null intents.
 */
package app.slider.sum;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ActivityUtils;
import app.ui.AdConfig;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils;
import app.ui.handlers.DismissClickListener;
import app.ui.handlers.DismissDialogClickListener;
import app.ui.handlers.LiveDataObserver;
import app.media.MediaInfo2;
import app.favourites.FavouriteSeriesAdapter;
import app.favourites.FavouriteSeriesOpenConsumer;
import app.favourites.SeriesAdapter;
import app.favourites.SeriesOpenConsumer;
import app.player.QualityCallback2;
import app.player.SubtitleAdapter;
import app.player.listeners.ViewModelPagingFunction;
import app.player2.PlayerStateController;
import app.stream.dialogs.PagingController;
import ui.search.DiscoverAdapter;
import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.users.UserProfilesManager;
import com.jalvobex.ui.users.ProfileDeleteObserver;
import com.jalvobex.ui.users.ProfileDeleteTimer;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.home.adapters.OfferViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.safedk.android.utils.Logger;

import download.ui.DialogClickListener;
import videos.EpisodeItem;
import genres.Genre;
import model.AnimeDetailsModel;
import model.MediaItem2;
import model.NamedItem;
import resolver.StreamResolver;
import models.ProfileResponse;

import java.util.Objects;

/**
 * owner and payload are untyped, so a wrong pair for a kind fails only at click time, with
 * ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind; public final Object owner; public final Object payload;
    /**
     * kind is not checked here; every value above 8 reaches the offer branch.
     */
    public MultiActionClickListener(int kind1, Object object, Object object2) { this.kind = kind1; owner = object; payload = object2; }
    @Override
    public final void onClick(View view) {
        switch(kind) {
            // The checks run in order and the first match wins. Forced login without a token shows
            // a toast. Streaming disabled shows a toast. A VPN block clicks posterImage and shows
            // the VPN message. An item with no videos, null or empty, gets the no-stream dialog.
            case 0: MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner; MediaItem2 mediaItem = (MediaItem2) payload; if (movieDetailsActivity.settingsManager.getSettings().getForceLogin() == 1 && movieDetailsActivity.tokenManager.getLoginState().getToken() == null) { Toast.makeText(movieDetailsActivity, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else if (mediaItem.getEnableStream() != 1) { Toast.makeText(movieDetailsActivity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show(); } else if (movieDetailsActivity.settingsManager.getSettings().getBlockVpn() == 1 && movieDetailsActivity.vpnBlocked) { movieDetailsActivity.binding.posterImage.performClick();
                    // After those checks, a premium item plays when a_2.c is 1. With ads unlock
                    // on, the inner premium test cannot match again, so only non-premium items
                    // with a_2.c of 1 play and the rest see the subscribe dialog. With the webview
                    // ad on, a bottom, full-size, non-cancelable dialog runs
                    // PreAdWebViewTimerSecondary, stored in countDownTimer. Example: premium 0,
                    // ads unlock 0, webview 0, watch-ads 1, a_2.c 0 gives the subscribe dialog.
                    // Cases that match nothing get the premium dialog.
                    ViewUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.vpn_message)); } else if (mediaItem.getVideos() == null || mediaItem.getVideos().isEmpty()) { ActivityUtils.showNoStreamDialog(movieDetailsActivity);
                } else if (mediaItem.getPremium() == 1 && androidx.concurrent.futures.a_2.c(movieDetailsActivity.userSelection) == 1) { movieDetailsActivity.tokenManager.getLoginState(); movieDetailsActivity.playMovie(mediaItem);
                } else if (mediaItem.getEnableAdsUnlock() == 1) { if (mediaItem.getPremium() == 1 && androidx.concurrent.futures.a_2.c(movieDetailsActivity.userSelection) == 1) { movieDetailsActivity.tokenManager.getLoginState(); movieDetailsActivity.playMovie(mediaItem); } else if (androidx.concurrent.futures.a_2.c(movieDetailsActivity.userSelection) == 1 && mediaItem.getPremium() == 0) { movieDetailsActivity.playMovie(mediaItem); } else { movieDetailsActivity.showSubscribeDialog(mediaItem, true); }
                } else if (movieDetailsActivity.settingsManager.getSettings().getShowWebviewAd() == 1) { Dialog webviewDialog = new Dialog(movieDetailsActivity); webviewDialog.requestWindowFeature(1); webviewDialog.setContentView(R.layout.episode_webview); webviewDialog.setCancelable(false); WindowManager.LayoutParams webviewParams = androidx.concurrent.futures.a_2.e(0, webviewDialog.getWindow()); tx.a(webviewDialog, webviewParams); webviewParams.gravity = 80; webviewParams.width = -1; webviewParams.height = -1; movieDetailsActivity.countDownTimer = new PreAdWebViewTimerSecondary(movieDetailsActivity, webviewDialog, mediaItem).start(); webviewDialog.show(); webviewDialog.getWindow().setAttributes(webviewParams);
                } else if (movieDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && androidx.concurrent.futures.a_2.c(movieDetailsActivity.userSelection) == 0) { movieDetailsActivity.showSubscribeDialog(mediaItem, true);
                } else if (movieDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) { movieDetailsActivity.playMovie(mediaItem);
                } else if (androidx.concurrent.futures.a_2.c(movieDetailsActivity.userSelection) == 1 && mediaItem.getPremium() == 0) { movieDetailsActivity.playMovie(mediaItem);
                } else { ActivityUtils.showPremiumDialog(movieDetailsActivity); } return;
            // The details fetch runs on the io scheduler and is delivered on the main thread to
            // FavouriteSeriesOpenConsumer with this holder. The click returns before the fetch
            // completes.
            case 1: FavouriteSeriesAdapter.FavouriteSeriesHolder favouriteSeriesHolder = (FavouriteSeriesAdapter.FavouriteSeriesHolder) owner; NamedItem namedItem = (NamedItem) payload; favouriteSeriesHolder.adapter.seriesRepository.getDetails(namedItem.getId()).h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new FavouriteSeriesOpenConsumer(favouriteSeriesHolder)); return;
            // Same flow as the favourites branch, but through the movie repository by media id,
            // with SeriesOpenConsumer receiving the result.
            case 2: SeriesAdapter.SeriesItemHolder seriesHolder = (SeriesAdapter.SeriesItemHolder) owner; MediaItem2 media = (MediaItem2) payload; seriesHolder.adapter.movieRepository.getDetails(media.getId()).h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new SeriesOpenConsumer(seriesHolder)); return;
            // The episode item picks the path: embed items open EmbedActivity, resolvable items go
            // through StreamResolver, and everything else switches the current player to the link
            // directly.
            case 3: SubtitleAdapter.SubtitleHolder subtitleHolder = (SubtitleAdapter.SubtitleHolder) owner; EpisodeItem episodeItem = (EpisodeItem) payload; subtitleHolder.getClass();
                // The embed link travels as the "link" extra. For resolvable items, extractorKey
                // is set only when a resolver token exists and b_2.n returns false. extractorKey
                // and userAgent are static, so they stay set for later resolvers. QualityCallback2
                // gets the result. The fallback needs the adapter context to be an
                // EasyPlexMainPlayer. It copies the controller's current metadata into a new
                // MediaInfo2 with this item's link and stream type, switches to it and hides the
                // progress view.
                if (episodeItem.getEmbed() == 1) { String link = episodeItem.getLink(); Intent embedIntent = new Intent(subtitleHolder.adapter.context, EmbedActivity.class); embedIntent.putExtra("link", link); safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(subtitleHolder.adapter.context, embedIntent);
                } else if (episodeItem.getResolvable() == 1) { StreamResolver streamResolver = new StreamResolver(subtitleHolder.adapter.context); if (subtitleHolder.adapter.settings.getSettings().getResolverToken() != null && !androidx.concurrent.futures.b_2.n(subtitleHolder.adapter.settings)) { StreamResolver.extractorKey = subtitleHolder.adapter.settings.getSettings().getResolverToken(); } StreamResolver.userAgent = AdConfig.userAgent; streamResolver.callback = new QualityCallback2(subtitleHolder, episodeItem); streamResolver.resolve(episodeItem.getLink());
                } else { String seriesId = ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getSeriesId(); String sourceLabel = ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getSourceLabel(); String mediaType = ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getMediaType(); String subtitleLabel = ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getSubtitleLabel(); String streamUriText = String.valueOf(((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getStreamUri()); subtitleHolder.adapter.playerInfo = MediaInfo2.create(seriesId, sourceLabel, subtitleLabel, mediaType, ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getLanguage(), episodeItem.getLink(), streamUriText, null, null, null, null, null, null, null, null, null, ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getSpeedIndex(), episodeItem.getStreamType(), ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getImdbId(), ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getSeasonLabel(), ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).bufferPercent.c, ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).skipIntroSeconds.c, ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getQualityLabel(), null, ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).aspectRatioValue.c, ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getPosterUrl(), ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).getBackdropUrl(), ((PlayerStateController) ((EasyPlexMainPlayer) subtitleHolder.adapter.context).getPlayerController()).bufferState.c);
                    ((EasyPlexMainPlayer) subtitleHolder.adapter.context).switchMedia(subtitleHolder.adapter.playerInfo); ((EasyPlexMainPlayer) subtitleHolder.adapter.callback).hideProgressView(); } return;
            // Setting textLive to the genre id drives the paging source through Transformations.
            // The results fill a 4-column grid in a full-screen dialog anchored to the bottom.
            case 4: DiscoverAdapter.DiscoverViewHolder discoverHolder = (DiscoverAdapter.DiscoverViewHolder) owner; Genre genre = (Genre) payload; discoverHolder.getClass(); DiscoverAdapter discoverAdapter = discoverHolder.adapter;
                // The adapter context must be a BaseActivity, because the switchMap result is
                // observed on its lifecycle. A new observation is added on each click.
                // GridSpacingDecoration gets 3 with 0 dp spacing. The dialog is shown twice with
                // its attributes applied after each show, and the close button dismisses through
                // DismissDialogClickListener kind 7.
                Dialog dialog = new Dialog(discoverAdapter.context); WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, androidx.activity.e.d(dialog, 1, R.layout.dialog_movies_by_genres, false)); tx.a(dialog, layoutParams); layoutParams.gravity = Gravity.BOTTOM; layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT; RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres); ((TextView) dialog.findViewById(R.id.movietitle)).setText(genre.getName()); discoverAdapter.textLive.setValue(String.valueOf(genre.getId())); Transformations.switchMap(discoverAdapter.textLive, new ViewModelPagingFunction(discoverHolder, 1)).observe((BaseActivity) discoverAdapter.context, new LiveDataObserver(discoverAdapter.imageLoader, 10)); recyclerView.setLayoutManager(new GridLayoutManager(discoverAdapter.context, 4)); recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.dpToPx(discoverAdapter.context, 0))); recyclerView.setAdapter(discoverAdapter.imageLoader); dialog.show(); dialog.getWindow().setAttributes(layoutParams); dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 7)); dialog.show(); dialog.getWindow().setAttributes(layoutParams); return;
            // A non-cancelable progress dialog appears before the delete request goes out. The
            // request runs on io, and its result reaches ProfileDeleteObserver on the main thread
            // together with the holder and that dialog.
            case 5: UserProfilesManager.ProfileViewHolder profileHolder = (UserProfilesManager.ProfileViewHolder) owner; ProfileResponse profile = (ProfileResponse) payload; profileHolder.getClass(); UserProfilesManager userProfilesManager = profileHolder.adapter; AlertDialog.Builder builder = new AlertDialog.Builder(userProfilesManager.context); builder.setMessage("Excluindo perfil..."); builder.setCancelable(false); AlertDialog progressDialog = builder.create(); progressDialog.show(); userProfilesManager.userSettings.api.deleteProfile(String.valueOf(profile.getId())).h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new ProfileDeleteObserver(profileHolder, progressDialog));
                // ProfileDeleteTimer starts with the same dialog right away, without waiting for
                // the request.
                new ProfileDeleteTimer(progressDialog).start(); return;
            // Builds a bottom, full-size confirmation dialog for removing a watch history entry.
            case 6: PagingController.AnimeEntryAdapter historyHolder = (PagingController.AnimeEntryAdapter) owner; AnimeDetailsModel historyItem = (AnimeDetailsModel) payload; historyHolder.getClass(); PagingController pagingController = historyHolder.controller;
                // requireNonNull throws if the dialog has no window. type.getClass() throws for a
                // null type before equals runs. Type "1" or "anime" prefixes the series name:
                // seriesName "Show" with title "Ep 3" reads "Show : Ep 3". The message places the
                // title between two string resources.
                Dialog historyDialog = new Dialog(pagingController.context); historyDialog.requestWindowFeature(1); historyDialog.setContentView(R.layout.dialog_remove_movie_from_history); historyDialog.setCancelable(false); Window window = historyDialog.getWindow(); Objects.requireNonNull(window); WindowManager.LayoutParams historyParams = androidx.concurrent.futures.a_2.e(0, window); tx.a(historyDialog, historyParams); historyParams.gravity = Gravity.BOTTOM; historyParams.width = WindowManager.LayoutParams.MATCH_PARENT; historyParams.height = WindowManager.LayoutParams.MATCH_PARENT; TextView textView = (TextView) historyDialog.findViewById(R.id.movietitle); TextView textView2 = (TextView) historyDialog.findViewById(R.id.text_overview_label); String type = historyItem.getType(); type.getClass(); if (type.equals("1") || type.equals("anime")) { textView.setText(historyItem.seriesName + " : " + historyItem.getTitle()); } else { textView.setText(historyItem.getTitle()); } textView2.setText(pagingController.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + historyItem.getTitle() + pagingController.context.getString(R.string.from_history));
                // Delete is handled by DialogClickListener kind 2 with the holder, item and
                // dialog. Cancel and close use separate dismiss listeners, and the dialog is shown
                // twice like the genre dialog.
                historyDialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogClickListener(historyHolder, historyItem, historyDialog, 2)); historyDialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(historyDialog, 21)); historyDialog.show(); historyDialog.getWindow().setAttributes(historyParams); historyDialog.findViewById(R.id.bt_close).setOnClickListener(new app.favourites.DismissClickListener(historyDialog, 3)); historyDialog.show(); historyDialog.getWindow().setAttributes(historyParams); return;
            // owner must be a Context. Settings opens first, and then the payload dialog is
            // dismissed.
            case 7: safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6((Context) owner, new Intent((Context) owner, SettingsActivity.class)); ((Dialog) payload).dismiss(); return;
            // The wrapped listener receives the same view, then the snackbar is dismissed.
            case 8: Snackbar snackbar = (Snackbar) owner; View.OnClickListener onClickListener = (View.OnClickListener) payload; snackbar.getClass(); onClickListener.onClick(view); snackbar.dismiss(); return;
            // Every kind above 8 forwards the offer holder, the card model and the clicked view to
            // OfferViewHolder.c.
            default: OfferViewHolder.c((OfferViewHolder) owner, (CardUiModel.OfferCardUiModel) payload, view); return;
        }
    }
    /**
     * Logs a fixed message, then returns without launching when the intent is null. Any other
     * intent goes straight to context.startActivity, which cases 3 and 7 rely on.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) { Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V"); if (intent == null) { return; } context.startActivity(intent); }
}
