/*
 * Shows one season's episodes as RecyclerView rows, each with a watched toggle, resume progress, a
 * play area and a download button. Binding a row preloads rewarded ads once, reads the watched
 * flag from shared preferences, and observes resume data either locally or through an RxJava call.
 * The nested EpisodeViewHolder runs the ad chain. Rewarded, Pangle interstitial and Unity ads fall
 * back to one another at random, and once an ad is done, the listeners in this package call
 * playSource for streaming or playEpisode for the download path. playSource picks a server, then
 * embeds, resolves, casts, offers external players or launches the in-app player. The download
 * path runs through showQualityDialog, the resolver listeners, showDownloadOptions and
 * startDownload. The adapter shares mutable state with those listeners: the ad instances,
 * adsLoaded, currentDownloadItem and the disposables bag.
 */
package app.seasons;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.tx;
import com.applovin.impl.zs;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.UnityAds;
import com.zenvovel.ads.rewarded.RewardedAd;

import cast.CastQueueSettings;
import downloads.DownloadDirectoryProvider;
import repository.AppContainer;
import app.databinding.SeasonRowBinding;
import app.listeners.AddDownloadDialog;
import app.listeners.DownloadParams;
import episodes.Episode;
import episodes.StreamItem;
import app.external.SourceClickListener;
import app.favourites.ActionClickListener;
import app.ui.handlers.DialogActionListener;
import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.DialogDismissListener;
import handlers.DownloadActionListener;
import app.ui.handlers.EpisodeObserver;
import app.ui.handlers.ItemActionClickListener;
import app.ui.handlers.PlayerClickListener2;
import app.ui.handlers.PlayerOptionClickListener;
import app.ui.handlers.QualityItemClickListener;
import app.ui.handlers.StreamOptionClickListener;
import versioning.StreamLink;
import app.media.MediaInfo2;
import model.DownloadEntity;
import model.MediaItem2;
import app.player.DownloadClickListener;
import repository.AdRepository;
import billing.BillingManager;
import repository.EpisodeCallbacks;
import resolver.StreamResolver;
import app.ads.AccountPrefs;
import downloads.DownloadDirectory;
import app.streams.StreamChoiceListener;
import app.util.DialogAnimator;
import app.ui.AdConfig;
import app.ui.EpisodeTracker;
import app.ui.EpisodeViewModel;
import app.ui.ActivityUtils;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EpisodeAdapter
extends RecyclerView.Adapter {
    /**
     * Holds the resolver created in playSource so it stays referenced while its callback is
     * pending. Each streaming tap with supported hosts replaces it.
     */
    public StreamResolver adResolver;
    /**
     * Set by InterstitialLoadListener when a Pangle ad arrives, and shown from there.
     */
    public PAGInterstitialAd interstitialAd;
    /**
     * Created and loaded in onBindViewHolder only when the configured rewarded network matches the
     * zenvovel string resource. RewardedAdListener reloads it after a dismissal.
     */
    public RewardedAd zenvovelRewardedAd;
    /**
     * Created only when the configured network is AppLovin. showRewardedAd shows it when it is
     * ready and falls back to other networks when it is null or not ready.
     */
    public MaxRewardedAd applovinRewardedAd;
    public CountDownTimer countDownTimer;
    /**
     * Null is treated as an empty season by getItemCount. onBindViewHolder indexes it directly by
     * position.
     */
    public List<Episode> episodes;
    /**
     * Replaced on every row bind and again in startDownload, so it describes whichever episode was
     * bound or downloaded last, not a particular row.
     */
    public DownloadEntity currentDownloadItem;
    public boolean started = false;
    /**
     * Guards the one-time ad preload in onBindViewHolder. Both detach callbacks clear it, so the
     * next bind preloads again.
     */
    public boolean adsLoaded = false;
    /**
     * Collects the background tasks started by startDownload. They are disposed together when the
     * adapter leaves its RecyclerView.
     */
    public final app.rx.disposables.DisposableBag disposables = new app.rx.disposables.DisposableBag();
    public final String tmdbId;
    public final String seasonNumber;
    public final String showName;
    public final SharedPreferences preferences;
    public final AdRepository adRepository;
    public final SettingsManager settingsManager;
    public final String baseUrl;
    public final String seriesTitle;
    public final int premium;
    public final BillingManager billingManager;
    public final AppContainer appContainer;
    public final String posterPath;
    /**
     * This is the SerieDetailsActivity given to the constructor. Other methods cast it to
     * FragmentActivity and SerieDetailsActivity, so it must stay an activity of that type.
     */
    public final Context context;
    public final MediaItem2 mediaItem;
    public final String tag;
    public final String imdbId;
    public final EpisodeViewModel episodeViewModel;
    public final EpisodeCallbacks episodeCallbacks;

    /**
     * Stores the series identity, settings, repositories and hosting activity. The episodes list
     * is not a parameter and must be assigned before the first layout, or the adapter reports zero
     * items.
     */
    public EpisodeAdapter(String tmdbId, String seasonNumber, String showName, String baseUrl, SharedPreferences sharedPreferences, AdRepository adRepository, SettingsManager settingsManager, AppContainer appContainer, String seriesTitle, int premium, BillingManager billingManager, SerieDetailsActivity serieDetailsActivity, String posterPath, MediaItem2 movie, String tag, String imdbId, EpisodeViewModel episodeViewModel, EpisodeCallbacks episodeCallbacks) {
        new HashMap<>();
        this.tmdbId = tmdbId;
        this.seasonNumber = seasonNumber;
        this.showName = showName;
        this.preferences = sharedPreferences;
        this.adRepository = adRepository;
        this.settingsManager = settingsManager;
        this.baseUrl = baseUrl;
        this.seriesTitle = seriesTitle;
        this.premium = premium;
        this.billingManager = billingManager;
        this.appContainer = appContainer;
        this.posterPath = posterPath;
        this.context = serieDetailsActivity;
        this.mediaItem = movie;
        this.tag = tag;
        this.imdbId = imdbId;
        this.episodeViewModel = episodeViewModel;
        this.episodeCallbacks = episodeCallbacks;
    }

    /**
     * Opens the download-quality list for an episode. When the separateDownload setting is 1, the
     * list comes from the episode's download entries; otherwise it comes from its video entries.
     * For example, with separateDownload 0 and three videos, a three-item dialog opens. When the
     * chosen list is null or empty, separateDownload 1 only shows a toast, while the other mode
     * shows a small dialog with a message.
     */
    public static void playEpisode(EpisodeAdapter adapter, Episode episode) {
        int separateDownload = adapter.settingsManager.getSettings().getSeparateDownload();
        Context context = adapter.context;
        if (separateDownload == 1) {
            // The null check comes first, so isEmpty is never called on a null list.
            if (episode.getDownloads() != null && !episode.getDownloads().isEmpty()) {
                adapter.showQualityDialog(episode, episode.getDownloads());
            } else {
                ActivityUtils.showToast(context, context.getString(R.string.about_no_stream_download));
            }
        } else if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
            adapter.showQualityDialog(episode, episode.getVideos());
        } else {
            String message = context.getString(R.string.about_no_stream_download);
            Dialog dialog = new Dialog(context);
            // Feature 1 is Window.FEATURE_NO_TITLE, so the layout fills the dialog without a title
            // bar.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_about_no_download_episode);
            dialog.setCancelable(true);
            WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
            tx.a(dialog, params);
            // The dialog sizes to its content.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            ((TextView) dialog.findViewById(R.id.download_message)).setText(message);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog, 19));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 19));
            dialog.show();
            // The width and height set above are applied to the window after show().
            dialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Returns 0 when episodes is still null, so the list renders empty instead of failing before
     * the data arrives.
     */
    @Override
    public final int getItemCount() {
        List<Episode> list = this.episodes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Offers three ways to download one resolved URL as a bottom sheet. Two of the options receive
     * only the URL, episode and dialog. The in-app option also gets the StreamItem, so its header
     * and user agent can reach startDownload.
     */
    public final void showDownloadOptions(Episode episode, String url, StreamItem stream) {
        Dialog dialog = new Dialog(this.context);
        WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0,
                androidx.activity.e.d(dialog, 1, R.layout.dialog_download_options, false));
        tx.a(dialog, params);
        // This gives a full-width sheet anchored at the bottom.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        View withAdm = (LinearLayout) dialog.findViewById(R.id.withAdm);
        View withApp = (LinearLayout) dialog.findViewById(R.id.withApp);
        View with1dm = (LinearLayout) dialog.findViewById(R.id.with1DM);
        withAdm.setOnClickListener(new DownloadActionListener(this, url, episode, dialog, 6));
        with1dm.setOnClickListener(new DialogActionListener(this, url, episode, dialog, 5));
        // Only this option carries the stream, which startDownload reads for its header and user
        // agent.
        withApp.setOnClickListener(new StreamOptionClickListener(this, episode, url, stream, dialog, 3));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        // The close button is wired after the first show. The dialog is then shown again and its
        // attributes reapplied.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 14));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Opens the shared add-download dialog for an episode, unless a fragment tagged
     * "add_download_dialog" is already present, which keeps repeated taps from stacking dialogs.
     * Parameters passed to the activity as "init_params" win. Each field still null is then filled
     * from the episode, the stream or the saved preferences. After that, currentDownloadItem is
     * rebuilt and a background task is queued, whether or not the dialog opened.
     */
    public final void startDownload(Episode episode, String downloadPathUrl, StreamItem data) {
        // For season "2" and episode "5" named "Pilot", the name is "S02E5 : Pilot". Season "10"
        // gives "S010" because "S0" is always prefixed.
        String name = "S0" + this.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        FragmentActivity activity = (FragmentActivity)this.context;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        AddDownloadDialog addDownloadDialog = (AddDownloadDialog)fragmentManager.findFragmentByTag("add_download_dialog");
        if (addDownloadDialog == null) {
            DownloadParams downloadParams;
            Intent intent = activity.getIntent();
            if (intent != null) {
                // A missing intent or extra leaves the parameters null, and a fresh DownloadParams
                // is created below.
                downloadParams = (DownloadParams)intent.getParcelableExtra("init_params");
            } else {
                downloadParams = null;
            }
            if (downloadParams == null) {
                downloadParams = new DownloadParams();
            }
            String title = "S0" + this.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String fileName = "S0" + this.seasonNumber + "E" + episode.getEpisodeNumber() + "_" + episode.getName();
            DownloadDirectory downloadDirectory = DownloadDirectoryProvider.get(this.context);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
            if (downloadParams.url == null) {
                downloadParams.url = downloadPathUrl;
            }
            if (downloadParams.fileName == null) {
                // Anything other than letters, digits, underscore and hyphen is stripped, spaces
                // included. For example, "S02E5_The End!" becomes "S02E5_TheEnd".
                downloadParams.fileName = fileName.replaceAll("[^a-zA-Z0-9_-]", "");
            }
            if (downloadParams.type == null) {
                downloadParams.type = "1";
            }
            // The stream's user agent is used only when it is non-empty and the parameters have no
            // user agent yet. The header follows the same rule below.
            if (data.getUserAgent() != null && !data.getUserAgent().isEmpty() && downloadParams.userAgent == null) {
                downloadParams.userAgent = data.getUserAgent();
            }
            if (data.getHeader() != null && !data.getHeader().isEmpty() && downloadParams.header == null) {
                downloadParams.header = data.getHeader();
            }
            if (downloadParams.mediaId == null) {
                downloadParams.mediaId = String.valueOf(episode.getId());
            }
            if (downloadParams.title == null) {
                // The dialog title joins the series name with the episode label, for example "Show
                // : S02E5 : Pilot".
                downloadParams.title = this.mediaItem.getName() + " : " + title;
            }
            if (downloadParams.image == null) {
                downloadParams.image = episode.getStillPath();
            }
            if (downloadParams.dirPath == null) {
                downloadParams.dirPath = Uri.parse(downloadDirectory.getSaveDir());
            }
            if (downloadParams.retry == null) {
                // When no preference is saved, the defaults are: retry true, replace file false,
                // unmetered only false, and 1 piece.
                downloadParams.retry = sharedPreferences.getBoolean(this.context.getString(R.string.add_download_retry_flag), true);
            }
            if (downloadParams.replaceFile == null) {
                downloadParams.replaceFile = sharedPreferences.getBoolean(this.context.getString(R.string.add_download_replace_file_flag), false);
            }
            if (downloadParams.unmeteredOnly == null) {
                downloadParams.unmeteredOnly = sharedPreferences.getBoolean(this.context.getString(R.string.add_download_unmetered_only_flag), false);
            }
            if (downloadParams.numPieces == null) {
                downloadParams.numPieces = sharedPreferences.getInt(this.context.getString(R.string.add_download_num_pieces), 1);
            }
            AddDownloadDialog.newInstance(downloadParams).show(fragmentManager, "add_download_dialog");
        }
        // The entity's id, episode id and episode tmdb fields all hold the episode id as a string.
        // The series tmdb id goes into separate fields.
        this.currentDownloadItem = new DownloadEntity(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), name, "");
        this.currentDownloadItem.setId(String.valueOf(episode.getId()));
        this.currentDownloadItem.setPosterPath(this.posterPath);
        this.currentDownloadItem.setTitle(name);
        this.currentDownloadItem.setName(name);
        this.currentDownloadItem.setBackdropPath(episode.getStillPath());
        this.currentDownloadItem.episodeNumber = episode.getEpisodeNumber();
        this.currentDownloadItem.showName = this.showName;
        this.currentDownloadItem.position = 0;
        this.currentDownloadItem.type = "1";
        this.currentDownloadItem.setTmdbId(this.tmdbId);
        this.currentDownloadItem.episodeId = String.valueOf(episode.getId());
        this.currentDownloadItem.episodeName = episode.getName();
        this.currentDownloadItem.episodeTmdb = String.valueOf(episode.getId());
        this.currentDownloadItem.serieTmdb = this.tmdbId;
        this.currentDownloadItem.serieName = this.seriesTitle;
        // This episode overview is replaced at the end by the series overview from mediaItem,
        // because the later setOverview call wins.
        this.currentDownloadItem.setOverview(episode.getOverview());
        this.currentDownloadItem.seasonNumber = this.seasonNumber;
        this.currentDownloadItem.showName = this.showName;
        this.currentDownloadItem.baseUrl = this.baseUrl;
        this.currentDownloadItem.setImdbId(this.imdbId);
        this.currentDownloadItem.setPremium(this.premium);
        // The vote average is stored in the form ViewUtils.parseRating returns for the episode's
        // raw rating.
        this.currentDownloadItem.setVoteAverage(ViewUtils.parseRating(episode.getVoteAverage()));
        this.currentDownloadItem.setIntroStart(episode.getIntroStart());
        this.currentDownloadItem.setIntroEnd(episode.getIntroEnd());
        this.currentDownloadItem.tag = this.tag;
        this.currentDownloadItem.setOverview(this.mediaItem.getOverview());
        // The task is subscribed on the RxJava io scheduler, off the main thread. Its handle joins
        // disposables, so detaching the adapter disposes it.
        app.rx.core.TaskHandle disposable = new app.rx.tasks.ObservableBuilder(new androidx.media3.exoplayer.trackselection.d_2(this, 13)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
        this.disposables.add(disposable);
    }

    /**
     * Lists each stream as "server - language", for example "Server1 - EN". A click index is
     * handed to StreamChoiceListener together with the same list, so label order matches list
     * order. An empty list opens a dialog with no items.
     */
    @SuppressLint(value={"StaticFieldLeak"})
    public final void showQualityDialog(Episode episode, List<StreamItem> list) {
        String[] stringArray = new String[list.size()];
        int n = 0;
        while (n < list.size()) {
            stringArray[n] = list.get(n).getServer() + " - " + list.get(n).getLang();
            ++n;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_quality);
        builder.setCancelable(true);
        builder.setItems(stringArray, new StreamChoiceListener(1, this, list, episode));
        builder.show();
    }

    /**
     * Binds one row. In order, it updates the view model's download flag, fills a missing still
     * image, wires the watched toggle, preloads ads once, hides the download button when required,
     * loads the still and text, starts the resume lookup, and attaches the play and download
     * listeners.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        EpisodeAdapter adapter = episodeViewHolder.getAdapter();
        ObservableField<Boolean> downloadEnabled = adapter.episodeViewModel.downloadEnabled;
        SettingsManager manager = adapter.settingsManager;
        downloadEnabled.f(manager.getSettings().getEnableDownload() == 1);
        Episode episode = adapter.episodes.get(position);
        // The placeholder is written into the Episode object itself, so later image loads and
        // download entities see it too.
        if (episode.getStillPath() == null) {
            episode.setStillPath(manager.getSettings().getDefaultEpisodePlaceholder());
        }
        // The watched flag is stored in default shared preferences under the episode id as the
        // key, and defaults to false.
        String episodeKey = String.valueOf(episode.getId());
        Context context = adapter.context;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The one-element array gives WatchedToggleListener a mutable holder that starts with the
        // value read here.
        boolean[] watched = new boolean[1];
        boolean isWatched = watched[0] = sharedPreferences.getBoolean(episodeKey, false);
        SeasonRowBinding binding = episodeViewHolder.binding;
        binding.watchedIcon.setImageResource(isWatched ? R.drawable.ic_eye_open : R.drawable.ic_eye_closed);
        WatchedToggleListener watchedToggleListener = new WatchedToggleListener(episodeViewHolder, watched, sharedPreferences, episodeKey, episode);
        binding.watchedIcon.setOnClickListener(watchedToggleListener);
        boolean adsLoaded = adapter.adsLoaded;
        SharedPreferences preferences = adapter.preferences;
        // Only the first bind after construction or a detach preloads an ad. The network is chosen
        // by comparing the setting with string resources. An unmatched network loads nothing, but
        // adsLoaded is still set to true.
        if (!adsLoaded) {
            String network = manager.getSettings().getDefaultRewardedNetworkAds();
            if (context.getString(R.string.zenvovel).equals(network)) {
                (adapter.zenvovelRewardedAd = new RewardedAd(context, manager.getSettings().getZenvovelRewardUnitid())).loadAd();
            } else if (context.getString(R.string.applovin).equals(network)) {
                (adapter.applovinRewardedAd = MaxRewardedAd.getInstance(manager.getSettings().getApplovinRewardUnitid(), (SerieDetailsActivity) context)).loadAd();
            } else if (context.getString(R.string.unityads).equals(manager.getSettings().getDefaultRewardedNetworkAds())) {
                UnityAds.load(manager.getSettings().getUnityPreloadPlacementId(), new UnityAdsNoOpListener());
            }
            adapter.adsLoaded = true;
            // The screen is closed while the stored value still equals its default
            if (preferences.getString(AccountPrefs.getPrimaryConstant(), AccountPrefs.getSecondaryConstant()).equals(AccountPrefs.getSecondaryConstant())) {
                ((SerieDetailsActivity) context).finish();
            }
        }
        AdRepository adRepository = adapter.adRepository;
        // When the value derived from the ad repository is 2, the download button is hidden for
        // this row.
        int accountState = androidx.concurrent.futures.a_2.c(adRepository);
        ImageButton downloadButton = binding.downloadButton;
        if (accountState == 2) {
            binding.downloadButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
        }
        // The hideDownload setting hides the button independently of the account check above.
        if (manager.getSettings().getHideDownload() == 1) {
            downloadButton.setVisibility(View.GONE);
        }
        // Each bind overwrites the shared currentDownloadItem with this row's episode, labelled
        // for example "Show : S01E3 : Name", with the episode link as its last argument.
        adapter.currentDownloadItem = new DownloadEntity(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(),
                adapter.seriesTitle + " : S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), episode.getLink());
        ImageView episodeImage = binding.episodeImage;
        ViewUtils.loadImage(context, episode.getStillPath(), episodeImage);
        String title = episode.getEpisodeNumber() + " - " + episode.getName();
        binding.episodeTitle.setText(title);
        binding.episodeOverview.setText(episode.getOverview());
        // When resumeOffline is 1, resume progress comes from local LiveData observed with the
        // activity's lifecycle. Otherwise it comes from an RxJava call, run on the io scheduler,
        // whose result reaches ProgressCallback on the Android main thread.
        int resumeOffline = manager.getSettings().getResumeOffline();
        AppContainer appContainer = adapter.appContainer;
        if (resumeOffline == 1) {
            // The main account looks up resume data by episode id alone. Other users look it up by
            // episode and user or profile id.
            if (preferences.getBoolean("main_account", false)) {
                appContainer.getResumeById(episode.getId()).observe((SerieDetailsActivity) context, new EpisodeObserver(5, episodeViewHolder, episode));
            } else {
                // A guest counts as user 0.
                Integer userId = manager.getSettings().getProfileSelection() == 1 ? adRepository.getProfile().getId() : adRepository.getUserId();
                int episodeId = episode.getId();
                // Unboxing requires the chosen id to be non-null.
                int profileId = userId;
                appContainer.resumeRepository.getResumeByUser(episodeId, profileId).observe((SerieDetailsActivity) context, new EpisodeObserver(5, episodeViewHolder, episode));
            }
        } else {
            appContainer.getEpisodeResume(String.valueOf(episode.getId()), manager.getSettings().apiKey).h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new ProgressCallback(episodeViewHolder, episode));
        }
        StreamDownloadClickListener streamDownloadClickListener = new StreamDownloadClickListener(episodeViewHolder, episode, position);
        binding.playLayout.setOnClickListener(streamDownloadClickListener);
        // With downloads disabled, only the icon changes. The click listener below is still
        // attached.
        if (manager.getSettings().getEnableDownload() == 0) {
            downloadButton.setImageResource(R.drawable.ic_notavailable);
        }
        downloadButton.setOnClickListener(new DownloadClickListener(episodeViewHolder, episode, position, 1));
    }

    /**
     * Inflates row_seasons through data binding without attaching it to the parent, because
     * RecyclerView adds the row itself.
     */
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int layoutId = SeasonRowBinding.layoutId;
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        SeasonRowBinding binding = (SeasonRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_seasons, viewGroup, false, null);
        binding.c();
        return new EpisodeViewHolder(binding);
    }

    /**
     * Disposes every pending download task and clears adsLoaded, so reattaching the adapter
     * preloads ads again.
     */
    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.disposables.dispose();
        this.adsLoaded = false;
    }

    /**
     * Any row leaving the window clears adsLoaded, so the next bound row triggers another ad
     * preload.
     */
    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        this.adsLoaded = false;
    }

    /**
     * A row holder, which also hosts the ad chain and the playback entry points that the listener
     * classes call back into.
     */
    public final class EpisodeViewHolder
    extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final SeasonRowBinding binding;
        /** The adapter this row belongs to, as the click listeners read it. */
        public final EpisodeAdapter adapter = EpisodeAdapter.this;

        public EpisodeViewHolder(SeasonRowBinding seasonRowBinding) {
            super(seasonRowBinding.getRoot());
            this.binding = seasonRowBinding;
        }

        /**
         * Requests a Pangle interstitial. The same episode, position and stream flag travel to
         * InterstitialLoadListener, which shows the ad or falls back.
         */
        public final void loadInterstitialAd(Episode episode, int position, boolean isStream) {
            PAGInterstitialAd.loadAd("YOUR_PANGLE_INTERSTITIAL_ID", new PAGInterstitialRequest(), new InterstitialLoadListener(position, episode, this, isStream));
        }

        /**
         * Shows the AppLovin rewarded ad if it is loaded and ready. Otherwise it rolls 0 to 9 from
         * Math.random. Rolls 0 to 3 load an interstitial (40%), 4 to 7 load a Unity ad (40%), and
         * 8 or 9 call this method again (20%). For example, 0.75 gives 7, which picks Unity.
         */
        public final void showRewardedAd(Episode episode, int position, boolean isStream) {
            EpisodeAdapter adapter = EpisodeAdapter.this;
            MaxRewardedAd rewardedAd = adapter.applovinRewardedAd;
            if (rewardedAd != null && rewardedAd.isReady()) {
                adapter.applovinRewardedAd.showAd();
            } else {
                // Falls back to another ad network picked at random
                int choice = (int) (Math.random() * 10.0);
                if (choice < 4) {
                    loadInterstitialAd(episode, position, isStream);
                } else if (choice < 8) {
                    loadUnityRewardedAd(episode, position, isStream);
                } else {
                    showRewardedAd(episode, position, isStream);
                }
            }
            // A new RewardedAdListener is installed on every call, even right after showAd, so
            // callbacks use the latest episode, position and stream flag.
            if (adapter.applovinRewardedAd != null) {
                adapter.applovinRewardedAd.setListener(new RewardedAdListener(position, episode, this, isStream));
            }
        }

        /**
         * Builds cast media information for an episode, with the same "S0" title format as
         * elsewhere, the episode name as subtitle and the still image. Then it opens a queue menu
         * anchored on the row. With no remote media client, it logs and returns without a menu.
         */
        public final void showCastQueuePopup(Episode episode, CastSession session, String url) {
            String subtitle = episode.getName();
            String image = episode.getStillPath();
            EpisodeAdapter adapter = EpisodeAdapter.this;
            String title = adapter.seriesTitle + " : S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            MediaMetadata metadata = new MediaMetadata(1);
            metadata.s("com.google.android.gms.cast.metadata.TITLE", title);
            metadata.s("com.google.android.gms.cast.metadata.SUBTITLE", subtitle);
            metadata.o(new WebImage(0, 0, Uri.parse(image)));
            ArrayList list = new ArrayList<>();
            MediaInfo.Builder builder = new MediaInfo.Builder(url);
            builder.b(1);
            builder.c = metadata;
            builder.e = list;
            MediaInfo info = builder.a();
            RemoteMediaClient client = session.l();
            if (client == null) {
                logging.Logger2.tag("TAG").d("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            Context context = adapter.context;
            CastQueueSettings queueSettings = CastQueueSettings.getInstance(context);
            PopupMenu menu = new PopupMenu(context, binding.episodeLayout);
            // The add-to-queue menu is used only when the queue is attached and holds at least one
            // item. Otherwise the detached variant is inflated.
            menu.getMenuInflater().inflate(!queueSettings.detached && queueSettings.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue,
                    menu.getMenu());
            menu.setOnMenuItemClickListener(new zs(2, context, info, client));
            menu.show();
        }

        /**
         * Launches the in-app player for one stream URL. A non-empty header and user agent are
         * written into the shared settings first. Empty or null values leave any earlier ones in
         * place.
         */
        public final void startPlayer(int position, Episode episode, StreamItem stream, String url) {
            String header = stream.getHeader();
            EpisodeAdapter adapter = EpisodeAdapter.this;
            if (header != null && !stream.getHeader().isEmpty()) {
                adapter.settingsManager.getSettings().setHeader(stream.getHeader());
            }
            if (stream.getUserAgent() != null && !stream.getUserAgent().isEmpty()) {
                adapter.settingsManager.getSettings().setUserAgent(stream.getUserAgent());
            }
            String showName = adapter.showName;
            // parseInt throws NumberFormatException when the episode number is not numeric, and in
            // that case the player is not started.
            Integer episodeNumber = Integer.parseInt(episode.getEpisodeNumber());
            String episodeName = episode.getName();
            String episodeId = String.valueOf(episode.getId());
            String mediaId = String.valueOf(episode.getId());
            String stillPath = episode.getStillPath();
            String title = "S0" + adapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            Context context = adapter.context;
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key",
                    MediaInfo2.create(adapter.tmdbId, null, null, "1", title, url, stillPath, null, episodeNumber, adapter.seasonNumber, mediaId, showName, episodeName, adapter.baseUrl,
                    Integer.valueOf(position), episodeId, Integer.valueOf(adapter.premium), stream.getHls(), adapter.imdbId, adapter.posterPath, episode.getIntroStart().intValue(),
                    episode.getIntroEnd().intValue(), adapter.tag, adapter.seriesTitle, 0.0F, stream.getDrmUuid(), stream.getDrmLicenceUri(), stream.getDrm()));
            intent.putExtra("movie", adapter.mediaItem);
            safeStartActivity(context, intent);
            // Runs after the activity has been requested, with the same series, season and tag
            // values the player receives.
            EpisodeTracker.reportEpisodeAd(episode, adapter.mediaItem, adapter.adRepository, adapter.appContainer, adapter.tag, adapter.seasonNumber, showName, adapter.baseUrl, "1", adapter.episodeCallbacks, adapter.settingsManager);
        }

        /**
         * A bottom sheet that offers to watch ads to play or to go pro. The ad option carries the
         * episode, position and stream flag into AdChoiceClickListener, so the chosen ad flow can
         * resume the same playback.
         */
        public final void showSubscribeDialog(Episode episode, int position, boolean isStream) {
            Dialog dialog = new Dialog(EpisodeAdapter.this.context);
            WindowManager.LayoutParams params = androidx.concurrent.futures.a_2.e(0,
                    androidx.activity.e.d(dialog, 1, R.layout.dialog_subscribe, false));
            tx.a(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(this, episode, position, isStream, dialog));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 15));
            DialogAnimator.showDialogWithClick(dialog, 11, dialog.findViewById(R.id.bt_close), params);
        }

        /**
         * Plays an episode from its video list. When the server dialog setting is 1, every server
         * is offered. Otherwise only the first video is used, and the checks run in a fixed order:
         * embed, supported host resolver, active cast session, external player sheet, and finally
         * the in-app player. An empty video list makes the first-video branch fail at get(0).
         */
        @SuppressLint(value={"StaticFieldLeak"})
        public final void playSource(Episode episode, int position) {
            CastSession session = CastContext.e().d().c();
            EpisodeAdapter adapter = EpisodeAdapter.this;
            int serverDialog = adapter.settingsManager.getSettings().getServerDialogSelection();
            SettingsManager manager = adapter.settingsManager;
            Context context = adapter.context;
            int index = 0;
            if (serverDialog == 1) {
                String[] servers = new String[episode.getVideos().size()];
                for (; index < episode.getVideos().size(); index++) {
                    // With the language setting on, labels read "Server - Lang". Otherwise they
                    // show only the server.
                    if (manager.getSettings().getShowServerLang() == 1) {
                        servers[index] = episode.getVideos().get(index).getServer() + " - " + episode.getVideos().get(index).getLang();
                    } else {
                        servers[index] = episode.getVideos().get(index).getServer();
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(servers, new StreamSourceChoiceListener(this, episode, session, position, 0));
                builder.show();
            } else {
                // Header and user agent go into AdConfig's static fields, so they stay set for
                // later playbacks until something overwrites them.
                if (episode.getVideos().get(0).getHeader() != null && !episode.getVideos().get(0).getHeader().isEmpty()) {
                    AdConfig.header = episode.getVideos().get(0).getHeader();
                }
                if (episode.getVideos().get(0).getUserAgent() != null && !episode.getVideos().get(0).getUserAgent().isEmpty()) {
                    AdConfig.userAgent = episode.getVideos().get(0).getUserAgent();
                }
                // An embed value of 1 takes priority over every other check, even when the link is
                // also a supported host.
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", episode.getVideos().get(0).getLink());
                    safeStartActivity(context, intent);
                } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                    adapter.adResolver = new StreamResolver(context);
                    if (manager.getSettings().getResolverConfig() != null && !androidx.concurrent.futures.b_2.n(manager)) {
                        StreamResolver.extractorKey = android.support.v4.media.session.f.c(manager, adapter.adResolver);
                    }
                    // The token is copied into the resolver's static field on each resolve.
                    StreamResolver.token = AdConfig.token;
                    StreamResolver streamResolver = adapter.adResolver;
                    // With several qualities, a picker opens whose choice goes to
                    // StreamSourceChoiceListener in mode 1. With external players enabled, a
                    // player sheet receives all links. Otherwise the first link plays with the
                    // first video's header, user agent and DRM data.
                    streamResolver.callback = new EpisodeBinding() {
                        @Override
                        public final void onLinks(ArrayList<StreamLink> links, boolean multipleQualities) {
                            int i = 0;
                            EpisodeViewHolder viewHolder = EpisodeViewHolder.this;
                            if (multipleQualities) {
                                if (links != null) {
                                    CharSequence[] qualities = new CharSequence[links.size()];
                                    for (; i < links.size(); i++) {
                                        qualities[i] = links.get(i).quality;
                                    }
                                    AlertDialog.Builder qualityBuilder = new AlertDialog.Builder(viewHolder.getAdapter().context,
                                            R.style.MyAlertDialogTheme);
                                    qualityBuilder.setTitle(viewHolder.getAdapter().context.getString(R.string.select_qualities));
                                    qualityBuilder.setCancelable(true);
                                    qualityBuilder.setItems(qualities, new StreamSourceChoiceListener(this, episode, links, position, 1));
                                    qualityBuilder.show();
                                } else {
                                    Toast.makeText(viewHolder.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else if (viewHolder.getAdapter().settingsManager.getSettings().getExternalPlayers() == 1) {
                                Dialog dialog = new Dialog(viewHolder.getAdapter().context);
                                WindowManager.LayoutParams lpWindow = androidx.concurrent.futures.a_2.e(0,
                                        androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                                tx.a(dialog, lpWindow);
                                lpWindow.gravity = Gravity.BOTTOM;
                                lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
                                View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                                View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                                View easyPlay = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                                View webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                                vlc.setOnClickListener(new DialogActionListener(this, links, episode, dialog, 6));
                                mxPlayer.setOnClickListener(new PlayerClickListener2(this, links, episode, dialog, 5));
                                webcast.setOnClickListener(new QualityItemClickListener(this, links, episode, dialog, 6));
                                easyPlay.setOnClickListener(new ItemActionClickListener(this, episode, position, links, dialog, 2));
                                dialog.show();
                                dialog.getWindow().setAttributes(lpWindow);
                                DialogAnimator.showDialogWithClick(dialog, 14, dialog.findViewById(R.id.bt_close), lpWindow);
                            } else {
                                // Only the first link is played here, paired with the first video
                                // entry, not one chosen by the user.
                                String url = links.get(0).url;
                                StreamItem streamItem = episode.getVideos().get(0);
                                viewHolder.startPlayer(position, episode, streamItem, url);
                            }
                        }

                        @Override
                        public final void onFailure() {
                            Toast.makeText(EpisodeAdapter.this.context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };
                    // Resolution starts only after the callback is installed, so no result can
                    // arrive before a handler exists.
                    streamResolver.resolve(episode.getVideos().get(0).getLink());
                } else if (session != null && session.c()) {
                    showCastQueuePopup(episode, session, episode.getVideos().get(0).getLink());
                } else if (manager.getSettings().getExternalPlayers() == 1) {
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    // This sheet cannot be cancelled by back press or an outside tap, so only the
                    // views wired here react.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams lpWindow = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                    tx.a(dialog, lpWindow);
                    lpWindow.gravity = Gravity.BOTTOM;
                    lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
                    View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    View easyPlay = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    View webcast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new SourceClickListener(3, this, episode, dialog));
                    mxPlayer.setOnClickListener(new PlayerOptionClickListener(3, this, episode, dialog));
                    webcast.setOnClickListener(new ActionClickListener(2, this, episode, dialog));
                    easyPlay.setOnClickListener(new DialogActionClickListener(this, episode, position, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(lpWindow);
                    DialogAnimator.showDialogWithClick(dialog, 12, dialog.findViewById(R.id.bt_close), lpWindow);
                } else {
                    String url = episode.getVideos().get(0).getLink();
                    startPlayer(position, episode, episode.getVideos().get(0), url);
                }
            }
        }

        /**
         * A null intent is ignored after the log line. Any other intent is started directly with
         * the given context.
         */
        public static void safeStartActivity(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            context.startActivity(intent);
        }

        /**
         * Loads the rewarded Unity placement from settings, not the preload placement used in
         * onBindViewHolder. The result is handled by UnityAdLoadListener.
         */
        public final void loadUnityRewardedAd(Episode episode, int position, boolean isStream) {
            UnityAds.load(EpisodeAdapter.this.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdLoadListener(position, episode, this, isStream));
        }

        final EpisodeAdapter getAdapter() {
            return EpisodeAdapter.this;
        }

        /** The resolver callback of playSource, as the quality and player listeners reach it. */
        public abstract class EpisodeBinding implements StreamResolver.AnimeAdapterEvents {
            public final EpisodeViewHolder holder = EpisodeViewHolder.this;
        }
    }
}
