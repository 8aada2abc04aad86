/*
 * Pages media history entries into poster rows and, on a row click, leads from an optional ad to
 * the player. onBindViewHolder loads each poster, shows the premium marker, and on the first bind
 * after a reset creates and loads one MaxInterstitialAd for the configured network. adReady
 * records that this attempt was made; it is cleared again when a row or the list detaches and when
 * playback starts. Click listeners and the ad callbacks in LoadHistoryTask and
 * UnityInterstitialLoader lead into startPlayback, which lets the user pick a stream, opens an
 * embed activity, resolves the link first or starts the player directly.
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
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.UnityAds;

import repository.AdRepository;
import billing.BillingManager;
import app.databinding.ImageTextBinding;
import app.media.MediaInfo2;
import app.player.listeners.ChoiceClickListener;
import app.player2.PlayerStateController;
import app.ui.AdConfig;
import app.ui.ViewUtils;
import app.ui.handlers.ActionClickListener;
import genres.Genre;
import model.MediaItem2;
import repository.AppContainer;
import resolver.StreamResolver;

import java.util.Iterator;
import java.util.Objects;

/**
 * The raw PagedListAdapter type means every value read through getItem needs a cast to MediaItem2.
 */
public final class HistoryRepository extends PagedListAdapter {
   // Entries are compared by full equality and by id.
   public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
      @Override
      @SuppressLint({"DiffUtilEquals"})
      public final boolean areContentsTheSame(Object oldItem, Object newItem) {
         // Content comparison rests entirely on MediaItem2.equals, so a changed field redraws the
         // row only if equals covers it.
         return ((MediaItem2) oldItem).equals((MediaItem2) newItem);
      }

      @Override
      public final boolean areItemsTheSame(Object oldItem, Object newItem) {
         MediaItem2 oldEntry = (MediaItem2) oldItem;
         MediaItem2 newEntry = (MediaItem2) newItem;
         // getId is compared with equals, so a null id on the old entry throws
         // NullPointerException.
         return oldEntry.getId().equals(newEntry.getId());
      }
   };
   public final Context context;
   /**
    * Cast to EasyPlexMainPlayer in startPlayback and loadUnityAd, so the object passed in must be
    * that activity.
    */
   public final DownloadDaoImpl playerHost;
   public final AdRepository rewardState;
   public final BillingManager adTracker;
   public final SettingsManager settingsManager;
   /**
    * Holds the resolver that startPlayback builds for streams whose source type is 1.
    */
   public StreamResolver linkResolver;
   /**
    * Set by startPlayback to a genre name of the item and passed to the player inside MediaInfo2.
    */
   public String subtitle;
   /**
    * While false, the next bind builds a fresh MaxInterstitialAd; once true, binds leave the ad
    * alone.
    */
   public boolean adReady = false;
   /**
    * Stays null until a bind finds one of the three named ad networks in the settings.
    */
   public MaxInterstitialAd interstitialAd;
   public final AppContainer loader;

   /**
    * Takes the player activity itself, so the later casts of context to EasyPlexMainPlayer hold.
    */
   public HistoryRepository(EasyPlexMainPlayer context, DownloadDaoImpl playerHost, AdRepository rewardState, SettingsManager settingsManager, BillingManager adTracker, AppContainer loader) {
      super(diffCallback);
      this.context = context;
      this.playerHost = playerHost;
      this.rewardState = rewardState;
      this.settingsManager = settingsManager;
      this.adTracker = adTracker;
      this.loader = loader;
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      LoadHistoryTask loadHistoryTask = (LoadHistoryTask)holder;
      MediaItem2 entry = (MediaItem2)this.getItem(position);
      // A paged list can return null for placeholder positions; requireNonNull turns that into an
      // immediate NullPointerException.
      Objects.requireNonNull(entry);
      ViewUtils.loadImage(this.context, entry.getPosterPath(), loadHistoryTask.binding.logoImage);
      // The ad is set up at most once between resets of adReady, so scrolling does not create a
      // new ad for each row.
      if (!this.adReady) {
         // Each of the three known network names leads to the same MaxInterstitialAd with the
         // configured unit id. Any other name leaves interstitialAd as it was.
         String networkName = this.settingsManager.getSettings().getAdNetwork();
         if (this.context.getString(R.string.applovin).equals(networkName)) {
            this.interstitialAd = new MaxInterstitialAd(this.settingsManager.getSettings().getAdUnitId(), (EasyPlexMainPlayer)this.context);
            this.interstitialAd.loadAd();
         } else if (this.context.getString(R.string.appnext).equals(networkName)) {
            this.interstitialAd = new MaxInterstitialAd(this.settingsManager.getSettings().getAdUnitId(), (EasyPlexMainPlayer)this.context);
            this.interstitialAd.loadAd();
         } else if (this.context.getString(R.string.appodeal).equals(networkName)) {
            this.interstitialAd = new MaxInterstitialAd(this.settingsManager.getSettings().getAdUnitId(), (EasyPlexMainPlayer)this.context);
            this.interstitialAd.loadAd();
         }

         // Set even when no network matched, so no further attempt is made until a detach or
         // startPlayback clears it.
         this.adReady = true;
      }

      // A premium value of 1 shows titleText as a marker. Any other value hides it, which also
      // resets recycled rows.
      if (entry.getPremium() == 1) {
         loadHistoryTask.binding.titleText.setVisibility(View.VISIBLE);
      } else {
         loadHistoryTask.binding.titleText.setVisibility(View.GONE);
      }

      // A fresh listener on each bind ties the click to this position's entry and replaces
      // whatever a recycled view held.
      ActionClickListener listener = new ActionClickListener(6, loadHistoryTask, entry);
      loadHistoryTask.binding.container.setOnClickListener(listener);
   }

   @Override
   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      ImageTextBinding binding = ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new LoadHistoryTask(binding);
   }

   /**
    * Every read goes to the first season's first episode, and most go to its first stream. An item
    * with no seasons or episodes throws IndexOutOfBoundsException here.
    */
   public static void startPlayback(HistoryRepository history, MediaItem2 item) {
      // Clearing adReady makes the next bind prepare a new interstitial.
      history.adReady = false;
      ((EasyPlexMainPlayer)history.playerHost).binding.loadingLayout.setVisibility(View.GONE);
      Context context = history.context;
      ((EasyPlexMainPlayer)context).prepareSourceRequest();
      ((EasyPlexMainPlayer)context).savePlaybackProgress();
      SettingsManager settingsManager = history.settingsManager;
      // With quality selection enabled the user picks one of the episode's streams.
      if (settingsManager.getSettings().getQualitySelection() == 1) {
         // One dialog entry per stream of the first episode, made of server name, " - " and
         // quality; for example server A with quality 720p reads "A - 720p". ChoiceClickListener
         // gets the item to map the chosen index back to a stream.
         String[] qualitiesList = new String[item.getSeasons().get(0).getEpisodes().get(0).getStreams().size()];

         for(int i = 0; i < item.getSeasons().get(0).getEpisodes().get(0).getStreams().size(); ++i) {
            qualitiesList[i] = item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getServerName() + " - " + item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(i).getQuality();
         }

         AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
         alertDialog.setTitle(context.getString(R.string.select_qualities));
         alertDialog.setCancelable(true);
         alertDialog.setItems(qualitiesList, new ChoiceClickListener(1, history, item));
         alertDialog.show();
      } else {
         // Only a non-null, non-empty URL overwrites the shared AdConfig value; otherwise the
         // previous value stays.
         if (item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getPosterUrl() != null && !item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getPosterUrl().isEmpty()) {
            AdConfig.posterUrl = item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getPosterUrl();
         }

         if (item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getBackdropUrl() != null && !item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getBackdropUrl().isEmpty()) {
            AdConfig.backdropUrl = item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getBackdropUrl();
         }

         // String concatenation turns season number 2 into "2".
         String season = item.getSeasons().get(0).getSeasonNumber() + "";
         // parseInt throws NumberFormatException unless the episode number is an integer string.
         // A null or non-numeric rating below is read as 0.
         Integer episodeNumber = Integer.parseInt(item.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
         String episodeTitle = item.getSeasons().get(0).getEpisodes().get(0).getName();
         String episodeImdbId = item.getSeasons().get(0).getEpisodes().get(0).getEpisodeId() + "";
         String seasonTitle = item.getSeasons().get(0).getTitle();
         String tvShowTitle = item.getSeasons().get(0).getTitle();
         String parentImdbId = item.getSeasons().get(0).getEpisodes().get(0).getEpisodeId() + "";
         String playbackProgressId = item.getSeasons().get(0).getEpisodes().get(0).getStillPath();
         float voteAverage = ViewUtils.parseRating(item.getSeasons().get(0).getEpisodes().get(0).getRating());
         String serverName = item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getServerName();
         // For season title "1", episode number "5" and name "Pilot" the label is "S01E5 : Pilot".
         String finalEpisodeInfo = "S0" + seasonTitle + "E" + item.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + item.getSeasons().get(0).getEpisodes().get(0).getName();
         String finalMovieLink = item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getLink();
         String finalEpisodePoster = item.getPosterPath();
         Integer finalYear = item.getSeasons().get(0).getEpisodes().get(0).getYear();
         Integer finalRuntime = item.getSeasons().get(0).getEpisodes().get(0).getRuntime();
         int bitrate = item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getBitrate();
         int seeds = item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getPriority();
         String codec = item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getCodec();
         String type = item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getContainer();
         // Each genre overwrites subtitle, so it ends as the last genre's name. With no genres it
         // keeps its earlier value, which may be null.
         Iterator iterator = item.getGenres().iterator();

         while(iterator.hasNext()) {
            Genre genre = (Genre)iterator.next();
            history.subtitle = genre.getName();
         }

         // Link type 1 is checked before source type 1. Such streams open EmbedActivity with the
         // raw link under the "link" extra and do not start the player here.
         if (item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getLinkType() == 1) {
            Intent intent = new Intent(context, EmbedActivity.class);
            intent.putExtra("link", finalMovieLink);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent);
         } else if (item.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getSourceType() == 1) {
            // Sources that need resolving go through the stream resolver before playback.
            history.linkResolver = new StreamResolver(context);
            // The static extractor key is set only when stream settings exist and the check on
            // settingsManager returns false; otherwise it keeps its previous value.
            if (settingsManager.getSettings().getStreamSettings() != null && !androidx.concurrent.futures.b_2.n(settingsManager)) {
               StreamResolver.extractorKey = android.support.v4.media.session.f.c(settingsManager, history.linkResolver);
            }

            String language = AdConfig.defaultLanguage;
            // The language is copied into a static before resolve, so the resolver reads the
            // current AdConfig default.
            StreamResolver.defaultLanguage = language;
            StreamResolver resolver = history.linkResolver;
            // The callback is attached before resolve starts. It carries most of the values
            // gathered above, so SourceResolveListener can build the player arguments from the
            // resolved link.
            resolver.callback = new SourceResolveListener(history, item, serverName, finalEpisodeInfo, playbackProgressId, episodeNumber, seasonTitle, parentImdbId, season, episodeTitle, tvShowTitle, episodeImdbId, bitrate, finalEpisodePoster, finalYear, finalRuntime, voteAverage, codec, type, seeds);
            resolver.resolve(finalMovieLink);
         } else {
            // Other streams play as they are. MediaInfo2 takes the raw link, the episode label,
            // the item's premium flag and the genre name held in subtitle.
            MediaInfo2 mediaInfo = MediaInfo2.create(item.getId(), null, serverName, "1", finalEpisodeInfo, finalMovieLink, playbackProgressId, null, episodeNumber, seasonTitle, parentImdbId, season, episodeTitle, tvShowTitle, null, episodeImdbId, item.getPremium(), bitrate, item.getImdbExternalId(), finalEpisodePoster, finalYear, finalRuntime, history.subtitle, item.getName(), voteAverage, codec, type, seeds);
            ((EasyPlexMainPlayer)context).startPlayer(mediaInfo);
         }
      }

   }

   @Override
   public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      // Detaching the list clears adReady, so the interstitial is rebuilt the next time rows bind.
      this.adReady = false;
   }

   @Override
   public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
      super.onViewDetachedFromWindow((LoadHistoryTask)holder);
      // Every row that leaves the window also clears it, so the next bind after scrolling creates
      // and loads another interstitial.
      this.adReady = false;
   }

   /**
    * Logs the call through the SafeDK logger, then starts the activity only when the intent is
    * non-null; startPlayback uses it for the embed path.
    */
   public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent != null) {
         context.startActivity(intent);
      }

   }

   /**
    * Hides the loading view and marks the player as not playing, then loads a Unity ad under the
    * configured game id; UnityInterstitialLoader continues from there. With no game id the user
    * gets only a toast and playback does not start.
    */
   public static void loadUnityAd(HistoryRepository history, final MediaItem2 entry) {
      ((EasyPlexMainPlayer)history.playerHost).hideLoadingView();
      ((PlayerStateController)((EasyPlexMainPlayer)history.context).getPlayerState()).setPlaying(false);
      SettingsManager settingsManager = history.settingsManager;
      if (settingsManager.getSettings().getUnityGameId() == null) {
         ViewUtils.showToast(history.context, history.context.getString(R.string.rewards_ads_not_ready));
      } else {
         UnityAds.load(settingsManager.getSettings().getUnityGameId(), new UnityInterstitialLoader(history, entry));
      }

   }

   /**
    * Row holder for one poster. Its outer reference lets listeners that hold only the row reach
    * the adapter's settings, ad and context.
    */
   public final class LoadHistoryTask extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE = 0;
      public final ImageTextBinding binding;
      /** The repository this row belongs to, as the click listeners read it. */
      public final HistoryRepository outer = HistoryRepository.this;

      public LoadHistoryTask(ImageTextBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * interstitialAd must already have been created by a bind. The first of the hidden, clicked
       * and both failure callbacks starts playback of the item. After hiding, the same ad object
       * loads the next ad.
       */
      public final void showInterstitial(final MediaItem2 item) {
         HistoryRepository.this.interstitialAd.showAd();
         HistoryRepository.this.interstitialAd.setListener(new MaxAdListener() {
            // Guards startPlayback so that a click followed by hiding, or a failure after a click,
            // starts the player only once.
            private boolean started;

            private void startOnce() {
               if (!started) {
                  started = true;
                  HistoryRepository.startPlayback(HistoryRepository.this, item);
               }
            }
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
               startOnce();
               HistoryRepository.this.interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
               startOnce();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
               startOnce();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
               startOnce();
            }
         });
      }

      /**
       * Gives other classes such as HistorySubscriber the enclosing adapter, the same object as
       * outer.
       */
      final HistoryRepository getAdapter() {
         return HistoryRepository.this;
      }
   }
}
