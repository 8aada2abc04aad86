/*
 * Binds a season's episodes to list rows and starts playback of an episode inside the player
 * activity passed as context. Binding fills the row's texts and poster, preloads one interstitial
 * per bind cycle, and follows either stored progress (stream mode 1) or a stream request for the
 * episode. The holder's methods lead to playback: showUnityAd and showInterstitialAd play once the
 * ad ends or fails, playEpisode picks a quality dialog, an embed page, the resolver or a direct
 * link, and preparePlayback hands the built media to the player. The ad state and playback model
 * are shared by all rows, and detaching resets the ad state.
 */
package app.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.databinding.InfoItemBinding;
import app.media.MediaInfo2;
import app.media.WatchProgress;
import app.player2.PlayerStateController;
import model.AnimeDetailsModel;
import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;
import repository.AppContainer;
import repository.AdRepository;
import billing.BillingManager;
import resolver.StreamResolver;
import app.ui.ViewUtils;
import app.ui.AdConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from items, which may stay null until set; the raw RecyclerView.Adapter type is why
 * binding casts each holder to EpisodeViewHolder.
 */
public final class EpisodesAdapter extends RecyclerView.Adapter {
   /**
    * Set once a bind has requested an ad, so later binds skip the preload; both detach callbacks
    * clear it, letting the next bind request again.
    */
   public boolean adRequested = false;
   /**
    * contentId, seasonNumber, showId and serverName are copied into every MediaInfo2 and playback
    * model the holders build.
    */
   public final String contentId;
   public final String seasonNumber;
   public final String showId;
   public final String serverName;
   /**
    * Cast to EasyPlexMainPlayer when playback starts, to hide its episode list.
    */
   public final PlayerContainer playerHost;
   public final AdRepository adConfigRepo;
   public final SettingsManager settingsManager;
   public final BillingManager historyRepo;
   /**
    * Supplies per-episode progress LiveData in stream mode 1 and the stream request in any other
    * mode.
    */
   public final AppContainer streamViewModel;
   /**
    * Must be the EasyPlexMainPlayer activity: ads, observers, dialogs and playback all cast it
    * back to that type or to Activity.
    */
   public final Context context;
   public List<Episode> items;
   /**
    * Replaced by each preparePlayback call, so it describes the episode played last.
    */
   public AnimeDetailsModel playbackMetadata;
   /**
    * Shared by all rows: the bind preload and showInterstitialAd create it, onAdHidden reloads it,
    * and detaching drops it so the next request builds a new one.
    */
   public MaxInterstitialAd interstitialAd;
   /**
    * Collects the handles of the background tasks queued by preparePlayback.
    */
   public final app.rx.disposables.DisposableBag disposables = new app.rx.disposables.DisposableBag();

   public EpisodesAdapter(String contentId, String seasonNumber, String showId, String serverName, PlayerContainer playerHost, AdRepository adConfigRepo, SettingsManager settingsManager, BillingManager historyRepo, AppContainer streamViewModel, EasyPlexMainPlayer context) {
      this.contentId = contentId;
      this.seasonNumber = seasonNumber;
      this.showId = showId;
      this.serverName = serverName;
      this.playerHost = playerHost;
      this.adConfigRepo = adConfigRepo;
      this.settingsManager = settingsManager;
      this.historyRepo = historyRepo;
      this.streamViewModel = streamViewModel;
      this.context = context;
   }

   /**
    * A null list counts as empty, so no row is bound before items is set.
    */
   public int getItemCount() {
      return this.items != null ? this.items.size() : 0;
   }

   /**
    * Fills one row and wires its click; items is non-null here because RecyclerView binds only
    * positions below getItemCount, which is zero for a null list.
    */
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderRaw, int position) {
      EpisodeViewHolder holder = (EpisodeViewHolder) holderRaw;

      Episode episode = this.items.get(position);
      InfoItemBinding b = holder.binding;

      ViewUtils.loadImage(this.context, episode.getPosterUrl(), b.logoImage);

      // Runs at most once until a detach resets the flag. AppLovin wins when it is the ad provider
      // and an interstitial id exists; Unity is tried only otherwise, and is keyed on the reward
      // provider rather than the ad provider. The flag is set even when neither matches.
      if (!this.adRequested) {
         if (this.context.getString(R.string.applovin).equals(this.settingsManager.getSettings().getAdProvider()) && this.settingsManager.getSettings().getInterstitialAdId() != null) {
            // The cast to Activity holds because the constructor takes an EasyPlexMainPlayer.
            this.interstitialAd = new MaxInterstitialAd(this.settingsManager.getSettings().getInterstitialAdId(), (android.app.Activity) this.context);
            this.interstitialAd.loadAd();
         } else if (this.context.getString(R.string.unityads).equals(this.settingsManager.getSettings().getRewardProvider())) {
            // The load result is ignored; showUnityAd loads again before showing.
            UnityAds.load(this.settingsManager.getSettings().getUnityPlacementId(), new EmptyUnityLoadListener());
         }

         this.adRequested = true;
      }

      b.statusText.setText(episode.getTitle());
      // Puts a dash after the number, e.g. episode number "7" reads "7 -".
      b.labelText.setText(episode.getEpisodeNumber() + " -");
      b.valueText.setText(episode.getOverview());

      // Mode 1 follows the row's stored progress through LiveData; any other mode starts a stream
      // request for this bind, given the io and main-thread schedulers and a StreamSubscriber
      // bound to this row and episode.
      if (this.settingsManager.getSettings().getStreamMode() == 1) {
         // The row's earlier observation is dropped first, so a rebound row shows only the
         // progress of the episode it holds now.
         if (holder.progress != null) {
            holder.progress.removeObservers((EasyPlexMainPlayer) this.context);
         }
         // Observing with the activity as owner ties updates to its lifecycle; PlaybackObserver
         // gets the holder and episode it updates.
         holder.progress = this.streamViewModel.getStreamLiveData(episode.getId());
         holder.progress.observe((EasyPlexMainPlayer) this.context, new PlaybackObserver(0, holder, episode));
      } else {
         this.streamViewModel.requestStream(String.valueOf(episode.getId()), this.settingsManager.getSettings().getUserAgent())
                 .h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new StreamSubscriber(holder, episode));
      }

      // The listener gets the holder, episode and adapter position as they stand at this bind.
      b.rootLayout.setOnClickListener(new DownloadClickListener(holder, episode, position, 0));
   }

   @NonNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Inflated with attachToParent false, since RecyclerView attaches rows itself.
      InfoItemBinding binding = InfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new EpisodeViewHolder(binding);
   }

   /**
    * Resets the shared ad state so a later attach preloads a fresh interstitial.
    */
   public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      this.adRequested = false;
      this.interstitialAd = null;
   }

   /**
    * Any single row leaving the window clears the ad state for the whole list, so the next bind of
    * any row preloads again.
    */
   public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
      super.onViewDetachedFromWindow((EpisodeViewHolder) holder);
      this.adRequested = false;
      this.interstitialAd = null;
   }

   /**
    * Holds one row's binding and progress observation, and carries the ad and playback steps for
    * an episode chosen on that row.
    */
   public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
      public static final int DEFAULT_INDEX = 0;
      public final InfoItemBinding binding;
      /** The adapter this row belongs to, as the click listeners read it. */
      public final EpisodesAdapter this$0 = EpisodesAdapter.this;
      /** The stored progress the row observes, in stream mode 1. */
      public LiveData<WatchProgress> progress;

      public EpisodeViewHolder(InfoItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      /**
       * Loads, then shows, a Unity ad and plays the episode when the ad completes, fails to show
       * or fails to load. With no placement id it only shows a toast and nothing plays.
       */
      public void showUnityAd(final Episode episode, final int position, final Context context) {
         if (EpisodesAdapter.this.settingsManager.getSettings().getUnityPlacementId() == null) {
            ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
         } else {
            UnityAds.load(EpisodesAdapter.this.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsLoadListener() {
               @Override
               public void onUnityAdsAdLoaded(String placementId) {
                  // The show call casts context to EasyPlexMainPlayer, so only that activity may
                  // be passed.
                  UnityAds.show((EasyPlexMainPlayer) context, EpisodesAdapter.this.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
                     @Override
                     public void onUnityAdsShowStart(String placementId) {
                     }

                     @Override
                     public void onUnityAdsShowClick(String placementId) {
                     }

                     @Override
                     public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Plays whatever the completion state is, so a skipped ad still leads to
                        // playback.
                        EpisodeViewHolder.this.playEpisode(episode, position, context);
                     }

                     @Override
                     public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        EpisodeViewHolder.this.playEpisode(episode, position, context);
                     }
                  });
               }

               @Override
               public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                  // A failed load plays at once, so playback never waits on a missing ad.
                  EpisodeViewHolder.this.playEpisode(episode, position, context);
               }
            });
         }
      }

      /**
       * Shows an AppLovin interstitial and leaves playback to the listener: hiding the ad, a
       * failed load and a failed display each play the episode. With no interstitial id it only
       * shows a toast.
       */
      public void showInterstitialAd(final Episode episode, final int position, final Context context) {
         if (EpisodesAdapter.this.settingsManager.getSettings().getInterstitialAdId() == null) {
            ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
         } else {
            // Creates and starts loading an interstitial when none is held, e.g. after a detach
            // cleared the preloaded one.
            if (EpisodesAdapter.this.interstitialAd == null) {
               EpisodesAdapter.this.interstitialAd = new MaxInterstitialAd(EpisodesAdapter.this.settingsManager.getSettings().getInterstitialAdId(), (Activity) context);
               EpisodesAdapter.this.interstitialAd.loadAd();
            }

            if (EpisodesAdapter.this.interstitialAd != null) {
               EpisodesAdapter.this.interstitialAd.showAd();
               // The listener is set on the shared instance, so its episode and position stay the
               // ones from this call until another call sets a new listener.
               EpisodesAdapter.this.interstitialAd.setListener(new MaxAdListener() {
                  @Override
                  public void onAdLoaded(MaxAd ad) {
                  }

                  @Override
                  public void onAdDisplayed(MaxAd ad) {
                  }

                  @Override
                  public void onAdHidden(MaxAd ad) {
                     EpisodeViewHolder.this.playEpisode(episode, position, context);
                     // Starts loading the next ad once this one is hidden, so the shared instance
                     // can be shown again.
                     EpisodesAdapter.this.interstitialAd.loadAd();
                  }

                  @Override
                  public void onAdClicked(MaxAd ad) {
                  }

                  @Override
                  public void onAdLoadFailed(String adUnitId, MaxError error) {
                     EpisodeViewHolder.this.playEpisode(episode, position, context);
                  }

                  @Override
                  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                     EpisodeViewHolder.this.playEpisode(episode, position, context);
                  }
               });
            } else {
               ViewUtils.showToast(context, context.getString(R.string.ad_failed_to_initialize));
            }
         }
      }

      /**
       * Hides the episode list, saves the current progress and loads the playback source, then
       * plays a stream of the episode. Quality mode 1 lets the user choose among all streams;
       * otherwise only the first stream is used, opened in EmbedActivity when its type is 1,
       * resolved when its resolver is 1, or played directly. The episode needs at least one
       * stream.
       */
      @SuppressLint("StaticFieldLeak")
      public void playEpisode(final Episode episode, final int position, final Context context) {
         ((EasyPlexMainPlayer) EpisodesAdapter.this.playerHost).binding.episodesLayout.setVisibility(View.GONE);
         ((EasyPlexMainPlayer) context).savePlaybackProgress();
         ((EasyPlexMainPlayer) context).loadPlaybackSource();
         // By this point the list is hidden and progress saved, even if the user later cancels the
         // dialog.
         if (EpisodesAdapter.this.settingsManager.getSettings().getQualityMode() == 1) {
            // Each label is quality, a dash, then source label, e.g. quality 720p from source A
            // gives "720p - A"; a label's index in the dialog equals its stream's index.
            String[] qualities = new String[episode.getStreams().size()];

            for (int i = 0; i < episode.getStreams().size(); ++i) {
               qualities[i] = episode.getStreams().get(i).getQuality() + " - " + episode.getStreams().get(i).getSourceLabel();
            }

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            alertDialog.setTitle(context.getString(R.string.select_qualities));
            alertDialog.setCancelable(true);
            // The listener gets 0 here with the context, and 1 on the resolver's dialog with the
            // links in the context's place.
            alertDialog.setItems(qualities, new QualityDialogListener(this, episode, context, position, 0));
            alertDialog.show();
         } else {
            String link = episode.getStreams().get(0).getLink();
            if (episode.getStreams().get(0).getType() == 1) {
               // Embed streams open in a separate activity that receives the link under the "link"
               // extra; no media is prepared here.
               Intent i = new Intent(EpisodesAdapter.this.context, EmbedActivity.class);
               i.putExtra("link", link);
               EpisodesAdapter.this.context.startActivity(i);
            } else if (episode.getStreams().get(0).getResolver() == 1) {
               StreamResolver badaResolver = new StreamResolver(context);
               // The resolver URL goes into a static field, so it applies to every StreamResolver
               // afterwards; when it is null, or the b_2.n check holds, the earlier value stays.
               if (EpisodesAdapter.this.settingsManager.getSettings().getResolverUrl() != null && !androidx.concurrent.futures.b_2.n(EpisodesAdapter.this.settingsManager)) {
                  StreamResolver.extractorKey = EpisodesAdapter.this.settingsManager.getSettings().getResolverUrl();
               }

               // Also static, so shared with every resolver.
               StreamResolver.hostConfig = AdConfig.hostConfig;
               // Set before resolve starts so that the results reach this callback.
               badaResolver.callback = new StreamResolver.AnimeAdapterEvents() {
                  @Override
                  public void onFailure() {
                     Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                  }

                  @Override
                  public void onLinks(ArrayList<StreamLink> result, boolean mustDialog) {
                     // mustDialog asks the user to choose among the resolved links. Otherwise the
                     // first link is played when the result holds one.
                     if (mustDialog) {
                        if (result != null) {
                           CharSequence[] qualities = new CharSequence[result.size()];

                           for (int i = 0; i < result.size(); ++i) {
                              qualities[i] = result.get(i).label;
                           }

                           AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                           alertDialog.setTitle(context.getString(R.string.select_qualities));
                           alertDialog.setCancelable(true);
                           alertDialog.setItems(qualities, new QualityDialogListener(EpisodeViewHolder.this, episode, result, position, 1));
                           alertDialog.show();
                        } else {
                           Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                        }
                     } else if (result != null && !result.isEmpty()) {
                        String link = result.get(0).url;
                        // Plays the first resolved URL with the episode's first stream as stream
                        // data.
                        preparePlayback(position, episode, episode.getStreams().get(0), link);
                     } else {
                        // With no link to play, the toast is the only outcome and the episode list
                        // stays hidden.
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                     }

                  }
               };
               // Resolves the first stream's link; the callback above handles the outcome.
               badaResolver.resolve(episode.getStreams().get(0).getLink());
            } else {
               String streamLink = episode.getStreams().get(0).getLink();
               // A direct link goes straight to playback with the first stream's data.
               preparePlayback(position, episode, episode.getStreams().get(0), streamLink);
            }
         }

      }

      /**
       * Shows the loaded interstitial of the list, if any, over the player; playing is left to the
       * caller.
       */
      public void showAd(Episode episode, int position, Context context) {
         // An ad still loading is skipped rather than waited for.
         if (EpisodesAdapter.this.interstitialAd != null && EpisodesAdapter.this.interstitialAd.isReady()) {
            EpisodesAdapter.this.interstitialAd.showAd();
         }
      }

      /**
       * Builds the player media and the stored playback model for the episode, then queues
       * background work on the disposables container. The episode number must parse as a number,
       * or this throws before playback starts; a null or non-numeric rating is read as 0.
       */
      public void preparePlayback(int position, Episode episode, StreamItem streamItem, String link) {
         int tmdbIdInt = Integer.parseInt(episode.getEpisodeNumber());
         // Quality and width come from the episode's first stream, while subtitle, referer and
         // bitrate come from streamItem, which may be another stream picked in a dialog. The title
         // joins "S0", season, "E", number and title: season "1", number "5", title "Pilot" give
         // "S01E5 : Pilot", and season "12" gives "S012E5 : Pilot". Speed index, imdb id, season
         // label, quality label and title are read from the activity's PlayerStateController.
         MediaInfo2 mediaInfo = MediaInfo2.create(EpisodesAdapter.this.contentId, null,
                 String.valueOf(episode.getStreams().get(0).getQuality()), "anime", "S0" + EpisodesAdapter.this.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle(), link, episode.getPosterUrl(), null, tmdbIdInt,
                 EpisodesAdapter.this.seasonNumber, String.valueOf(episode.getId()), EpisodesAdapter.this.showId, episode.getTitle(), EpisodesAdapter.this.serverName, position, String.valueOf(episode.getId()),
                 ((PlayerStateController) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerController()).getSpeedIndex(), episode.getStreams().get(0).getWidth(), ((PlayerStateController) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerController()).getImdbId(), ((PlayerStateController) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerController()).getSeasonLabel(), episode.getIntroStatus(),
                 episode.getOutroStatus(), ((PlayerStateController) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerController()).getQualityLabel(), ((PlayerStateController) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerController()).getTitle(), ViewUtils.parseRating(episode.getRating()), streamItem.getSubtitleUrl(), streamItem.getReferer(), streamItem.getBitrate());
         ((EasyPlexMainPlayer) EpisodesAdapter.this.context).playMedia(mediaInfo);
         // Built after playMedia, replacing any model from an earlier episode; its title is set
         // again below with the same text.
         EpisodesAdapter.this.playbackMetadata = new AnimeDetailsModel(EpisodesAdapter.this.contentId, EpisodesAdapter.this.contentId, episode.getPosterUrl(), "S0" + EpisodesAdapter.this.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle(), "", "");
         EpisodesAdapter.this.playbackMetadata.setVoteAverage(ViewUtils.parseRating(episode.getRating()));
         EpisodesAdapter.this.playbackMetadata.playerTitle = ((PlayerStateController) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerController()).getTitle();
         EpisodesAdapter.this.playbackMetadata.setPosterPath(((PlayerStateController) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerController()).getSeasonLabel());
         EpisodesAdapter.this.playbackMetadata.setTitle("S0" + EpisodesAdapter.this.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getTitle());
         EpisodesAdapter.this.playbackMetadata.setBackdropPath(episode.getPosterUrl());
         EpisodesAdapter.this.playbackMetadata.episodeNumber = episode.getEpisodeNumber();
         EpisodesAdapter.this.playbackMetadata.showId = EpisodesAdapter.this.showId;
         EpisodesAdapter.this.playbackMetadata.mediaType = "anime";
         EpisodesAdapter.this.playbackMetadata.setTmdbId(EpisodesAdapter.this.contentId);
         EpisodesAdapter.this.playbackMetadata.playbackPosition = position;
         EpisodesAdapter.this.playbackMetadata.movieId = String.valueOf(episode.getId());
         EpisodesAdapter.this.playbackMetadata.showTitle = episode.getTitle();
         EpisodesAdapter.this.playbackMetadata.seasonMovieId = String.valueOf(episode.getId());
         EpisodesAdapter.this.playbackMetadata.showMovieId = EpisodesAdapter.this.contentId;
         EpisodesAdapter.this.playbackMetadata.showSeasonNumber = EpisodesAdapter.this.seasonNumber;
         EpisodesAdapter.this.playbackMetadata.label = EpisodesAdapter.this.serverName;
         EpisodesAdapter.this.playbackMetadata.setImdbExternalId(((PlayerStateController) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerController()).getImdbId());
         EpisodesAdapter.this.playbackMetadata.setPremium(((PlayerStateController) ((EasyPlexMainPlayer) EpisodesAdapter.this.context).getPlayerController()).getSpeedIndex());
         // The profile value is copied as text only when present; otherwise imdbRating is left as
         // the constructor set it.
         if (EpisodesAdapter.this.adConfigRepo.getProfile().getValue() != null) {
            EpisodesAdapter.this.playbackMetadata.imdbRating = String.valueOf(EpisodesAdapter.this.adConfigRepo.getProfile().getValue());
         }

         // The action is built from this holder and run on the io scheduler; adding its handle to
         // disposables lets the bag own the task.
         androidx.media3.exoplayer.trackselection.d_2 holderAction = new androidx.media3.exoplayer.trackselection.d_2(this, 11);
         app.rx.core.TaskHandle disposable = new app.rx.tasks.ObservableBuilder(holderAction).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe();
         EpisodesAdapter.this.disposables.add(disposable);
      }

   }
}
