/*
 * Paged RecyclerView adapter for a season's episode cards, plus the card holder that drives
 * playback, downloads, casting and the ad gates in front of them. Binding a card wires its watched
 * toggle, progress display and click listeners, and the first bind after attachment starts loading
 * the configured rewarded ad. Stream selection runs through dialogs: showStreams and
 * showQualityDialog pick a StreamItem, showDownloadOptions picks a downloader, and startDownload
 * opens the add-download dialog and builds a DownloadEntity. The holder's playEpisode picks or
 * resolves a video link and sends it to a cast queue, a player-choice sheet or the built-in
 * player. Ad objects, the adsLoaded flag and the disposables live on the adapter and are shared by
 * every card.
 */
package app.ui.handlers;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.tx;
import com.applovin.impl.zs;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.ads.UnityAds;
import com.zenvovel.ads.rewarded.RewardedAd;

import app.databinding.EpisodeCardBinding;
import app.ads.AccountPrefs;
import app.ui.ActivityUtils;
import app.ui.AdConfig;
import app.ui.EpisodeTracker;
import app.ui.ViewUtils;
import app.util.DialogAnimator;
import app.listeners.AddDownloadDialog;
import app.listeners.DownloadParams;
import app.media.MediaInfo2;
import app.media.WatchProgress;
import app.rx.disposables.DisposableBag;
import repository.AppContainer;
import model.DownloadEntity;
import model.MediaItem2;
import repository.AdRepository;
import billing.BillingManager;
import repository.EpisodeCallbacks;
import cast.CastQueueSettings;
import downloads.DownloadDirectoryProvider;
import downloads.DownloadDirectory;
import resolver.StreamResolver;
import episodes.Episode;
import episodes.StreamItem;
import logging.Logger2;
import app.rx.tasks.ObservableBuilder;
import schedulers.ResponseMapper;
import ui.listeners.ViewClickHandler;
import versioning.StreamLink;

import java.util.ArrayList;
import java.util.List;

/**
 * Items arrive page by page and are compared with DIFF_CALLBACK; each card is a SeriesScreenRef
 * bound to one Episode.
 */
public final class SeriesScreenHost extends PagedListAdapter<Episode, SeriesScreenHost.SeriesScreenRef> {
    /**
     * Last PAG interstitial handed over by InterstitialLoadListener; one field shared by all
     * cards.
     */
    public PAGInterstitialAd interstitialAd;
    /**
     * Resolver from the latest playEpisode call that needed resolving; each such call replaces it.
     */
    public StreamResolver resolver;
    /**
     * Created and loaded on the first bind when the provider is AppLovin; showRewardedAd shows it
     * only once isReady() is true.
     */
    public MaxRewardedAd maxRewardedAd;
    public final String animeId;
    /**
     * Created and loaded on the first bind when the provider matches the zenvovel string resource.
     */
    public RewardedAd zenvovelRewardedAd;
    public final String seasonNumber;
    public final String showTitle;
    public final String providerName;
    public final SharedPreferences prefs;
    public final AdRepository accessType;
    public CountDownTimer timer;
    public final SettingsManager settings;
    public final AppContainer repository;
    public final String seriesName;
    public final int seriesId;
    public final BillingManager configStore;
    public final String language;
    public final MediaItem2 movie;
    public final String sourceLabel;
    public final String coverUrl;
    public final EpisodeCallbacks playbackTracker;
    /**
     * Overwritten by startDownload and showSubscribeDialog, so it holds only the entry prepared
     * last.
     */
    public DownloadEntity downloadItem;
    /**
     * Declared as Context but taken from a FragmentActivity; methods cast it to FragmentActivity,
     * Activity and AnimeDetailsActivity, so ad loading and progress observing need it to be an
     * AnimeDetailsActivity.
     */
    public final Context context;
    public boolean enabled = false;
    /**
     * Guards the one-time ad load in onBindViewHolder; reset on detachment so a reattached list
     * loads again.
     */
    public boolean adsLoaded = false;
    /**
     * Collects the background task handles startDownload creates; cleared in
     * onDetachedFromRecyclerView.
     */
    public final DisposableBag disposables = new DisposableBag();

    /**
     * Lets the paged list compute minimal updates: items match by id, and contents by
     * Episode.equals.
     */
    public static final DiffUtil.ItemCallback<Episode> DIFF_CALLBACK = new DiffUtil.ItemCallback<Episode>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(@NonNull Episode e1, @NonNull Episode e2) {
            return e1.equals(e2);
        }

        @Override
        public final boolean areItemsTheSame(@NonNull Episode e1, @NonNull Episode e2) {
            // Identity is the id alone, so an episode whose other fields change keeps its card and
            // is only rebound.
            return e1.getId().equals(e2.getId());
        }
    };

    /**
     * Stores every value as given, with no checks, so a null shows up only where a method later
     * reads it.
     */
    public SeriesScreenHost(final String animeId, final String seasonNumber, final String showTitle,
                     final String providerName, final SharedPreferences prefs, final AdRepository accessType,
                     final SettingsManager settings, final AppContainer repository, final String seriesName,
                     final int seriesId, final BillingManager configStore, final FragmentActivity context,
                     final String language, final MediaItem2 movie, final String sourceLabel,
                     final String coverUrl, final EpisodeCallbacks playbackTracker) {
        super(DIFF_CALLBACK);
        this.animeId = animeId;
        this.seasonNumber = seasonNumber;
        this.showTitle = showTitle;
        this.providerName = providerName;
        this.prefs = prefs;
        this.accessType = accessType;
        this.settings = settings;
        this.repository = repository;
        this.seriesName = seriesName;
        this.seriesId = seriesId;
        this.configStore = configStore;
        this.context = context;
        this.language = language;
        this.movie = movie;
        this.sourceLabel = sourceLabel;
        this.coverUrl = coverUrl;
        this.playbackTracker = playbackTracker;
    }

    /**
     * Picks the stream list that feeds the quality dialog: the separate downloads list when that
     * setting is 1, otherwise the playable videos. A null or empty list opens the no-download
     * dialog instead. Ad-completion callbacks such as UnityLoadListener call it with just the
     * host.
     */
    public static void showStreams(SeriesScreenHost seriesScreenHost, Episode episode) {
        if (seriesScreenHost.settings.getSettings().getSeparateDownloads() == 1) {
            if (episode.getDownloads() != null && !episode.getDownloads().isEmpty()) {
                seriesScreenHost.showQualityDialog(episode, episode.getDownloads());
            } else {
                ActivityUtils.showNoDownloadDialog(seriesScreenHost.context, seriesScreenHost.context.getString(R.string.about_no_stream_download));
            }
        } else {
            if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                seriesScreenHost.showQualityDialog(episode, episode.getVideos());
            } else {
                ActivityUtils.showNoDownloadDialog(seriesScreenHost.context, seriesScreenHost.context.getString(R.string.about_no_stream_download));
            }
        }
    }

    /**
     * Bottom sheet of three downloader choices for a resolved URL. Only the in-app option's
     * listener also gets the StreamItem, which startDownload needs for the stream's header and
     * user agent.
     */
    public final void showDownloadOptions(Episode episode, String url, StreamItem streamItem) {
        Dialog dialogDownload = new Dialog(context);
        WindowManager.LayoutParams lpDialogDl = androidx.concurrent.futures.a_2.e(0,
                androidx.activity.e.d(dialogDownload, 1, R.layout.dialog_download_options, false));
        tx.a(dialogDownload, lpDialogDl);
        lpDialogDl.gravity = Gravity.BOTTOM;
        lpDialogDl.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpDialogDl.height = WindowManager.LayoutParams.MATCH_PARENT;
        LinearLayout adm = dialogDownload.findViewById(R.id.withAdm);
        LinearLayout dm = dialogDownload.findViewById(R.id.with1DM);
        LinearLayout app = dialogDownload.findViewById(R.id.withApp);
        adm.setOnClickListener(new PlayerClickListener2(this, url, episode, dialogDownload, 0));
        dm.setOnClickListener(new QualityItemClickListener(this, url, episode, dialogDownload, 1));
        app.setOnClickListener(new DialogActionListener3(this, episode, url, streamItem, dialogDownload, 0));
        dialogDownload.show();
        // Attributes are applied after show(), once the dialog's window exists, so the bottom
        // gravity and full size reach the shown window.
        dialogDownload.getWindow().setAttributes(lpDialogDl);
        DialogAnimator.showDialogWithClick(dialogDownload, 1, dialogDownload.findViewById(R.id.bt_close), lpDialogDl);
    }

    /**
     * Prepares a download of one episode: opens the add-download dialog with defaults filled in,
     * then builds a DownloadEntity and hands the adapter to a task run on the io scheduler. Values
     * already present in the activity's init_params extra take precedence, since each field is
     * filled only while it is still null.
     */
    public final void startDownload(Episode episode, String url, StreamItem streamItem) {
        // Season gets a literal "S0" prefix: season 1, episode 5 gives "S01E5 : Name", while
        // season 12 gives "S012E5 : Name".
        String title = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        FragmentActivity activity = (FragmentActivity) this.context;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // If a dialog with this tag already exists, no second one opens, but the entity below is
        // still rebuilt.
        AddDownloadDialog fragment = (AddDownloadDialog) fragmentManager.findFragmentByTag("add_download_dialog");
        if (fragment == null) {
            Intent intent = activity.getIntent();
            // Starting values come from the activity's launch intent, so anything passed there
            // overrides what the episode supplies.
            DownloadParams params = intent != null ? ((DownloadParams) intent.getParcelableExtra("init_params")) : null;
            if (params == null) {
                params = new DownloadParams();
            }
            String title1 = android.support.v4.media.b_2.o("S0", seasonNumber, "E") + episode.getEpisodeNumber() + " : " + episode.getName();
            // Differs from title1 only by the "_" before the name and feeds only the file name.
            String title2 = android.support.v4.media.b_2.o("S0", seasonNumber, "E") + episode.getEpisodeNumber() + "_" + episode.getName();
            DownloadDirectory downloadDirectory = DownloadDirectoryProvider.getDirectory(activity);
            // Opens the default preferences file by its conventional name, package name plus
            // "_preferences".
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE);

            if (params.url == null) {
                params.url = url;
            }
            if (params.type == null) {
                params.type = "anime";
            }

            if (params.fileName == null) {
                // Removes every character outside ASCII letters, digits, "_" and "-": "S01E3_The
                // End!" becomes "S01E3_TheEnd", and accented letters are dropped too.
                params.fileName = title2.replaceAll("[^a-zA-Z0-9_-]", "");
            }
            // A stream's user agent is copied only when non-empty and only when params has none
            // yet; the header below follows the same rule.
            if (streamItem.getUserAgent() != null && !streamItem.getUserAgent().isEmpty()) {
                if (params.userAgent == null) {
                    params.userAgent = streamItem.getUserAgent();
                }
            }
            if (streamItem.getHeader() != null && !streamItem.getHeader().isEmpty()) {
                if (params.header == null) {
                    params.header = streamItem.getHeader();
                }
            }

            if (params.mediaId == null) {
                params.mediaId = String.valueOf(episode.getId());
            }

            if (params.title == null) {
                params.title = movie.getName() + " : " + title1;
            }
            if (params.image == null) {
                params.image = episode.getImage();
            }
            if (params.dirPath == null) {
                // Destination is the path from the app's download directory provider, parsed into
                // a Uri.
                params.dirPath = Uri.parse(downloadDirectory.getPath());
            }
            // The four flags below fall back to the add-download preferences, defaulting to retry
            // on, replace off, unmetered-only off and one piece.
            if (params.retry == null) {
                params.retry = sharedPreferences.getBoolean(activity.getString(R.string.add_download_retry_flag), true);
            }

            if (params.replaceFile == null) {
                params.replaceFile = sharedPreferences.getBoolean(activity.getString(R.string.add_download_replace_file_flag), false);
            }

            if (params.unmeteredOnly == null) {
                params.unmeteredOnly = sharedPreferences.getBoolean(activity.getString(R.string.add_download_unmetered_only_flag), false);
            }
            if (params.numPieces == null) {
                params.numPieces = sharedPreferences.getInt(activity.getString(R.string.add_download_num_pieces), 1);
            }

            fragment = AddDownloadDialog.newInstance(params);
            fragment.show(fragmentManager, "add_download_dialog");
        }
        // Built whether or not the dialog opened, and without reading params, so its fields come
        // from the episode and the adapter.
        downloadItem = new DownloadEntity(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getImage(), title, "");
        downloadItem.setMediaId(String.valueOf(episode.getId()));
        downloadItem.setLanguage(language);
        downloadItem.setTitle(title);
        downloadItem.setName(title);
        downloadItem.setImage(episode.getImage());
        downloadItem.episodeNumber = episode.getEpisodeNumber();
        downloadItem.showTitle = showTitle;
        downloadItem.downloadState = 0;
        downloadItem.type = "anime";
        downloadItem.setShowId(animeId);
        downloadItem.episodeId = String.valueOf(episode.getId());
        downloadItem.episodeName = episode.getName();
        downloadItem.currentEpisodeId = String.valueOf(episode.getId());
        downloadItem.parentId = animeId;
        downloadItem.serieName = seriesName;
        downloadItem.setOverview(episode.getOverview());
        downloadItem.seasonNumber = seasonNumber;
        downloadItem.showTitle = showTitle;
        downloadItem.providerName = providerName;
        downloadItem.setCover(coverUrl);
        downloadItem.setSeriesId(seriesId);
        downloadItem.setStatus(episode.getStatus());
        downloadItem.setIntroStart(episode.getIntroStart());
        downloadItem.setIntroEnd(episode.getIntroEnd());
        downloadItem.sourceLabel = sourceLabel;
        downloadItem.setOverview(movie.getOverview());
        // The task receives the adapter itself; its handle is tracked in disposables, which
        // onDetachedFromRecyclerView clears.
        androidx.core.view.inputmethod.c_2 task = new androidx.core.view.inputmethod.c_2(this, 2);
        app.rx.core.TaskHandle subscription = new ObservableBuilder(task).subscribeOn(ResponseMapper.io).subscribe();
        disposables.add(subscription);
    }

    @SuppressLint("StaticFieldLeak")
    public final void showQualityDialog(Episode episode, List<StreamItem> streamItems) {
        String[] items = new String[streamItems.size()];
        for (int i = 0; i < streamItems.size(); i++) {
            items[i] = String.valueOf(streamItems.get(i).getServer());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_quality);
        builder.setCancelable(true);
        builder.setItems(items, new ChoiceClickListener(0, this, streamItems, episode));
        builder.show();
    }

    @Override
    public final void onBindViewHolder(@NonNull SeriesScreenRef holder, final int position) {
        Episode episode = getItem(position);
        SeriesScreenHost seriesScreenHost = holder.host();
        Context context = seriesScreenHost.context;
        EpisodeCardBinding bindings = holder.binding;
        String epImage = episode.getImage();
        ImageView epImgView = bindings.episodeCover;
        ViewUtils.loadImage(context, epImage, epImgView);
        // Card title reads "<number> - <name>", for example "3 - Reunion".
        String epName = episode.getEpisodeNumber() + " - " + episode.getName();
        bindings.expandText.setText(epName);
        bindings.overviewText.setText(episode.getOverview());
        String epId = String.valueOf(episode.getId());
        Context context1 = seriesScreenHost.context;
        // Watched state lives in the default preferences, keyed by the episode id, and reads false
        // when never set.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context1);
        // single-element array so the click listener can update the watched state
        boolean[] isMarkedPlayed = new boolean[1];
        isMarkedPlayed[0] = prefs.getBoolean(epId, false);
        // Open eye for watched, closed eye otherwise; the toggle listener gets the same array and
        // preferences so it can flip both.
        int iconResMarkedPlayed = isMarkedPlayed[0] ? R.drawable.ic_eye_open : R.drawable.ic_eye_closed;
        holder.binding.miniPlayIcon.setImageResource(iconResMarkedPlayed);
        holder.binding.miniPlayIcon.setOnClickListener(
                new WatchedToggleClickListener(holder, isMarkedPlayed, prefs, epId, episode));

        // Runs once per attachment: the first bound card starts loading the configured network's
        // rewarded ad, and adsLoaded stops later binds from loading again.
        if (!seriesScreenHost.adsLoaded) {
            String adsProvider = seriesScreenHost.settings.getSettings().getAdNetwork();
            // Providers are matched against string resources; an unrecognised provider loads
            // nothing but still sets adsLoaded.
            if (context1.getString(R.string.zenvovel).equals(adsProvider)) {
                seriesScreenHost.zenvovelRewardedAd = new RewardedAd(context1, seriesScreenHost.settings.getSettings().getZenvovelRewardedId());
                seriesScreenHost.zenvovelRewardedAd.loadAd();
            } else if (context1.getString(R.string.applovin).equals(adsProvider)) {
                // The cast needs the context to be an AnimeDetailsActivity and throws
                // ClassCastException otherwise.
                seriesScreenHost.maxRewardedAd = MaxRewardedAd.getInstance(seriesScreenHost.settings.getSettings().getApplovinRewardedId(), (AnimeDetailsActivity) context1);
                seriesScreenHost.maxRewardedAd.loadAd();
            } else if (context1.getString(R.string.unityads).equals(seriesScreenHost.settings.getSettings().getAdNetwork())) {
                // Loads the rewarded Unity placement; showUnityAd later loads a different
                // placement, the general one.
                UnityAds.load(seriesScreenHost.settings.getSettings().getUnityRewardedPlacement(), new UnityAdsLoadListener());
            }

            seriesScreenHost.adsLoaded = true;
            // When the stored value under the primary key equals the secondary constant, which is
            // also the default when the key is unset, the details activity is finished.
            String preference = AccountPrefs.getPrimaryConstant();
            String defaultValue = AccountPrefs.getSecondaryConstant();
            String currentPreference = seriesScreenHost.prefs.getString(preference, defaultValue);
            if (currentPreference.equals(AccountPrefs.getSecondaryConstant())) {
                ((AnimeDetailsActivity) context1).finish();
            }
        }

        // When the value derived from accessType is 2, both the play icon and the play button are
        // hidden.
        if (androidx.concurrent.futures.a_2.c(seriesScreenHost.accessType) == 2) {
            bindings.playIcon.setVisibility(View.GONE);
            bindings.playButton.setVisibility(View.GONE);
        }
        // Setting 1 hides only the play button; the icon stays.
        if (seriesScreenHost.settings.getSettings().getHidePlayButton() == 1) {
            bindings.playButton.setVisibility(View.GONE);
        }

        // With resume-offline on, progress comes from local storage as LiveData tied to the
        // activity's lifecycle; otherwise it is fetched on each bind on the io scheduler and
        // delivered on the main thread.
        if (seriesScreenHost.settings.getSettings().getResumeOffline() == 1) {
            // The card's earlier observation is dropped first, so a rebound card shows only the
            // progress of the episode it holds now.
            if (holder.progress != null) {
                holder.progress.removeObservers((AnimeDetailsActivity) context1);
            }
            // Kept on the holder so the next bind can remove this observation.
            holder.progress = seriesScreenHost.repository.observeById(episode.getId());
            holder.progress.observe((AnimeDetailsActivity) context1,
                    new DownloadProgressObserver(holder, episode));
        } else {
            seriesScreenHost.repository.searchCredits(String.valueOf(episode.getId()), seriesScreenHost.settings.getSettings().token)
                    .subscribeOn(ResponseMapper.io)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ProgressCallback(holder, episode));
        }
        // Card taps and play-button taps use separate listeners; both receive the position from
        // this bind.
        bindings.rootLayout.setOnClickListener(new StreamPlayClickListener(holder, episode, position));

        // With play disabled only the icon changes; the click listener below is still attached.
        if (seriesScreenHost.settings.getSettings().getPlayEnabled() == 0) {
            bindings.playButton.setImageResource(R.drawable.ic_notavailable);
        }
        bindings.playButton.setOnClickListener(new DownloadOrWatchClickListener(holder, episode, position, 0));
    }

    @NonNull
    @Override
    public final SeriesScreenHost.SeriesScreenRef onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the card view itself.
        EpisodeCardBinding binding = EpisodeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SeriesScreenRef(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Resetting adsLoaded here makes the next attachment load the rewarded ad again.
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.clear();
        adsLoaded = false;
    }

    /**
     * Runs when a single card scrolls off screen; the subscriptions and the ad load stay, as they
     * belong to the whole list.
     */
    @Override
    public final void onViewDetachedFromWindow(@NonNull SeriesScreenHost.SeriesScreenRef holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Holds one card's binding and carries the actions its listeners call; as an inner class it
     * reads the adapter's fields and shared ad state directly.
     */
    public final class SeriesScreenRef extends RecyclerView.ViewHolder {
        public static final int defaultIndex = 0;
        public final EpisodeCardBinding binding;
        public final SeriesScreenHost outer = SeriesScreenHost.this;
        /** The stored progress the card observes, while resume-offline is on. */
        public LiveData<WatchProgress> progress;

        public SeriesScreenRef(EpisodeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Requests a PAG interstitial; InterstitialLoadListener shows it, or falls back to another
         * ad path, with this card's episode, position and flag.
         */
        public final void showInterstitialAd(final Episode episode, final int position, final boolean isDownload) {
            PAGInterstitialAd.loadAd("YOUR_PANGLE_INTERSTITIAL_ID", new PAGInterstitialRequest(), new InterstitialLoadListener(position, episode, this, isDownload));
        }

        /**
         * Shows the MAX rewarded ad when it is ready; otherwise draws 0–9 and retries: 0–3
         * interstitial, 4–7 Unity, 8–9 this method again. The listener is set afterwards, whenever
         * the ad object exists, so it holds the episode, position and flag of the latest call.
         */
        public final void showRewardedAd(final Episode episode, final int position, final boolean isDownload) {
            SeriesScreenHost seriesScreenHost = SeriesScreenHost.this;
            if (seriesScreenHost.maxRewardedAd != null && seriesScreenHost.maxRewardedAd.isReady()) {
                seriesScreenHost.maxRewardedAd.showAd();
            } else {
                int random = (int) (Math.random() * 10);
                if (random < 4) {
                    showInterstitialAd(episode, position, isDownload);
                } else if (random < 8) {
                    showUnityAd(episode, position, isDownload);
                } else showRewardedAd(episode, position, isDownload);
            }
            if (seriesScreenHost.maxRewardedAd != null) {
                seriesScreenHost.maxRewardedAd.setListener(new RewardedAdListener(position, episode, this, isDownload));
            }
        }

        /**
         * Builds Cast media info for the URL, titled "Series : S0<season>E<n> : Name" with the
         * episode name as subtitle and its image, then offers queue actions in a popup anchored to
         * the card.
         */
        public final void showCastQueuePopup(Episode episode, CastSession session, String videoUrl) {
            String epName = episode.getName();
            String epImgUrl = episode.getImage();
            String epTitle = seriesName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            MediaMetadata movieMetadata = new MediaMetadata(1);
            movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", epTitle);
            movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", epName);
            movieMetadata.addImage(new WebImage(0, 0, Uri.parse(epImgUrl)));
            List<MediaTrack> mediaTracks = new ArrayList<>();
            MediaInfo.Builder builder = new MediaInfo.Builder(videoUrl);
            builder.setStreamType(1);
            builder.c = movieMetadata;
            builder.e = mediaTracks;
            MediaInfo mediaInfo = builder.a();
            RemoteMediaClient remoteMediaClient = session.l();
            // Without a remote media client no popup appears; only a log line is written.
            if (remoteMediaClient == null) {
                Logger2.tag("TAG").error("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            Context context = SeriesScreenHost.this.context;
            CastQueueSettings settings = CastQueueSettings.getInstance(context);
            PopupMenu popup = new PopupMenu(context, binding.mainContent);
            // The detached menu is used when the queue settings are detached or the queue count is
            // zero; otherwise the full add-to-queue menu.
            int menuId = settings.detached || settings.getCount() == 0 ? R.menu.detached_popup_add_to_queue
                    : R.menu.popup_add_to_queue;
            popup.getMenuInflater().inflate(menuId, popup.getMenu());
            popup.setOnMenuItemClickListener(new zs(1, context, mediaInfo, remoteMediaClient));
            popup.show();
        }

        /**
         * Bottom sheet of four player choices for one URL; only the built-in player's listener
         * also takes the position, matching playInEasyPlex's parameters.
         */
        public final void showStreamPlayerDialog(Episode episode, int position, String videoUrl) {
            Dialog dialog = new Dialog(SeriesScreenHost.this.context);
            WindowManager.LayoutParams lpDialog = androidx.concurrent.futures.a_2.e(0,
                    androidx.activity.e.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            tx.a(dialog, lpDialog);
            lpDialog.gravity = Gravity.BOTTOM;
            lpDialog.width = WindowManager.LayoutParams.MATCH_PARENT;
            lpDialog.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            vlcPlayer.setOnClickListener(new ServerOptionClickListener(this, videoUrl, episode, dialog, 0));
            mxPlayer.setOnClickListener(new PlayerLaunchClickListener(this, videoUrl, episode, dialog, 0));
            webCast.setOnClickListener(new DialogActionClickListener(this, videoUrl, episode, dialog, 0));
            easyplexPlayer.setOnClickListener(new ActionClickListener5(this, episode, position, videoUrl, dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(lpDialog);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(lpDialog);
        }

        /**
         * Launches the built-in player with a MediaInfo2 built from the episode, the adapter's
         * show fields and the stream's key, license and protection values, then reports the play
         * through EpisodeTracker. A non-empty header or user agent from the stream is first
         * written into the shared settings, where it stays for later streams that carry none.
         */
        public final void playInEasyPlex(final int position, Episode episode, final StreamItem streamItem,
                                    final String link) {
            if (streamItem.getHeader() != null && !streamItem.getHeader().isEmpty()) {
                settings.getSettings().setHeader(streamItem.getHeader());
            }
            if (streamItem.getUserAgent() != null && !streamItem.getUserAgent().isEmpty()) {
                settings.getSettings().setUserAgent(streamItem.getUserAgent());
            }
            String animeXTitle = showTitle;
            // The episode number must be a numeric string, or parseInt throws. A null or
            // non-numeric rating is read as 0.
            Integer episodeNumberT = Integer.parseInt(episode.getEpisodeNumber());
            String episodeName = episode.getName();
            String tmdbId = String.valueOf(episode.getId());
            String idEpisode = String.valueOf(episode.getId());
            String backdropEpisode = episode.getImage();
            String title = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            Intent easyplexPlayerIntent = new Intent(context, EasyPlexMainPlayer.class);
            // Argument order must match MediaInfo2.create exactly; many neighbours are Strings, so
            // a swapped pair still compiles.
            easyplexPlayerIntent.putExtra("easyplex_media_key", MediaInfo2.create(animeId,
                    null,
                    null,
                    "anime",
                    title,
                    link,
                    backdropEpisode,
                    null,
                    episodeNumberT,
                    seasonNumber,
                    idEpisode,
                    animeXTitle,
                    episodeName,
                    providerName,
                    position,
                    tmdbId,
                    seriesId,
                    streamItem.getPlayerOption(),
                    coverUrl,
                    language,
                    episode.getIntroStart(),
                    episode.getIntroEnd(),
                    sourceLabel,
                    seriesName,
                    ViewUtils.parseRating(episode.getRating()),
                    streamItem.getKeyId(),
                    streamItem.getLicenseUrl(),
                    streamItem.getProtection()));
            // The show's MediaItem2 travels as a second extra beside the media key.
            easyplexPlayerIntent.putExtra("movie", movie);
            context.startActivity(easyplexPlayerIntent);
            // Runs right after startActivity returns, without waiting for playback.
            EpisodeTracker.reportEpisodeAd(episode, movie, accessType,
                    repository, sourceLabel, seasonNumber,
                    animeXTitle, providerName, "anime", playbackTracker, settings);
        }

        /**
         * Stages a DownloadEntity for the episode and shows the subscribe sheet; the watch-ads
         * option passes the same episode, position and flag on to its listener. Its title includes
         * the series name, unlike the one startDownload builds.
         */
        public final void showSubscribeDialog(final Episode episode, final int position, final boolean isDownload) {
            String mediaId = String.valueOf(episode.getId());
            String episodeId = String.valueOf(episode.getId());
            String image = episode.getImage();
            String title = seriesName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            String link = episode.getLink();
            downloadItem = new DownloadEntity(mediaId, episodeId, image, title, link);
            Dialog dialog = new Dialog(SeriesScreenHost.this.context);
            WindowManager.LayoutParams lpDialog = androidx.concurrent.futures.a_2.e(0,
                    androidx.activity.e.d(dialog, 1, R.layout.dialog_subscribe, false));
            tx.a(dialog, lpDialog);
            lpDialog.gravity = Gravity.BOTTOM;
            lpDialog.width = WindowManager.LayoutParams.MATCH_PARENT;
            lpDialog.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new StreamChoiceClickListener(this, episode, position, isDownload, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ViewClickHandler(this, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(lpDialog);
        }

        /**
         * Chooses how to play. With the source chooser on, every video is offered in a dialog;
         * otherwise only the first video is used: EmbedActivity when embedded, a resolve when it
         * needs one, then a Cast session, the player-choice sheet or the built-in player, in that
         * order. getVideos() must be non-null, and non-empty when the chooser is off.
         */
        public final void playEpisode(final Episode episode, final int position) {
            CastSession session = androidx.activity.e.f(SeriesScreenHost.this.context);
            if (SeriesScreenHost.this.settings.getSettings().getSourceChooser() == 1) {
                // Labels gain " - <language>" when show-language is 1, for example "Server1 - en".
                String[] items = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    if (SeriesScreenHost.this.settings.getSettings().getShowLanguage() == 1) {
                        items[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLanguage();
                    } else {
                        items[i] = episode.getVideos().get(i).getServer();
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                // The picked index selects the video; the listener also gets the Cast session
                // looked up at the start.
                builder.setItems(items, new StreamPlayClickListener2(this, episode, session, position));
                builder.show();
            } else {
                // A non-empty header and user agent go into AdConfig's static fields before any
                // branch, so embed, resolve and direct play all see them.
                if (episode.getVideos().get(0).getHeader() != null && !episode.getVideos().get(0).getHeader().isEmpty()) {
                    AdConfig.header = episode.getVideos().get(0).getHeader();
                }
                if (episode.getVideos().get(0).getUserAgent() != null && !episode.getVideos().get(0).getUserAgent().isEmpty()) {
                    AdConfig.userAgent = episode.getVideos().get(0).getUserAgent();
                }
                // Embedded links skip resolving and casting; EmbedActivity gets the raw link.
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", episode.getVideos().get(0).getLink());
                    context.startActivity(intent);
                } else {
                    if (episode.getVideos().get(0).getNeedsResolve() == 1) {
                        // A fresh resolver replaces the adapter's previous one on every such call.
                        resolver = new StreamResolver(SeriesScreenHost.this.context);
                        // The extractor key is set only when a resolver key exists and the
                        // settings check passes; the token is copied on every call.
                        if (SeriesScreenHost.this.settings.getSettings().getResolverKey() != null
                                && !androidx.concurrent.futures.b_2.n(SeriesScreenHost.this.settings)) {
                            StreamResolver.extractorKey = android.support.v4.media.session.f.c(SeriesScreenHost.this
                                    .settings, resolver);
                        }
                        StreamResolver.resolverToken = AdConfig.resolverToken;
                        resolver.callback =
                                new StreamResolver.AnimeAdapterEvents() {
                                    @Override
                                    public final void onLinks(ArrayList<StreamLink> links, boolean downloadLink) {
                                        // The download branch offers every quality; the play
                                        // branch uses only the first link, in the same cast,
                                        // chooser, built-in order as a direct link.
                                        if (downloadLink) {
                                            if (links != null) {
                                                CharSequence[] items = new CharSequence[links.size()];
                                                for (int i = 0; i < links.size(); i++) {
                                                    items[i] = links.get(i).quality;
                                                }
                                                AlertDialog.Builder builder = new AlertDialog.Builder(
                                                        SeriesScreenRef.this.host().context,
                                                        R.style.MyAlertDialogTheme);
                                                builder.setTitle(SeriesScreenRef.this.host().context.getString(R.string.select_qualities));
                                                builder.setCancelable(true);
                                                builder.setItems(items,
                                                        new StreamChoiceListener(SeriesScreenRef.this, episode, links, position));
                                                builder.show();
                                            } else
                                                Toast.makeText(SeriesScreenRef.this.host().context, "NULL",
                                                        Toast.LENGTH_SHORT).show();
                                        } else {
                                            // The session is looked up again when links arrive, as
                                            // casting may have started or stopped during the
                                            // resolve.
                                            CastSession session =
                                                    androidx.activity.e.f(
                                                            SeriesScreenRef.this.host().context);
                                            if (session != null && session.c()) {
                                                showCastQueuePopup(episode, session, links.get(0).url);
                                            } else if (SeriesScreenRef.this.host().settings
                                                    .getSettings()
                                                    .getPlayerChooser()
                                                    == 1)
                                                showStreamPlayerDialog(episode, position,
                                                        links.get(0).url);
                                            else {
                                                String url = links.get(0).url;
                                                playInEasyPlex(position, episode,
                                                        episode.getVideos().get(0), url);
                                            }
                                        }
                                    }

                                    @Override
                                    public final void onFailure() {
                                        // A failed resolve ends with a toast; no retry follows.
                                        Toast.makeText(SeriesScreenHost.this.context, "Error",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                };
                        // The callback must be assigned before this call, because resolve reports
                        // its result through it.
                        resolver.resolve(episode.getVideos().get(0).getLink());
                    } else if (session != null && session.c()) {
                        showCastQueuePopup(episode, session, episode.getVideos().get(0).getLink());
                    } else if (SeriesScreenHost.this.settings.getSettings().getPlayerChooser() == 1) {
                        showStreamPlayerDialog(episode, position, episode.getVideos().get(0).getLink());
                    } else {
                        String videoUrl = episode.getVideos().get(0).getLink();
                        playInEasyPlex(position, episode, episode.getVideos().get(0), videoUrl);
                    }
                }
            }
        }

        /**
         * Gives listener classes outside the adapter a path back to the adapter that owns this
         * card.
         */
        public SeriesScreenHost host() {
            return SeriesScreenHost.this;
        }

        /**
         * Loads the general Unity placement; UnityLoadListener shows it, then plays or lists
         * streams, or falls back to another ad path.
         */
        public final void showUnityAd(Episode episode, int position, boolean isDownload) {
            UnityAds.load(SeriesScreenHost.this.settings.getSettings().getUnityPlacement(),
                    new UnityLoadListener(position, episode, this, isDownload));
        }
    }
}
