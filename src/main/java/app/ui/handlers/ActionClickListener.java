/*
 * Routes clicks from many screens through one View.OnClickListener. The int action chosen at
 * construction selects a switch case, and that case casts target and payload to the types it
 * expects, so a mismatched combination fails with ClassCastException only when the view is
 * clicked. The cases open anime media, edit a browser bookmark, clear watch history from the home
 * screen or settings, gate movie downloads, route an episode download, confirm removal of a
 * favourite, reload a series from history, collect a series review, resend a phone verification
 * code, gate anime stream access, and forward a PayPal link click. Several cases build a
 * bottom-anchored full-screen Dialog, wire its buttons to other listeners, show it, and then write
 * the edited window attributes back.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.concurrent.futures.a_2;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.users.PhoneAuthActivity;
import com.jalvobex.ui.viewmodels.MoviesListViewModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.safedk.android.utils.Logger;
import com.xw.repo.BubbleSeekBar;

import listeners.click.ClickActionListener;
import app.util.DialogAnimator;
import bookmarkdetails.BookmarkDetailActivity;
import data.entity.Bookmark;
import completable.ActionCompletable;
import app.stream.dialogs.PagingController;
import app.stream.dialogs.StreamCountdown;
import download.ui.DialogClickListener;
import download.ui.DownloadAdapter;
import download.ui.DownloadQualityCallback;
import download.ui.QualityPickCallback;
import app.external.SourceClickListener;
import app.favourites.FavouriteMoviesAdapter;
import app.home.HomeFragment2;
import videos.EpisodeItem;
import logging.AppLog;
import uithread.UiSchedulers;
import model.AnimeDetailsModel;
import model.MediaItem2;
import schedulers.ResponseMapper;
import app.player.HistoryRepository;
import app.player.HistorySubscriber;
import repository.AppContainer;
import app.seasons.AverageProgressTextListener;
import app.seasons.AverageProgressTextListener2;
import app.seasons.AverageProgressTextListener3;
import app.seasons.AverageProgressTextListener4;
import app.seasons.ReviewSubmitListener;
import resolver.StreamResolver;
import app.rx.core.TaskHandle;
import app.slider.sum.DownloadCountdown;
import app.ui.ActivityUtils;
import app.ui.AdConfig;
import app.ui.ViewUtils;

import java.util.concurrent.TimeUnit;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Second object for the case, and its type depends on action: a MediaItem2 for cases 0, 3, 5,
     * 6 and 7, a Bookmark for 1, a Dialog for 2 and 8, an EpisodeItem for 4, a phone number String
     * for 9, an AnimeDetailsModel for 10, and the PayPal link view in the default case.
     */
    public final Object payload;
    /**
     * Object the case acts on, such as an activity, fragment, view holder, adapter or loader task;
     * only the default case reads it as a String.
     */
    public final Object target;
    /**
     * Selects the switch case in onClick: values 0 to 10 have their own cases, and any other value
     * falls to the default case.
     */
    public final int action;

    /**
     * Parameters come in the order action, target, data, and data is stored as payload; swapping
     * target and data still compiles but fails with ClassCastException on click.
     */
    public ActionClickListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.payload = data;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so no case falls through into the next one.
        switch (this.action) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                // Passes the literal "anime" together with the activity's own AppContainer to the
                // shared media handler.
                ViewUtils.handleMediaAction(animeDetailsActivity, (MediaItem2) this.payload, animeDetailsActivity.appContainer, "anime");
                return;
            case 1:
                BrowserActivity browserActivity = (BrowserActivity) this.target;
                Bookmark bookmark = (Bookmark) this.payload;
                int browserMode = BrowserActivity.browserMode;
                browserActivity.getClass();
                // A null bookmark does nothing. Otherwise the bookmark goes into the intent under
                // the key "bookmark" and is started through editBookmarkLauncher, so the result
                // returns to that launcher's callback rather than to onActivityResult.
                if (bookmark != null) {
                    Intent intent = new Intent(browserActivity, BookmarkDetailActivity.class);
                    intent.putExtra("bookmark", bookmark);
                    browserActivity.editBookmarkLauncher.launch(intent);
                    return;
                }
                return;
            case 2:
                HomeFragment2 homeFragment = (HomeFragment2) this.target;
                Dialog dialog = (Dialog) this.payload;
                // Besides the view model's clearHistory, a second action built on the repository
                // is run as an ActionCompletable on the io scheduler.
                homeFragment.moviesListViewModel.clearHistory();
                MoviesListViewModel viewModel = homeFragment.moviesListViewModel;
                AppLog.tree.error("Resume has been cleared...", new Object[0]);
                AppContainer mediaRepository = viewModel.mediaRepository;
                androidx.media3.exoplayer.trackselection.d_2 clearAction = new androidx.media3.exoplayer.trackselection.d_2(mediaRepository, 15);
                TaskHandle clearTask = new ActionCompletable(clearAction).subscribeOn(ResponseMapper.io).subscribe();
                // The subscription is added to the view model's disposables, so it is tracked with
                // the view model's other work rather than held nowhere.
                viewModel.disposables.add(clearTask);
                ViewUtils.showToast(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.history_cleared));
                // The confirmation dialog that arrives as payload is dismissed after the toast, on
                // the click thread, while the io work may still be running.
                dialog.dismiss();
                return;
            case 3:
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                final MediaItem2 mediaItem = (MediaItem2) this.payload;
                // Gates run in this order: the global download switch, the item's own download
                // flag, and then separateDownload, which decides which list must be non-empty
                // (getDownloads when it is 1, getVideos otherwise) before the access type is
                // checked.
                if (movieDetailsActivity.settingsManager.getSettings().getEnableDownload() == 0) {
                    ActivityUtils.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.download_disabled));
                    return;
                } else if (mediaItem.getEnableMediaDownload() == 0) {
                    Toast.makeText(movieDetailsActivity, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                    return;
                } else if (movieDetailsActivity.settingsManager.getSettings().getSeparateDownload() == 1) {
                    if (mediaItem.getDownloads() == null || mediaItem.getDownloads().isEmpty()) {
                        ActivityUtils.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                        return;
                    }
                    // Only "Free", "PremuimOnly" and "WithAdsUnlock" are handled, and they are
                    // compared by exact spelling; any other access type returns without feedback.
                    String accessType = movieDetailsActivity.settingsManager.getSettings().getDownloadAccessType();
                    if ("Free".equals(accessType)) {
                        movieDetailsActivity.showDownloadsList(mediaItem);
                        return;
                    }
                    if ("PremuimOnly".equals(accessType)) {
                        // Premium and non-premium items take the same path when
                        // a_2.c(userSelection) is 1. For example, premium 0 with a_2.c returning 0
                        // reaches showPremiumRequired, and so does a getPremium value of 2 with
                        // any a_2.c result.
                        if (mediaItem.getPremium() == 1 && a_2.c(movieDetailsActivity.userSelection) == 1) {
                            // The token returned here is discarded; only showDownloadsList acts on
                            // the click.
                            movieDetailsActivity.tokenManager.getToken();
                            movieDetailsActivity.showDownloadsList(mediaItem);
                        } else if (mediaItem.getPremium() == 0 && a_2.c(movieDetailsActivity.userSelection) == 1) {
                            movieDetailsActivity.tokenManager.getToken();
                            movieDetailsActivity.showDownloadsList(mediaItem);
                        } else {
                            ActivityUtils.showPremiumRequired(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(accessType)) {
                        if (mediaItem.getPremium() == 1 && a_2.c(movieDetailsActivity.userSelection) == 1) {
                            movieDetailsActivity.tokenManager.getToken();
                            movieDetailsActivity.showDownloadsList(mediaItem);
                            return;
                        } else if (mediaItem.getPremium() == 0 && a_2.c(movieDetailsActivity.userSelection) == 1) {
                            movieDetailsActivity.tokenManager.getToken();
                            movieDetailsActivity.showDownloadsList(mediaItem);
                            return;
                        } else if (movieDetailsActivity.settingsManager.getSettings().getEnableCountdown() == 1) {
                            Dialog dialog2 = new Dialog(movieDetailsActivity);
                            dialog2.requestWindowFeature(1);
                            dialog2.setContentView(R.layout.episode_webview);
                            // The dialog is not cancelable, so back presses and outside taps
                            // cannot close it while the countdown runs.
                            dialog2.setCancelable(false);
                            final WindowManager.LayoutParams attributes = a_2.e(0, dialog2.getWindow());
                            tx.a(dialog2, attributes);
                            // The dialog fills the screen from the bottom.
                            attributes.gravity = Gravity.BOTTOM;
                            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                            // The started DownloadCountdown receives the dialog and the media
                            // item, and it is kept in the activity's countDownTimer field.
                            movieDetailsActivity.countDownTimer = new DownloadCountdown(movieDetailsActivity, dialog2, mediaItem).start();
                            dialog2.show();
                            // The gravity and size edited above are written back to the window
                            // here, after show().
                            dialog2.getWindow().setAttributes(attributes);
                            return;
                        } else {
                            movieDetailsActivity.showSubscribeDialog(mediaItem, false);
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (mediaItem.getVideos() == null || mediaItem.getVideos().isEmpty()) {
                    ActivityUtils.showMessage(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                    return;
                } else {
                    String accessType2 = movieDetailsActivity.settingsManager.getSettings().getDownloadAccessType();
                    if ("Free".equals(accessType2)) {
                        movieDetailsActivity.showDownloadsList(mediaItem);
                        return;
                    }
                    if ("PremuimOnly".equals(accessType2)) {
                        if (mediaItem.getPremium() == 1 && a_2.c(movieDetailsActivity.userSelection) == 1) {
                            movieDetailsActivity.tokenManager.getToken();
                            movieDetailsActivity.showDownloadsList(mediaItem);
                        } else if (mediaItem.getPremium() == 0 && a_2.c(movieDetailsActivity.userSelection) == 1) {
                            movieDetailsActivity.tokenManager.getToken();
                            movieDetailsActivity.showDownloadsList(mediaItem);
                        } else {
                            ActivityUtils.showPremiumRequired(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(accessType2)) {
                        if (mediaItem.getPremium() == 1 && a_2.c(movieDetailsActivity.userSelection) == 1) {
                            movieDetailsActivity.tokenManager.getToken();
                            movieDetailsActivity.showDownloadsList(mediaItem);
                        } else if (mediaItem.getPremium() == 0 && a_2.c(movieDetailsActivity.userSelection) == 1) {
                            movieDetailsActivity.tokenManager.getToken();
                            movieDetailsActivity.showDownloadsList(mediaItem);
                        } else {
                            movieDetailsActivity.showSubscribeDialog(mediaItem, false);
                        }
                    }
                }
                return;
            case 4:
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) this.target;
                EpisodeItem episodeItem = (EpisodeItem) this.payload;
                DownloadAdapter downloadAdapter = downloadViewHolder.outer;
                // In both modes an external link opens in a viewer and an embed link is resolved.
                // With external downloaders enabled, a plain link gets a dialog with three
                // download choices; with them disabled, a plain link downloads in the app at once.
                if (downloadAdapter.settingsManager.getSettings().getExternalDownloaders() == 1) {
                    if (episodeItem.getExternal() == 1) {
                        // ACTION_VIEW hands the raw link to whichever app handles it, and
                        // startActivityLogged skips only a null intent.
                        startActivityLogged(downloadAdapter.context, new Intent("android.intent.action.VIEW", Uri.parse(episodeItem.getLink())));
                        return;
                    } else if (episodeItem.getEmbed() == 1) {
                        StreamResolver streamResolver = new StreamResolver(downloadAdapter.context);
                        // Each embed click creates a new resolver and replaces
                        // downloadAdapter.qualityFetcher with it.
                        downloadAdapter.qualityFetcher = streamResolver;
                        if (downloadAdapter.settingsManager.getSettings().getResolverConfig() != null && !androidx.concurrent.futures.b_2.n(downloadAdapter.settingsManager)) {
                            // extractorKey and header are static on StreamResolver, so setting
                            // them here changes them for every resolver instance, not only this
                            // one.
                            StreamResolver.extractorKey = android.support.v4.media.session.f.c(downloadAdapter.settingsManager, streamResolver);
                        }
                        StreamResolver streamResolver2 = downloadAdapter.qualityFetcher;
                        String header = AdConfig.resolverHeader;
                        streamResolver2.getClass();
                        StreamResolver.header = header;
                        // This mode attaches QualityPickCallback, while the in-app mode below
                        // attaches DownloadQualityCallback for the same holder and episode.
                        streamResolver2.callback = new QualityPickCallback(downloadViewHolder, episodeItem);
                        streamResolver2.resolve(episodeItem.getLink());
                        return;
                    } else {
                        Dialog dialog3 = new Dialog(downloadAdapter.context);
                        WindowManager.LayoutParams downloadParams = a_2.e(0, androidx.activity.e.d(dialog3, 1, R.layout.dialog_download_options, false));
                        tx.a(dialog3, downloadParams);
                        downloadParams.gravity = Gravity.BOTTOM;
                        downloadParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        downloadParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout linearLayout = (LinearLayout) dialog3.findViewById(R.id.withAdm);
                        LinearLayout linearLayout2 = (LinearLayout) dialog3.findViewById(R.id.withApp);
                        LinearLayout linearLayout3 = (LinearLayout) dialog3.findViewById(R.id.with1DM);
                        // Two of the three rows get action-5 listeners from two different classes,
                        // and the app row gets a DialogClickListener that also receives the
                        // dialog.
                        linearLayout.setOnClickListener(new app.listeners.ActionClickListener(5, downloadViewHolder, episodeItem));
                        linearLayout3.setOnClickListener(new ClickActionListener(5, downloadViewHolder, episodeItem));
                        linearLayout2.setOnClickListener(new DialogClickListener(downloadViewHolder, episodeItem, dialog3, 0));
                        dialog3.show();
                        dialog3.getWindow().setAttributes(downloadParams);
                        DialogAnimator.showDialogWithClick(dialog3, 9, dialog3.findViewById(R.id.bt_close), downloadParams);
                        return;
                    }
                } else if (episodeItem.getExternal() == 1) {
                    startActivityLogged(downloadAdapter.context, new Intent("android.intent.action.VIEW", Uri.parse(episodeItem.getLink())));
                    return;
                } else if (episodeItem.getEmbed() == 1) {
                    StreamResolver streamResolver3 = new StreamResolver(downloadAdapter.context);
                    downloadAdapter.qualityFetcher = streamResolver3;
                    if (downloadAdapter.settingsManager.getSettings().getResolverConfig() != null && !androidx.concurrent.futures.b_2.n(downloadAdapter.settingsManager)) {
                        StreamResolver.extractorKey = android.support.v4.media.session.f.c(downloadAdapter.settingsManager, streamResolver3);
                    }
                    StreamResolver streamResolver4 = downloadAdapter.qualityFetcher;
                    String header2 = AdConfig.resolverHeader;
                    streamResolver4.getClass();
                    StreamResolver.header = header2;
                    streamResolver4.callback = new DownloadQualityCallback(downloadViewHolder, episodeItem);
                    streamResolver4.resolve(episodeItem.getLink());
                    return;
                } else {
                    // Direct links start an in-app download with the episode's own link, and no
                    // dialog is shown.
                    downloadViewHolder.startDownload(episodeItem, episodeItem.getLink());
                    return;
                }
            case 5:
                // Removal is not immediate: a confirmation dialog opens, its delete row gets a
                // listener holding the holder, item and dialog, and cancel only closes it.
                FavouriteMoviesAdapter.MovieViewHolder movieViewHolder = (FavouriteMoviesAdapter.MovieViewHolder) this.target;
                MediaItem2 mediaItem2 = (MediaItem2) this.payload;
                int viewType = FavouriteMoviesAdapter.MovieViewHolder.VIEW_TYPE;
                movieViewHolder.getClass();
                FavouriteMoviesAdapter favouriteMoviesAdapter = movieViewHolder.adapter;
                final Dialog dialog4 = new Dialog(favouriteMoviesAdapter.context);
                WindowManager.LayoutParams removeParams = a_2.e(0, androidx.activity.e.d(dialog4, 1, R.layout.dialog_remove_movie_from_history, false));
                tx.a(dialog4, removeParams);
                removeParams.gravity = Gravity.BOTTOM;
                removeParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                removeParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView textView2 = (TextView) dialog4.findViewById(R.id.movietitle);
                TextView textView3 = (TextView) dialog4.findViewById(R.id.text_overview_label);
                textView2.setText(mediaItem2.getTitle());
                // The message is built from the prefix string, a space, the title, and then the
                // suffix string. For example, the title Dune gives the prefix, " Dune", and the
                // suffix, with no space inserted before the suffix.
                textView3.setText(favouriteMoviesAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + mediaItem2.getTitle() + favouriteMoviesAdapter.context.getString(R.string.from_your_lists));
                dialog4.findViewById(R.id.view_delete_from_history).setOnClickListener(new app.favourites.ActionClickListener(0, movieViewHolder, mediaItem2, dialog4));
                dialog4.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogCancelListener(dialog4, 8));
                dialog4.show();
                dialog4.getWindow().setAttributes(removeParams);
                DialogAnimator.showDialogWithClick(dialog4, 10, dialog4.findViewById(R.id.bt_close), removeParams);
                return;
            case 6:
                HistoryRepository.LoadHistoryTask loadHistoryTask = (HistoryRepository.LoadHistoryTask) this.target;
                MediaItem2 mediaItem3 = (MediaItem2) this.payload;
                HistoryRepository historyRepository = loadHistoryTask.outer;
                // The series is fetched by the item's id on the io scheduler and delivered on the
                // main thread to a HistorySubscriber that holds the task.
                historyRepository.loader.getSerie(mediaItem3.getId()).subscribeOn(ResponseMapper.io).observeOn(UiSchedulers.mainThread()).subscribe(new HistorySubscriber(loadHistoryTask));
                return;
            case 7:
                final SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                final MediaItem2 mediaItem4 = (MediaItem2) this.payload;
                // Reviews need a logged-in user: with a null access token a toast is shown and no
                // dialog is built.
                if (serieDetailsActivity.authManager.getToken().getAccessToken() == null) {
                    Toast.makeText(serieDetailsActivity, serieDetailsActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog5 = new Dialog(serieDetailsActivity);
                dialog5.requestWindowFeature(1);
                dialog5.setContentView(R.layout.dialog_review);
                dialog5.setCancelable(true);
                final WindowManager.LayoutParams attributes2 = a_2.e(0, dialog5.getWindow());
                tx.a(dialog5, attributes2);
                attributes2.gravity = Gravity.BOTTOM;
                attributes2.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes2.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView textView4 = (TextView) dialog5.findViewById(R.id.movietitle);
                // userRating is shared by all four seekbar listeners, and each listener receives
                // this text view and all four seekbars, not only its own.
                final TextView textView5 = (TextView) dialog5.findViewById(R.id.userRating);
                final BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialog5.findViewById(R.id.storySeekbar);
                final BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) dialog5.findViewById(R.id.caractersSeekbar);
                final BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) dialog5.findViewById(R.id.mottionsdesginSeekbar);
                final BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) dialog5.findViewById(R.id.musicSeekbar);
                textView4.setText(mediaItem4.getName());
                bubbleSeekBar.setOnProgressChangedListener(new AverageProgressTextListener(textView5, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar2.setOnProgressChangedListener(new AverageProgressTextListener2(textView5, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar3.setOnProgressChangedListener(new AverageProgressTextListener3(textView5, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                bubbleSeekBar4.setOnProgressChangedListener(new AverageProgressTextListener4(textView5, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
                Button button2 = (Button) dialog5.findViewById(R.id.view_report);
                dialog5.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog5, 16));
                // Submitting hands the activity, the series, all four seekbars and the dialog to
                // ReviewSubmitListener.
                button2.setOnClickListener(new ReviewSubmitListener(serieDetailsActivity, mediaItem4, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, dialog5));
                dialog5.show();
                dialog5.getWindow().setAttributes(attributes2);
                dialog5.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog5, 10));
                dialog5.show();
                dialog5.getWindow().setAttributes(attributes2);
                return;
            case 8:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Dialog dialog6 = (Dialog) this.payload;
                // This has the same outcome as case 2, but from settings: only clearHistory runs,
                // with no extra repository action, and a plain Toast is shown.
                settingsActivity.moviesListViewModel.clearHistory();
                Toast.makeText(settingsActivity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                dialog6.dismiss();
                return;
            case 9:
                PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) this.target;
                String phoneNumber = (String) this.payload;
                // A resend is allowed only while countDownTimer is null; while a countdown exists,
                // the user gets a wait toast instead.
                if (phoneAuthActivity.countDownTimer == null) {
                    PhoneAuthProvider.ForceResendingToken forceResendingToken = phoneAuthActivity.resendToken;
                    FirebaseAuth firebaseAuth = phoneAuthActivity.firebaseAuth;
                    Long l = 60L;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
                    builder.b = phoneNumber;
                    // Converting 60 from seconds to seconds leaves it at 60, so the builder
                    // receives the number unchanged.
                    builder.c = timeUnit.convert(l.longValue(), timeUnit);
                    builder.f = phoneAuthActivity;
                    builder.d = phoneAuthActivity.verificationCallbacks;
                    builder.g = forceResendingToken;
                    PhoneAuthOptions options = builder.a();
                    // Nothing from this call is kept, and the case returns right after it.
                    FirebaseAuth.i(options);
                    return;
                }
                Toast.makeText(phoneAuthActivity, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
                return;
            case 10:
                PagingController.AnimeEntryAdapter animeEntryAdapter = (PagingController.AnimeEntryAdapter) this.target;
                AnimeDetailsModel animeDetailsModel = (AnimeDetailsModel) this.payload;
                PagingController pagingController = animeEntryAdapter.controller;
                // Locked downloads return silently, with no message to the user.
                if (pagingController.settingsManager.getSettings().getDownloadsLocked() == 1) {
                    return;
                }
                // Order matters: login, then a subscribed premium item, then countdown, then the
                // watch-ads dialog, then free access. For example, premium 1 with a_2.c returning
                // 0, countdown off and watch-ads on fails the watch-ads test (it needs premium not
                // 1) and both free tests, so showPremiumRequired runs.
                if (pagingController.settingsManager.getSettings().getLoginRequired() == 1 && pagingController.tokenManager.getToken().getAccessToken() == null) {
                    Toast.makeText(pagingController.context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                } else if (animeDetailsModel.getPremium() == 1 && a_2.c(pagingController.authManager) == 1) {
                    pagingController.tokenManager.getToken();
                    animeEntryAdapter.resumeStreamLoading(animeDetailsModel);
                    return;
                } else if (pagingController.settingsManager.getSettings().getEnableCountdown() == 1) {
                    Dialog dialog7 = new Dialog(pagingController.context);
                    dialog7.requestWindowFeature(1);
                    dialog7.setContentView(R.layout.episode_webview);
                    dialog7.setCancelable(false);
                    final WindowManager.LayoutParams attributes3 = a_2.e(0, dialog7.getWindow());
                    tx.a(dialog7, attributes3);
                    attributes3.gravity = Gravity.BOTTOM;
                    attributes3.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes3.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // StreamCountdown receives the adapter, the dialog and the item, and the
                    // started timer is kept in the controller's countDownTimer.
                    pagingController.countDownTimer = new StreamCountdown(animeEntryAdapter, dialog7, animeDetailsModel).start();
                    dialog7.show();
                    dialog7.getWindow().setAttributes(attributes3);
                    return;
                } else if (pagingController.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && animeDetailsModel.getPremium() != 1 && a_2.c(pagingController.authManager) == 0) {
                    Dialog dialog8 = new Dialog(pagingController.context);
                    dialog8.requestWindowFeature(1);
                    dialog8.setContentView(R.layout.dialog_subscribe);
                    dialog8.setCancelable(false);
                    final WindowManager.LayoutParams attributes4 = a_2.e(0, dialog8.getWindow());
                    tx.a(dialog8, attributes4);
                    attributes4.gravity = Gravity.BOTTOM;
                    attributes4.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes4.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog8.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new SourceClickListener(5, animeEntryAdapter, animeDetailsModel, dialog8));
                    dialog8.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(animeEntryAdapter, 8));
                    dialog8.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog8, 15));
                    dialog8.show();
                    dialog8.getWindow().setAttributes(attributes4);
                    return;
                } else if (pagingController.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && animeDetailsModel.getPremium() == 0) {
                    animeEntryAdapter.resumeStreamLoading(animeDetailsModel);
                    return;
                } else if (a_2.c(pagingController.authManager) == 1 && animeDetailsModel.getPremium() == 0) {
                    animeEntryAdapter.resumeStreamLoading(animeDetailsModel);
                    return;
                } else {
                    ActivityUtils.showPremiumRequired(pagingController.context);
                    return;
                }
            default:
                // Here target is cast to String and payload to the PayPal view, the opposite of
                // the object-then-data pattern used by the other cases.
                PayPalPoliciesAndRightsLinkView.a((String) this.target, (PayPalPoliciesAndRightsLinkView) this.payload, view);
                return;
        }
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
