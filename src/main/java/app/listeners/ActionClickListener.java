/*
 * Routes clicks from many unrelated screens through one listener. The constructor stores an
 * integer selector plus two untyped objects, and onClick casts those objects to the types that
 * selector expects before acting. Selectors 0 to 8 cover: a download dialog's user-agent choice,
 * file-picker navigation, opening media details, a genre dialog, toggling a title in a remote
 * watchlist or local list, starting a download, opening a favourite, choosing a movie in the
 * player and choosing a stream option. Any other selector goes to a funding option view holder.
 * Several branches start work on a background scheduler and hand the result to a callback object,
 * so the click itself returns at once.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.downloadmanager.ui.filemanager.FileManagerAdapter;
import com.jalvobex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.jalvobex.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.home.adapters.FundingOptionViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import completable.ActionCompletable;
import featured.FeaturedItem;
import app.filter.CategoryAdapter;
import app.categories.CategoryMoviesFunction;
import app.filter.DispatchingObserver;
import app.ui.handlers.DialogCancelListener;
import app.rx.core.TaskHandle;
import download.ui.DownloadAdapter;
import app.favourites.FavouriteMoviesAdapter;
import app.favourites.MovieOpenListener;
import app.filepicker.FileNode;
import app.filepicker.SearchViewModel2;
import data.company.MediaItemInfo;
import videos.EpisodeItem;
import logging.AppLog;
import app.mainthread.MainThread;
import model.MediaItem2;
import selection.SelectableItem;
import app.media.MediaInfo2;
import repository.AppContainer;
import repository.AuthRepository;
import resolver.StreamResolver;
import schedulers.SchedulerProvider;
import app.streams.CastDialogController;
import app.streams.OpenMovieDetailsCallback;
import app.rx.disposables.Subscription;
import app.rx.tasks.ObservableBuilder;
import app.ui.AdConfig;
import app.ui.ViewUtils;
import schedulers.ResponseMapper;

import app.player.PlayerMoviesAdapter;
import app.player.QualityFetchCallback;
import app.player.SubtitleAdapter2;

/**
 * Instances never change after construction. The meaning of target and payload depends entirely on
 * kind, so a pair that does not match its kind fails with ClassCastException when the view is
 * clicked, not when the listener is built.
 */
public final class ActionClickListener implements View.OnClickListener {

    // seleciona qual ação o clique executa
    public final int kind;
    /**
     * Receiver of the action: a controller, view holder, activity or dialog listener, depending on
     * kind.
     */
    public final Object target;
    /**
     * Data the action works on, such as a selectable item, file node, media item, episode or
     * payment source model, again chosen by kind.
     */
    public final Object payload;

    /**
     * The host and action arguments are stored as target and payload unchanged; nothing is checked
     * or cast here.
     */
    public ActionClickListener(int kind, Object host, Object action) {
        this.kind = kind;
        this.target = host;
        this.payload = action;
    }

    /**
     * The clicked view v is used only by the default branch; every numbered case reads its state
     * from target and payload alone.
     */
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                DetailsController controller = (DetailsController) this.target;
                SelectableItem item = (SelectableItem) this.payload;
                DetailsController.DetailsHolder holder = controller.detailsHolder;
                // With no details holder attached, the click is ignored.
                if (holder != null) {
                    DetailsViewHolder vh = (DetailsViewHolder) holder;
                    AddDownloadDialog dialog = vh.dialog;
                    DownloadFormModel model = dialog.viewModel;
                    String itemId = item.value;
                    DownloadInfo callback = model.info;
                    // When the chosen item's value equals the stored userAgent, that value is
                    // replaced with the platform default before the background action applies the
                    // item.
                    if (itemId.equals(callback.userAgent)) {
                        Context contextProvider = dialog.requireContext();
                        String defaultUserAgent;
                        try {
                            // getDefaultUserAgent can throw UnsupportedOperationException. The
                            // http.agent system property is the fallback and may itself be null,
                            // which the following assignment handles.
                            defaultUserAgent = WebSettings.getDefaultUserAgent(contextProvider);
                        } catch (UnsupportedOperationException e) {
                            defaultUserAgent = System.getProperty("http.agent");
                        }
                        // sem user agent do sistema, usa o das preferências
                        callback.userAgent = defaultUserAgent == null ? util.UserAgents.getUserAgent() : defaultUserAgent;
                    }
                    // The change is applied on the io scheduler, and the returned handle is added
                    // to the dialog's disposables collection.
                    ApplyUserAgentAction action = new ApplyUserAgentAction(model, item);
                    TaskHandle task = new ObservableBuilder(action).subscribeOn(ResponseMapper.io).subscribe();
                    dialog.disposables.add(task);
                }
                break;
            }
            case 1: {
                FileManagerAdapter.ViewHolder.ClickListener listener = (FileManagerAdapter.ViewHolder.ClickListener) this.target;
                FileNode fileItem = (FileNode) this.payload;
                int viewType = FileManagerAdapter.ViewHolder.viewType;
                // A null listener drops the click.
                if (listener != null) {
                    FileManagerDialog dialog2 = (FileManagerDialog) listener;
                    // The ".." entry moves one level up, but only if the parent directory is
                    // readable; otherwise the SecurityException thrown here routes to
                    // permissionDenied. Example: current path /sdcard/Movies becomes /sdcard.
                    if (fileItem.name.equals("..")) {
                        try {
                            SearchViewModel2 viewModel = dialog2.viewModel;
                            String path = viewModel.currentPath.get();
                            // A null current path leaves the location unchanged.
                            if (path != null) {
                                File file = new File(path);
                                if (!file.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                viewModel.setCurrentPath(file.getParent());
                            }
                        } catch (SecurityException e) {
                            dialog2.permissionDenied();
                        }
                    } else {
                        String name = fileItem.name;
                        int type = fileItem.nodeType;
                        // nodeType 0 enters the named entry through the view model.
                        // SecurityException and IOException are reported separately: the first as
                        // a permission problem, the second logged with its stack trace and shown
                        // as an error.
                        if (type == 0) {
                            try {
                                dialog2.viewModel.navigateTo(name);
                            } catch (SecurityException e) {
                                dialog2.permissionDenied();
                            } catch (IOException e) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(e));
                                dialog2.showError(e);
                            }
                        } else if (type == 1 && dialog2.viewModel.config.accessMode == 0) {
                            // The current directory is saved before the result intent is built.
                            dialog2.saveCurrentDir();
                            Intent intent = new Intent();
                            try {
                                String dirPath = dialog2.viewModel.currentPath.get();
                                Uri uri;
                                // With no current path, the result intent carries a null data URI.
                                if (dirPath == null) {
                                    uri = null;
                                } else {
                                    File file = new File(dirPath, name);
                                    // An unreadable file calls permissionDenied and returns from
                                    // onClick, so no result is set and the picker stays open.
                                    if (!file.canRead()) {
                                        throw new SecurityException("Permission denied");
                                    }
                                    uri = Uri.fromFile(file);
                                }
                                intent.setData(uri);
                            } catch (SecurityException e) {
                                dialog2.permissionDenied();
                                return;
                            }
                            // -1 is Activity.RESULT_OK; the picker closes with the file URI as the
                            // intent data.
                            dialog2.setResult(-1, intent);
                            dialog2.finish();
                        }
                    }
                }
                break;
            }
            case 2: {
                CastDialogController.CastDialogHandler handler = (CastDialogController.CastDialogHandler) this.target;
                FeaturedItem item1 = (FeaturedItem) this.payload;
                CastDialogController controller1 = handler.controller;
                // Requests the media detail for the item's id, passing the stored settings token,
                // on the io scheduler. OpenMovieDetailsCallback receives the response together
                // with the handler.
                android.support.v4.media.session.e.e(controller1.appContainer.api.getMediaDetail(String.valueOf(item1.getId()), controller1.settingsManager.getSettings().token)
                        .subscribeOn(SchedulerProvider.io)).subscribe(new OpenMovieDetailsCallback(handler));
                break;
            }
            case 3: {
                CategoryAdapter.CategoryViewHolder categoryViewHolder = (CategoryAdapter.CategoryViewHolder) this.target;
                MediaItemInfo mediaItemInfo = (MediaItemInfo) this.payload;
                int viewType = CategoryAdapter.CategoryViewHolder.DEFAULT_VALUE;
                categoryViewHolder.getClass();
                CategoryAdapter categoryAdapter = categoryViewHolder.adapter;
                // A new dialog built on the adapter's context lists the movies of the clicked
                // genre and shows its name as the title.
                Dialog dialog4 = new Dialog(categoryAdapter.context);
                WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0,
                        androidx.activity.e.d(dialog4, 1, R.layout.dialog_movies_by_genres, false));
                tx.a(dialog4, layoutParams);
                // The genre dialog fills the screen.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = (RecyclerView) dialog4.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog4.findViewById(R.id.movietitle)).setText(mediaItemInfo.getName());
                MutableLiveData<String> selectedCategory = categoryAdapter.selectedCategory;
                // Setting the selected category id triggers the mapped LiveData. That loads the
                // genre's movies into the list while the dialog is open.
                selectedCategory.setValue(String.valueOf(mediaItemInfo.getId()));
                // switchMap rebuilds the movie source each time selectedCategory changes, using
                // CategoryMoviesFunction with mode 0. Results go to a DispatchingObserver bound to
                // this dialog's RecyclerView.
                final LiveData moviesLiveData = Transformations.switchMap(selectedCategory, new CategoryMoviesFunction(categoryAdapter, 0));
                final DispatchingObserver moviesObserver = new DispatchingObserver(0, categoryViewHolder, recyclerView);
                // The adapter's context must be a BaseActivity, since it serves as the lifecycle
                // owner. The observer stays registered until the dismiss listener removes it, so a
                // closed dialog's list stops receiving updates.
                moviesLiveData.observe((BaseActivity) categoryAdapter.context, moviesObserver);
                dialog4.setOnDismissListener(d -> moviesLiveData.removeObserver(moviesObserver));
                dialog4.show();
                dialog4.getWindow().setAttributes(layoutParams);
                // The close button is wired to DialogCancelListener with selector 5 on this
                // dialog.
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog4, 5));
                dialog4.show();
                dialog4.getWindow().setAttributes(layoutParams);
                break;
            }
            case 4: {
                MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                MediaItem2 item = (MediaItem2) this.payload;
                // The remote watchlist is used only when login mode is 1 and the session has a
                // user. Otherwise the local favourites store decides whether the click adds or
                // removes.
                boolean watch = activity.settingsManager.getSettings().getLoginMode() == 1
                        && activity.tokenManager.getSession().getUser() != null;
                if (watch) {
                    // pendingAd records whether the title is in the remote watchlist: true removes
                    // it, false adds it. The flag and the icon flip immediately, without waiting
                    // for the network result, which goes to the remove or add callback on the main
                    // thread.
                    if (activity.pendingAd) {
                        AuthRepository authRepository = activity.authRepository;
                        String id = item.getId();
                        authRepository.api.removeFromWatchlist(id).subscribeOn(SchedulerProvider.io).observeOn(MainThread.scheduler()).subscribe(new com.jalvobex.ui.moviedetails.WatchListRemoveCallback(activity));
                        activity.pendingAd = false;
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        AuthRepository authRepository2 = activity.authRepository;
                        String id2 = item.getId();
                        authRepository2.api.addToWatchlist(id2).subscribeOn(SchedulerProvider.io).observeOn(MainThread.scheduler()).subscribe(new com.jalvobex.ui.moviedetails.WatchListAddCallback(activity, item));
                        activity.pendingAd = true;
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    AppContainer appContainer = activity.movieRepository;
                    // The local store is keyed by integer id, so a non-numeric id throws
                    // NumberFormatException here. The isFavorite lookup then runs on the click
                    // thread.
                    int parseInt = Integer.parseInt(item.getId());
                    if (appContainer.favoriteDao.isFavorite(parseInt)) {
                        Object[] objArr = new Object[0];
                        AppLog.tree.debug("Removido da sua lista", objArr);
                        activity.movieViewModel.removeFromList(item);
                        activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        // The toast text is the localized prefix immediately followed by the
                        // title, with no separator added.
                        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.removed_mylist) + item.getTitle());
                    } else {
                        Object[] objArr2 = new Object[0];
                        AppLog.Tree tree = AppLog.tree;
                        tree.debug("Adicionado a sua lista", objArr2);
                        MovieDetailViewModel movieDetailViewModel = activity.movieViewModel;
                        Objects.requireNonNull(movieDetailViewModel);
                        tree.debug("Movie Added To Watchlist");
                        // The add runs as a completable on the io scheduler, and its subscription
                        // joins the view model's disposables. Removal instead goes through
                        // removeFromList.
                        androidx.fragment.app.f addAction = new androidx.fragment.app.f(4, movieDetailViewModel, item);
                        Subscription subscription = new ActionCompletable(addAction).subscribeOn(SchedulerProvider.io).subscribe();
                        movieDetailViewModel.disposables.add(subscription);
                        activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.added_mylist) + item.getTitle());
                    }
                }
                break;
            }
            case 5: {
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) this.target;
                EpisodeItem episodeItem = (EpisodeItem) this.payload;
                DownloadAdapter downloadAdapter = downloadViewHolder.outer;
                // Starts a download of the episode link using the adapter's download info and
                // settings; the last two arguments are passed as null and false.
                ViewUtils.startDownload(downloadAdapter.context, episodeItem.getLink(), downloadAdapter.downloadInfo, downloadAdapter.settingsManager, null, false);
                break;
            }
            case 6: {
                FavouriteMoviesAdapter.MovieViewHolder movieViewHolder = (FavouriteMoviesAdapter.MovieViewHolder) this.target;
                MediaItem2 mediaItem2 = (MediaItem2) this.payload;
                FavouriteMoviesAdapter favouriteMoviesAdapter = movieViewHolder.adapter;
                // Loads the full movie by id with the settings token on the io scheduler.
                // MovieOpenListener receives the result on the main thread.
                favouriteMoviesAdapter.movieRepository.getMovie(mediaItem2.getId(), favouriteMoviesAdapter.settingsManager.getSettings().token).subscribeOn(SchedulerProvider.io).observeOn(MainThread.scheduler()).subscribe(new MovieOpenListener(movieViewHolder));
                break;
            }
            case 7: {
                PlayerMoviesAdapter.MovieViewHolder movieViewHolder2 = (PlayerMoviesAdapter.MovieViewHolder) this.target;
                MediaItem2 mediaItem2_2 = (MediaItem2) this.payload;
                PlayerMoviesAdapter playerMoviesAdapter = movieViewHolder2.adapter;
                // When streaming requires login (flag 1) and no user is signed in, only a toast is
                // shown and nothing is fetched.
                if (playerMoviesAdapter.settingsManager.getSettings().getStreamRequiresLogin() == 1
                        && playerMoviesAdapter.unlockHelper.getSession().getUser() == null) {
                    Toast.makeText(playerMoviesAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    String id3 = mediaItem2_2.getId();
                    // Otherwise the movie is looked up by id with the settings apiKey.
                    // MovieClickObserver receives the result, together with the holder and clicked
                    // item, on the main thread.
                    playerMoviesAdapter.repository.searchMovies(id3, playerMoviesAdapter.settingsManager.getSettings().apiKey).subscribeOn(SchedulerProvider.io).observeOn(MainThread.scheduler()).subscribe(new app.player.MovieClickObserver(movieViewHolder2, mediaItem2_2));
                }
                break;
            }
            case 8: {
                SubtitleAdapter2.SubtitleViewHolder streamOptionHolder = (SubtitleAdapter2.SubtitleViewHolder) this.target;
                EpisodeItem episodeItem2 = (EpisodeItem) this.payload;
                int viewType2 = SubtitleAdapter2.SubtitleViewHolder.VIEW_TYPE;
                streamOptionHolder.getClass();
                // Source type 1 opens the link in EmbedActivity through safeStartActivity; no
                // resolving or player update happens.
                if (episodeItem2.getSourceType() == 1) {
                    Intent intent2 = new Intent(streamOptionHolder.this$0.context, EmbedActivity.class);
                    intent2.putExtra("link", episodeItem2.getLink());
                    safeStartActivity(streamOptionHolder.this$0.context, intent2);
                } else if (episodeItem2.getResolverType() == 1) {
                    StreamResolver resolver = new StreamResolver(streamOptionHolder.this$0.context);
                    // The custom host replaces the static extractorKey only when it is set and the
                    // check on the same settings manager returns false. These static fields are
                    // shared by every StreamResolver instance.
                    if (streamOptionHolder.this$0.settingsManager.getSettings().getCustomHost() != null) {
                        if (!androidx.concurrent.futures.b_2.n(streamOptionHolder.this$0.settingsManager)) {
                            StreamResolver.extractorKey = streamOptionHolder.this$0.settingsManager.getSettings().getCustomHost();
                        }
                    }
                    // defaultHost is reassigned from AdConfig on every click that reaches this
                    // branch, before resolve runs.
                    StreamResolver.defaultHost = AdConfig.resolverHost;
                    resolver.callback = new QualityFetchCallback(streamOptionHolder, episodeItem2);
                    resolver.resolve(episodeItem2.getLink());
                } else {
                    // Every other option rebuilds the media info from the current player state.
                    // Only the link and the stream type change, so the context must be the main
                    // player activity.
                    String seriesID = ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getSeriesId();
                    String language = ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getSourceLabel();
                    String str = ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getMediaType();
                    String str2 = ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getSubtitleLabel();
                    String valueOf = String.valueOf(((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getStreamUri());
                    String language2 = ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getLanguage();
                    String link2 = episodeItem2.getLink();
                    // Every field of the new request comes from the player controller, except the
                    // link and stream type, which come from the episode. Unused slots are null,
                    // and the server name is passed in two positions. The request is stored on the
                    // adapter before playback.
                    streamOptionHolder.this$0.streamRequest = MediaInfo2.create(seriesID, language, str2, str, language2, link2, valueOf, null, null, null, ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getServerName(), ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getTmdbId(), ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getProvider(), null, ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().skipOption.value, ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getServerName(), ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getSpeedIndex(), episodeItem2.getStreamType(), ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getImdbId(), ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getSeasonLabel(), ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().bufferPercent.value, ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().skipIntroSeconds.value, ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getQualityLabel(), ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getTitle(), ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().aspectRatioValue.value, ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getPosterUrl(), ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().getBackdropUrl(), ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).getPlayerController().bufferState.value);
                    ((EasyPlexMainPlayer) streamOptionHolder.this$0.context).playMedia(streamOptionHolder.this$0.streamRequest);
                    ((EasyPlexMainPlayer) streamOptionHolder.this$0.player).getPlayerController().resetControls();
                }
                break;
            }
            default:
                // Any kind outside 0 to 8 is handed, with the clicked view, to the funding option
                // view holder's static handler.
                FundingOptionViewHolder.c((FundingOptionViewHolder) this.target, (CardUiModel.PaymentSourceUiModel) this.payload, v);
                break;
        }
    }

    // registra a chamada antes de abrir a activity
    public static void safeStartActivity(Context context, Intent intent) {
        // The log entry is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns quietly; no exception is raised.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
