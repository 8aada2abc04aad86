/*
 * Adapter for the episode list of one season shown inside the player activity. Binding a row fills
 * its image and texts and fetches watch progress from the local repository or the network. It also
 * creates and loads the AppLovin interstitial on the first bind after interstitialLoaded was
 * cleared, and installs the row's click listener. The holder's playEpisode hides the list, saves
 * progress, then opens a server dialog, an embed screen, the StreamResolver or playStream
 * directly. playStream builds the MediaInfo2 for the player and records the episode in
 * animeDetails; the resolver and ad listeners here call back into these two methods.
 */
package app.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.databinding.InfoItemBinding;
import app.media.MediaInfo2;
import app.rx.tasks.ObservableBuilder;
import app.rx.disposables.DisposableBag;
import scheduling.BackgroundSchedulers;
import app.ui.AdConfig;
import app.ui.ViewUtils;
import app.ui.handlers.DownloadOrWatchClickListener;
import app.player.OptionClickListener;
import app.ui.handlers.SeasonObserver;
import episodes.Episode;
import episodes.StreamItem;
import repository.AdRepository;
import billing.BillingManager;
import model.AnimeDetailsModel;
import playback.PlaybackController;
import repository.AppContainer;
import resolver.StreamResolver;

import java.util.List;

public final class AdPlayerHost extends RecyclerView.Adapter {

    /**
     * This field and the next three are set once by the constructor and feed the title, ids and
     * names built in playStream.
     */
    public final String serieId;

    public final String seasonNumber;

    public final String seasonId;

    public final String serieName;

    /**
     * playEpisode casts this to EasyPlexMainPlayer to hide its episodesLayout, so the object
     * passed must be that activity or the cast throws ClassCastException.
     */
    public final DownloadDaoImpl playerCallback;

    public final AdRepository adRepository;

    public final SettingsManager settingsManager;

    public final BillingManager billingManager;

    public final AppContainer repository;

    /**
     * The constructor takes an EasyPlexMainPlayer here, and playStream, onBindViewHolder and the
     * interstitial setup cast it back to that type.
     */
    public final Context context;

    /**
     * Replaced with a new model on every playStream call, so it describes only the most recently
     * started episode.
     */
    public AnimeDetailsModel animeDetails;

    /**
     * Stays null until assigned from outside; getItemCount then reports 0, so no row is bound
     * against a null list.
     */
    public List<Episode> episodes;

    /**
     * Guards the one-time interstitial setup in onBindViewHolder. playEpisode and both detach
     * callbacks clear it, so the next bind builds and loads a fresh MaxInterstitialAd.
     */
    public boolean interstitialLoaded = false;

    /**
     * Null until a bind runs while AppLovin is the configured interstitial network; AdListener
     * calls loadAd on it without a null check.
     */
    public MaxInterstitialAd interstitialAd;

    /**
     * Collects the background subscription started at the end of each playStream call.
     */
    public final DisposableBag disposables = new DisposableBag();

    /**
     * Inner class, so each holder reaches and changes the enclosing adapter's shared state through
     * its adapter field.
     */
    public class AdPlayerItem extends RecyclerView.ViewHolder {

        public static final int DEFAULT_POSITION = 0;

        public final AdPlayerHost adapter;

        public final InfoItemBinding binding;

        public AdPlayerItem(InfoItemBinding infoItemBinding) {
            super(infoItemBinding.getRoot());
            this.adapter = AdPlayerHost.this;
            this.binding = infoItemBinding;
        }

        @SuppressLint({"StaticFieldLeak"})
        public final void playEpisode(Episode episode, int i, Context context) {
            AdPlayerHost adPlayerHost = this.adapter;
            adPlayerHost.interstitialLoaded = false;
            ((EasyPlexMainPlayer) adPlayerHost.playerCallback).binding.episodesLayout.setVisibility(View.GONE);
            EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) context;
            easyPlexMainPlayer.savePlaybackProgress();
            easyPlexMainPlayer.loadPlaybackSource();
            SettingsManager settingsManager = this.adapter.settingsManager;
            if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                int i2 = 0;
                // One label per StreamItem in list order; for example, servers "A" and "B" with
                // languages "EN" and "FR" give "A - EN" and "B - FR". An empty list shows a dialog
                // with no items.
                String[] strArr = new String[episode.getVideos().size()];
                while (i2 < episode.getVideos().size()) {
                    strArr[i2] = ((StreamItem) episode.getVideos().get(i2)).getServer() + " - " + ((StreamItem) episode.getVideos().get(i2)).getLang();
                    i2++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                OptionClickListener optionClickListener = new OptionClickListener(this, episode, context, i, 1);
                builder.setItems(strArr, optionClickListener);
                builder.show();
                return;
            }
            // Outside the dialog path getVideos must hold at least one item, or get(0) throws
            // IndexOutOfBoundsException.
            String link = ((StreamItem) episode.getVideos().get(0)).getLink();
            if (((StreamItem) episode.getVideos().get(0)).getEmbed() == 1) {
                Intent intent = new Intent(this.adapter.context, EmbedActivity.class);
                intent.putExtra("link", link);
                startActivityWithLog(this.adapter.context, intent);
                return;
            }
            if (((StreamItem) episode.getVideos().get(0)).getSupportedHosts() == 1) {
                StreamResolver streamResolver = new StreamResolver(context);
                // extractorKey and resolverToken are static, so every StreamResolver shares them;
                // the key is overwritten only when this condition holds and otherwise keeps its
                // previous value.
                if (settingsManager.getSettings().getResolverApiKey() != null && !androidx.concurrent.futures.b_2.n(settingsManager)) {
                    StreamResolver.extractorKey = settingsManager.getSettings().getResolverApiKey();
                }
                StreamResolver.resolverToken = AdConfig.resolverToken;
                // The callback is attached before resolve is called, so DefaultQualityListener is
                // in place when resolve reports back.
                streamResolver.callback = new DefaultQualityListener(i, context, episode, this);
                streamResolver.resolve(((StreamItem) episode.getVideos().get(0)).getLink());
                return;
            }
            String videoLink = ((StreamItem) episode.getVideos().get(0)).getLink();
            // No resolving here: the first stream's stored link goes straight to playStream.
            playStream(i, episode, (StreamItem) episode.getVideos().get(0), videoLink);
        }

        /**
         * With no Unity reward placement id, only a toast is shown. Otherwise the episode starts
         * only after the rewarded ad finishes showing; a failed load or show does nothing further.
         */
        public final void showRewardAd(Episode episode, int i, Context context) {
            if (this.adapter.settingsManager.getSettings().getUnityRewardPlacementId() == null) {
                ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                UnityAds.load(this.adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new RewardAdLoadListener(i, context, episode, this));
            }
        }

        /**
         * Builds the media description for one stream, starts the player, then records the episode
         * in animeDetails. The episode number must parse as a number, or parseInt throws before
         * the player starts; a null or non-numeric vote average is read as 0.
         */
        public final void playStream(int i, Episode episode, StreamItem streamItem, String str) {
            // Parsed before anything else, so a non-numeric episode number throws
            // NumberFormatException before the player or animeDetails is touched.
            Integer episodeNumber = Integer.parseInt(episode.getEpisodeNumber());
            String episodeName = episode.getName();
            String poster = episode.getStillPath();
            String server = streamItem.getServer();
            AdPlayerHost adPlayerHost = this.adapter;
            // The prefix is plain concatenation: season "2", episode "5", name "Pilot" gives
            // "S02E5 : Pilot", while season "12" gives "S012E5 : Pilot".
            String title = "S0" + adPlayerHost.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            int hls = streamItem.getHls();
            int drm = streamItem.getDrm();
            String drmUuid = streamItem.getDrmUuid();
            String drmLicenceUri = streamItem.getDrmLicenceUri();
            float voteAverage = ViewUtils.parseRating(episode.getVoteAverage());
            String serieId = adPlayerHost.serieId;
            String seasonNumber = adPlayerHost.seasonNumber;
            String sourceId = streamItem.getSourceId();
            String seasonId = adPlayerHost.seasonId;
            String serieName = adPlayerHost.serieName;
            Integer position = i;
            String streamId = streamItem.getSourceId();
            Context context = adPlayerHost.context;
            // Media type is "1" and the stream's sourceId fills both the sourceId and streamId
            // slots. The link played is the argument str, which may be a resolved link rather than
            // streamItem.getLink(). Premium, subtitle URL, backdrop, player state and media name
            // are read from the activity's current PlaybackController.
            MediaInfo2 mediaInfo2 = MediaInfo2.create(serieId, null, server, "1", title, str, poster, null, episodeNumber, seasonNumber, sourceId, seasonId, episodeName, serieName, position, streamId, ((PlaybackController) ((EasyPlexMainPlayer) context).getPlaybackController()).getPremium(), hls, ((PlaybackController) ((EasyPlexMainPlayer) context).getPlaybackController()).getSubtitleUrl(), ((PlaybackController) ((EasyPlexMainPlayer) context).getPlaybackController()).getBackdrop(), episode.getIntroStart(), episode.getIntroEnd(), ((PlaybackController) ((EasyPlexMainPlayer) context).getPlaybackController()).getPlayerState(), ((PlaybackController) ((EasyPlexMainPlayer) context).getPlaybackController()).getMediaName(), voteAverage, drmUuid, drmLicenceUri, drm);
            ((EasyPlexMainPlayer) context).startPlayer(mediaInfo2);
            String detailsId = adPlayerHost.serieId;
            // The series id is passed twice and title is passed empty-padded; the setters below
            // then fill in or overwrite the remaining fields.
            adPlayerHost.animeDetails = new AnimeDetailsModel(detailsId, detailsId, poster, title, "", "");
            adPlayerHost.animeDetails.setVoteAverage(ViewUtils.parseRating(episode.getVoteAverage()));
            adPlayerHost.animeDetails.mediaName = ((PlaybackController) ((EasyPlexMainPlayer) context).getPlaybackController()).getMediaName();
            adPlayerHost.animeDetails.setBackdropPath(((PlaybackController) ((EasyPlexMainPlayer) context).getPlaybackController()).getBackdrop());
            adPlayerHost.animeDetails.setTitle(title);
            adPlayerHost.animeDetails.setPosterPath(episode.getStillPath());
            adPlayerHost.animeDetails.episodeNumber = episode.getEpisodeNumber();
            adPlayerHost.animeDetails.seasonId = adPlayerHost.seasonId;
            adPlayerHost.animeDetails.mediaType = "1";
            String tmdbId = adPlayerHost.serieId;
            adPlayerHost.animeDetails.setTmdbId(tmdbId);
            adPlayerHost.animeDetails.position = i;
            adPlayerHost.animeDetails.sourceId = streamItem.getSourceId();
            adPlayerHost.animeDetails.episodeName = episode.getName();
            adPlayerHost.animeDetails.streamId = streamItem.getSourceId();
            adPlayerHost.animeDetails.serieId = tmdbId;
            adPlayerHost.animeDetails.seasonNumber = adPlayerHost.seasonNumber;
            adPlayerHost.animeDetails.serieName = adPlayerHost.serieName;
            // imdbExternalId receives the controller's subtitle URL, the same value MediaInfo2
            // received as its subtitle.
            adPlayerHost.animeDetails.imdbExternalId = ((PlaybackController) ((EasyPlexMainPlayer) context).getPlaybackController()).getSubtitleUrl();
            adPlayerHost.animeDetails.setPremium(((PlaybackController) ((EasyPlexMainPlayer) context).getPlaybackController()).getPremium());
            // userId is copied only when the user has an id; getUser() itself must not return null
            // or this line throws.
            if (adPlayerHost.adRepository.getUser().getId() != null) {
                adPlayerHost.animeDetails.userId = String.valueOf(adPlayerHost.adRepository.getUser().getId());
            }
            androidx.media3.exoplayer.source.n_2 action = new androidx.media3.exoplayer.source.n_2(this, 13);
            // The task built from this holder runs on the io scheduler, and its handle is kept in
            // disposables.
            app.rx.core.TaskHandle subscription = new ObservableBuilder(action).subscribeOn(BackgroundSchedulers.io).subscribe();
            adPlayerHost.disposables.add(subscription);
        }

        /**
         * The log line is written even when intent is null; in that case no activity is started.
         */
        public static void startActivityWithLog(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            context.startActivity(intent);
        }

        /**
         * Keeps the tap's episode, position and context until Unity reports the placement loaded,
         * then shows the ad and replays them into playEpisode.
         */
        public class RewardAdLoadListener implements IUnityAdsLoadListener {

            public final AdPlayerItem holder;

            public final int position;

            public final Context context;

            public final Episode episode;

            public RewardAdLoadListener(int i, Context context, Episode episode, AdPlayerItem adPlayerItem) {
                this.holder = adPlayerItem;
                this.context = context;
                this.episode = episode;
                this.position = i;
            }

            @Override
            public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
            }

            @Override
            public final void onUnityAdsAdLoaded(String str) {
                Context context = this.context;
                // The stored context is cast to EasyPlexMainPlayer here, so the listener must have
                // been built with that activity.
                UnityAds.show((EasyPlexMainPlayer) context, this.holder.adapter.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
                    @Override
                    public final void onUnityAdsShowClick(String str2) {
                    }

                    @Override
                    public final void onUnityAdsShowStart(String str2) {
                    }

                    @Override
                    public final void onUnityAdsShowFailure(String str2, UnityAds.UnityAdsShowError unityAdsShowError, String str3) {
                    }

                    @Override
                    public final void onUnityAdsShowComplete(String str2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                        RewardAdLoadListener loadListener = RewardAdLoadListener.this;
                        // Runs for any completion state the callback reports, so playback starts
                        // whether or not the ad was watched to the end.
                        loadListener.holder.playEpisode(loadListener.episode, loadListener.position, loadListener.context);
                    }
                });
            }
        }
    }

    /**
     * The four strings map in order to serieId, seasonNumber, seasonId and serieName; episodes is
     * not set here.
     */
    public AdPlayerHost(String str, String str2, String str3, String str4, DownloadDaoImpl downloadDaoImpl, AdRepository adRepository, SettingsManager settingsManager, BillingManager billingManager, AppContainer appContainer, EasyPlexMainPlayer easyPlexMainPlayer) {
        this.serieId = str;
        this.seasonNumber = str2;
        this.seasonId = str3;
        this.serieName = str4;
        this.playerCallback = downloadDaoImpl;
        this.adRepository = adRepository;
        this.settingsManager = settingsManager;
        this.billingManager = billingManager;
        this.repository = appContainer;
        this.context = easyPlexMainPlayer;
    }

    @Override
    public final int getItemCount() {
        List<Episode> list = this.episodes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AdPlayerItem adPlayerItem = (AdPlayerItem) viewHolder;
        // getItemCount bounds i by the list size, so this index is always valid while the list is
        // non-null.
        Episode episode = this.episodes.get(i);
        ViewUtils.loadImage(this.context, episode.getStillPath(), adPlayerItem.binding.logoImage);
        // Only the first bind after the flag was cleared does this. The flag is set even when the
        // configured network is not AppLovin, so later binds skip the string comparison. A null
        // setting simply fails the equals test.
        if (!this.interstitialLoaded) {
            SettingsManager settingsManager = this.settingsManager;
            String adInterstitial = settingsManager.getSettings().getAdInterstitial();
            if (this.context.getString(R.string.applovin).equals(adInterstitial)) {
                this.interstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) this.context);
                this.interstitialAd.loadAd();
            }
            this.interstitialLoaded = true;
        }
        adPlayerItem.binding.statusText.setText(episode.getName());
        // Episode number "3" is shown as "3 -".
        adPlayerItem.binding.labelText.setText(episode.getEpisodeNumber() + " -");
        adPlayerItem.binding.valueText.setText(episode.getOverview());
        // Setting 1 observes the local record through LiveData tied to the activity's lifecycle.
        // Any other value requests progress over the network on the io scheduler and delivers it
        // on the main thread to ProgressListener.
        if (this.settingsManager.getSettings().getResumeOffline() == 1) {
            this.repository.observeById(episode.getId()).observe((EasyPlexMainPlayer) this.context, new SeasonObserver(1, adPlayerItem, episode));
        } else {
            this.repository.searchCredits(String.valueOf(episode.getId()), this.settingsManager.getSettings().apiKey).subscribeOn(BackgroundSchedulers.io).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ProgressListener(adPlayerItem, episode));
        }
        adPlayerItem.binding.rootLayout.setOnClickListener(new DownloadOrWatchClickListener(adPlayerItem, episode, i, 1));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new AdPlayerItem((InfoItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()), R.layout.row_player_episodes, viewGroup, false, null));
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag makes the next bind set up a new interstitial.
        this.interstitialLoaded = false;
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((AdPlayerItem) viewHolder);
        // A row leaving the window also clears the flag, so binding a later row builds and loads a
        // fresh interstitial.
        this.interstitialLoaded = false;
    }
}
