/*
 * Runs the video player activity. It turns a movie, TV episode or anime episode into a MediaInfo2,
 * hands it to the shared PlayerSession and its ExoPlayer, then restores the saved position,
 * fetches a default subtitle and queues a details model for background work. Per-episode gating
 * chooses between playing at once, asking for an ad and showing a no-stream or premium dialog. Ads
 * come from a MAX interstitial with a Unity rewarded fallback. Watch progress goes to local
 * storage or to the API, depending on the watch-progress setting. The media type from
 * PlayerUiController ("0", "1" or "anime") picks the branch in the progress, subtitle and details
 * methods.
 */
package com.jalvobex.ui.player.activities;

import injection.InjectionHelper;
import util.OptionalCompat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.ActivityUtils;
import app.ui.AdConfig;
import app.ui.SubtitleDownloadTask;
import app.ui.ViewUtils;

import com.applovin.impl.tx;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.jalvobex.EasyPlexApp;
import com.jalvobex.R;
import com.jalvobex.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.UnityAds;

import app.databinding.PlayerControlsBinding;
import app.databinding.PlayerDetailBinding;

import app.media.MediaInfo2;
import app.media.WatchProgress;
import app.player.listeners.PlayerActivity;
import app.player.listeners.StreamSelectListener;
import playback.ResumeInsertAdapter;
import app.player.listeners.PlayerDataObserver;
import app.player.listeners.PlaybackRunnable;
import app.player.listeners.FilterPredicate;
import app.player.listeners.PlayerStateObserver;
import app.player.listeners.PlayerDialogClickListener;
import app.player.listeners.QualitySelectionCallback;
import app.player.listeners.PlayerButtonClickListener;
import app.player.PlayerContainer;
import app.player.HistoryRepository;
import app.player.CastAdapter;
import app.player.EpisodesAdapter;
import app.player.MoviesListAdapter;
import app.player.SubtitleAdapter;
import app.player.SubtitleAdapter2;
import app.streams.ResolveCallback;
import app.player.PlayerMoviesAdapter;
import playersession.PlayerSession;
import app.playback.Playlist;
import app.playback.AdSessionContext;
import tracking.SubtitleHandler;
import app.player3.AdTracker;
import ads.AdGroup;
import ads.AdInfo;
import adevents.AdEventListener;
import playercontrol.PlaybackListener;
import playercontrol.HistoryHandler;
import dialogs.SpeedSettings;
import ui.player.TrackSelectionDialog;
import billing.BillingManager;
import uicontroller.PlayerUiController;
import app.rx.disposables.DisposableBag;
import app.rx.disposables.Subscription;
import completable.ActionCompletable;
import schedulers.SchedulerProvider;
import mainthread.MainThreadScheduler;
import observers.ItemViewHolder;
import app.ui.handlers.ChoiceClickListener;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.PlaybackOptionClickListener;
import app.ui.controller.PlaybackControllerView;
import app.ui.controller.EmptyAnimationListener;
import callbacks.SubtitleDownloadCallback;
import androidx.core.view.inputmethod.CallbackDispatcher;
import runnables.SubtitleRunnable2;
import runnables.SubtitleRunnable4;
import transitions.TransitionType;
import transitions.PlayerState;
import states.WebAdState;
import states.AdStateBase;
import resolver.StreamResolver;
import repository.AppContainer;
import repository.AnimeRepository;
import model.AnimeDetailsModel;
import model.MediaItem2;
import seasons.SeasonData;
import episodes.EpisodeStream;
import genres.Genre;
import subtitles.SubtitleItem;
import cast.CastItem;
import versioning.StreamLink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The activity acts as three collaborators besides being the player screen. setupPlayer registers
 * it as the session context's playback listener and player container, and showTrackSelectionDialog
 * makes it the track dialog's dismiss listener. Most state is held in public fields so that the
 * listener and runnable classes built with this activity can reach it.
 */
public class EasyPlexMainPlayer extends PlayerActivity implements PlaybackListener, PlayerContainer, DialogInterface.OnDismissListener {

    public static final int defaultCode = 0;

    public String sourceUrl;
    /**
     * Created in onCreate only when a MAX interstitial unit is configured, and created again by
     * prepareEpisode. It stays null otherwise, and startEpisode tests that null to choose the
     * rewarded path. Each show path attaches a new listener and calls loadAd again once the ad is
     * hidden.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * playEpisode and onBackPressed cancel this timer and then set it to null, so their null
     * checks skip a second cancel.
     */
    public CountDownTimer hideTimer;
    /**
     * The MediaInfo2 built most recently for playback. The play paths and the subtitle paths
     * overwrite it before calling startPlayer or switchMedia. setupPlayer seeds it from
     * pendingMedia, while onResume builds into pendingMedia and leaves this field unchanged.
     */
    public MediaInfo2 currentMedia;
    public String subtitlePath;
    public int selectedPosition;
    public app.player.AdPlayerHost adapter;
    /**
     * Holds the name of the chosen movie's last genre. The genre loops in startMoviePlayback and
     * prepareMovie set it, and both pass it to MediaInfo2.create. A movie with no genres leaves
     * the earlier value in place.
     */
    public String currentSource;
    /**
     * Holds the StreamResolver for the link currently being resolved. Each resolving path creates
     * a fresh one, assigns its callback and then calls resolve. onBackPressed sets it to null.
     */
    public StreamResolver interstitialHelper;
    /**
     * The PlayerSession that owns the playlist and the ExoPlayer. startPlayer and switchMedia
     * change media through it, and setupPlayer wires the playlist, the ad parts and the session
     * context into it.
     */
    public PlayerSession adSession;
    /**
     * Carries the player, the ad container, the web view and resumePosition. savePlaybackProgress
     * writes resumePosition. startPlayer and onNewIntent reset it to the same sentinel that
     * savePlaybackProgress stores for an item that cannot be seeked.
     */
    public Playlist playlist;
    /**
     * setupPlayer copies these ad, subtitle and history parts into the session and its context. It
     * copies whatever the fields hold at that moment, including null.
     */
    public SubtitleHandler subtitle;
    public AdTracker adTracker;
    public AdGroup adGroup;
    public AdInfo adInfo;
    public AdEventListener adListener;
    public AdSessionContext adSessionContext;
    public HistoryHandler history;
    /**
     * setupPlayer points this SpeedSettings at the activity's ExoPlayer and at this activity as
     * its context.
     */
    public SpeedSettings cast;
    /**
     * The playEpisode and playEpisodeAlt branches call showPurchaseFlow on it.
     */
    public BillingManager billingManager;
    public SharedPreferences.Editor prefsEditor;
    public PlayerUiController uiController;
    /**
     * Supplies local watch progress through observeById and remote resume lookups through
     * searchCredits and api. It also provides the subtitle searches and the sendResume call used
     * by savePlaybackProgress.
     */
    public AppContainer mediaRepository;
    public AnimeRepository animeRepository;
    public EpisodesAdapter episodesAdapter;
    public MoviesListAdapter moviesAdapter;
    public SubtitleAdapter subtitleAdapter;
    public SubtitleAdapter2 subtitleAdapter2;
    public HistoryRepository historyRepository;
    public CastAdapter castAdapter;
    public ResolveCallback resolveCallback;
    public PlayerMoviesAdapter playerPresenter;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * A details model rebuilt by prepareSourceRequest, by loadPlaybackSource and by the direct
     * path of playTvEpisode. Each rebuild happens just before a background completable is queued
     * with this activity, so the latest assignment is what the activity holds when that
     * completable is created.
     */
    public AnimeDetailsModel animeDetails;
    /**
     * savePlaybackProgress sets this in local mode, just before queuing the background completable
     * for it.
     */
    public WatchProgress watchProgress;
    public String sourceType;
    /**
     * Holds the "from_download" intent extra. When it is non-null, non-empty and not "yes",
     * savePlaybackProgress also calls loadPlaybackSource.
     */
    public String fromDownloadFlag;
    public playerui.PlayerBinding playerBinding;
    public listeners.PlayerEventListener eventListener;
    /**
     * startMoviePlayback resets this to false before saving progress for the outgoing item.
     */
    public boolean isPlaybackStarted = false;
    /**
     * Collects the background completables queued by this class. onBackPressed clears it before
     * the activity finishes.
     */
    public final DisposableBag disposables = new DisposableBag();
    /**
     * Set in createControllerView to true whenever statusCode is not "1". onCreate publishes its
     * negation as premiumMode on the controller.
     */
    public boolean adsPending = false;
    /**
     * Counts the retries made by handlePlaybackError. The < 1 check allows a single retry.
     */
    public int retryCount = 0;
    public EasyPlexMainPlayer self = this;
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    /**
     * Paging setup with pages of 6 items, a first load of 6, prefetching once the list is within 6
     * items of an edge, and placeholders for rows that have not loaded yet.
     */
    public final PagedList.Config pagedConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(6)
            .setPrefetchDistance(6)
            .setPageSize(6)
            .build();


    public EasyPlexMainPlayer() {
        new MutableLiveData<>();
    }

    /**
     * Static entry point for playing a movie item. It saves the outgoing item's progress and
     * queues its details model, then either shows a server picker (quality dialog mode 1) or uses
     * the item's first video. That first video is opened in EmbedActivity, resolved through
     * StreamResolver, or played directly, chosen by its embed and supportedHosts flags in that
     * order. Outside mode 1, index 0 of the video list is read without a size check, so the item
     * must have at least one video.
     */
    public static void startMoviePlayback(EasyPlexMainPlayer player, MediaItem2 item) {
        // --- 1. Stop tracking previous movie ---
        player.isPlaybackStarted = false;
        // Progress is saved first, while the ExoPlayer and PlayerUiController still describe the
        // outgoing item. prepareSourceRequest then reads the same controller values.
        player.savePlaybackProgress();

        // --- 2. Store the source details ---
        player.prepareSourceRequest();

        // --- 3. Hide episode list if visible ---
        if (player.binding.episodesLayout.getVisibility() == View.VISIBLE) {
            player.binding.episodesLayout.setVisibility(View.GONE);
        }

        // Only the value 1 opens the picker. A value of 0, or any other value, falls through to
        // the first-video branch, so unknown settings behave like 0.
        int qualityMode = player.settingsManager.getSettings().getQualityDialogMode();

        //   MODE 1: Quality LIST (multiple qualities)
        if (qualityMode == 1) {
            // Each label is "server - lang". For example, a video on server "S1" with language
            // "en" shows as "S1 - en". An item with no videos gives an empty array and an empty
            // dialog.
            String[] qualityArray = new String[item.getVideos().size()];

            for (int i = 0; i < item.getVideos().size(); i++) {
                qualityArray[i] =
                        item.getVideos().get(i).getServer()
                                + " - "
                                + item.getVideos().get(i).getLang();
            }

            AlertDialog.Builder selectQualities =
                    new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
            selectQualities.setTitle(
                    player.getString(R.string.select_qualities)
            );
            selectQualities.setCancelable(true);
            // The pick goes to PlayerDialogClickListener with kind 1, which receives the player
            // and the whole item.
            selectQualities.setItems(qualityArray,
                    new PlayerDialogClickListener(player, item, 1));
            selectQualities.show();

        }

        //   Otherwise → first source
        else {
            // Only video 0 is used. Its link, server name and stream type feed every mode below.
            String link = item.getVideos().get(0).getLink();
            String q = item.getVideos().get(0).getServer();
            int quality = item.getVideos().get(0).getStreamType();

            // Source name comes from the last genre
            for (Genre genre : item.getGenres()) {
                // Each pass overwrites currentSource, so the name of the last genre wins. For
                // genres A, B and C it ends as "C". With an empty list it keeps its old value.
                player.currentSource = genre.getName();
            }

            // --- EMBED PLAYER MODE ---
            if (item.getVideos().get(0).getEmbed() == 1) {
                // Embed videos are only handed to EmbedActivity, with the raw link under "link".
                // The player here is not restarted.
                Intent i2 = new Intent(player, EmbedActivity.class);
                i2.putExtra("link", link);
                safeStartActivity(player, i2);
            }

            // --- RESOLVED STREAM MODE ---
            else if (item.getVideos().get(0).getSupportedHosts() == 1) {
                // A new resolver is made per request. extractorKey and apiKey are static fields,
                // so setting them affects every StreamResolver, not only this one. The extractor
                // key is set only when a resolver config exists and b_2.n of the settings manager
                // returns false.
                player.interstitialHelper = new StreamResolver(player);

                if (player.settingsManager.getSettings().getResolverConfig() != null &&
                        !androidx.concurrent.futures.b_2.n(player.settingsManager)) {
                    StreamResolver.extractorKey =
                            android.support.v4.media.session.f.c(player.settingsManager,
                                    player.interstitialHelper);
                }

                StreamResolver.apiKey = AdConfig.resolverKey;

                // The callback is assigned before resolve is called. It receives the item along
                // with video 0's server name and stream type, and resolve gets the link itself.
                player.interstitialHelper.callback =
                        new QualitySelectionCallback(
                                player,
                                item,
                                q,
                                quality
                        );

                player.interstitialHelper.resolve(link);

            }

            // --- DIRECT PLAYBACK ---
            else {
                // The direct path fills both id slots with the item id, while prepareMovie passes
                // null in the second one. The intro and outro statuses come from
                // PlayerUiController here, whereas prepareMovie reads them from the item.
                player.currentMedia = MediaInfo2.create(
                        String.valueOf(item.getId()),
                        String.valueOf(item.getId()),
                        q,
                        "0",
                        item.getTitle(),
                        link,
                        item.getPosterPath(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        quality,
                        item.getImdbExternalId(),
                        item.getBackdropUrl(),
                        ((PlayerUiController) player.playbackUi()).introStatus.get(),
                        ((PlayerUiController) player.playbackUi()).outroStatus.get(),
                        player.currentSource,
                        null,
                        item.getVoteAverage(),
                        String.valueOf(item.getVideos().get(0).getIntroStart()),
                        String.valueOf(item.getVideos().get(0).getIntroEnd()),
                        item.getVideos().get(0).getPlayerType()
                );
                // startPlayer replaces what the session plays. It also restores progress, loads
                // subtitles and queues the details model for the new item.
                player.startPlayer(player.currentMedia);

            }
        }
    }
    /**
     * Unlocks an episode with the interstitial. Once the ad is closed, the episode plays by media
     * type. A load failure or a display failure sends the request to loadRewardedAdForEpisode
     * instead. With no MAX unit configured it returns without playing anything.
     */
    public final void showAdForEpisode(final SeasonData seasonData,
                                       final int position) {
        if (settingsManager.getSettings().getMaxInterstitialUnit() == null ||
                settingsManager.getSettings().getMaxInterstitialUnit().isEmpty()) {
            return;
        }
        interstitialAd.showAd();
        interstitialAd.setListener(new MaxAdListener() {

            @Override
            public void onAdLoaded(MaxAd ad) {
            }
            @Override
            public void onAdHidden(MaxAd ad) {
                // Pre-load ad for next opportunity
                interstitialAd.loadAd();
                // Play the selected episode after ad
                // If episode mode → play Tv episode
                if (((PlayerUiController) playbackUi()).getMediaType().equals("1")) {
                    // Only media type "1" plays through playTvEpisode. "anime" and any other value
                    // go to playAnimeEpisode.
                    playTvEpisode(seasonData, position);
                }
                // If anime mode → play anime episode
                else {
                    playAnimeEpisode(seasonData, position);
                }
            }
            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Ad failed → fallback to rewarded ads
                loadRewardedAdForEpisode(seasonData, position);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Ad failed → fallback to rewarded ads
                loadRewardedAdForEpisode(seasonData, position);
            }
        });
    }
    /**
     * Movie counterpart of showAdForEpisode. It has no unit check, so interstitialAd must already
     * be non-null when this is called. Once the ad closes, it plays through prepareMovie and then
     * reloads the ad, which is the reverse order of the episode path.
     */
    public final void showInterstitialThenPlay(final MediaItem2 item) {

        interstitialAd.showAd();

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {}
            @Override
            public void onAdHidden(MaxAd ad) {
                // Start playback ONLY after ad closed
                prepareMovie(EasyPlexMainPlayer.this, item);

                // Load next interstitial ad
                interstitialAd.loadAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {}

            @Override
            public void onAdClicked(MaxAd ad) {}

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Fallback to rewarded ads
                loadRewardedAdForMovie(item);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Fallback to rewarded ads
                loadRewardedAdForMovie(item);
            }
        });
    }
    /**
     * Plays the item's first video straight away. Unlike startMoviePlayback, it shows no server
     * picker, does no embed or resolver check, and neither saves progress nor queues a details
     * model. The item must have at least one video, because index 0 is read without a check.
     */
    public static void prepareMovie(EasyPlexMainPlayer player, MediaItem2 item) {

        if (player.binding.episodesLayout.getVisibility() == View.VISIBLE) {
            player.binding.episodesLayout.setVisibility(View.GONE);
        }

        // Extract genre source
        List<Genre> genres = item.getGenres();
        // As in startMoviePlayback, the last genre in the list becomes currentSource.
        for (Genre g : genres) {
            player.currentSource = g.getName();
        }

        // Basic media data
        String channelName = item.getTitle();
        String poster      = item.getPosterPath();
        String videoId     = item.getId();
        // The link, server name and stream type all come from video 0 and are used unchanged,
        // without resolving.
        String videoLink   = item.getVideos().get(0).getLink();
        String title       = item.getVideos().get(0).getServer();
        int quality        = item.getVideos().get(0).getStreamType();

        // Build final MediaInfo2 object
        player.currentMedia = MediaInfo2.create(
                videoId,
                null,
                title,
                "0",
                channelName,
                videoLink,
                poster,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                quality,
                item.getImdbExternalId(),
                item.getBackdropPath(),
                item.getIntroStatus(),
                item.getOutroStatus(),
                player.currentSource,
                null,
                item.getVoteAverage(),
                String.valueOf(item.getVideos().get(0).getIntroStart()),
                String.valueOf(item.getVideos().get(0).getIntroEnd()),
                item.getVideos().get(0).getPlayerType()
        );

        // startPlayer stops the current item, prepares this one, restores its saved position and
        // loads subtitles.
        player.startPlayer(player.currentMedia);


    }
    /**
     * Decides how a TV episode may start. The cases are tested in order and the first match wins:
     * no videos, then premium 1 with a_2.c(session) equal to 1, then auto-play 1 with premium not
     * 1 and a_2.c 0, then auto-play 0 with premium 0, then a_2.c 1 with premium 0; anything else
     * gets the premium dialog. For example, premium 0 with auto-play 1 and a_2.c 0 opens the
     * unlock dialog. The position must index an existing episode.
     */
    public static void playEpisode(final EasyPlexMainPlayer activity, final SeasonData seasonData,final int position) {

        // ========== 1. No Stream → Show error dialog ==========
        if (seasonData.getEpisodes().get(position).getVideos() == null ||
                seasonData.getEpisodes().get(position).getVideos().isEmpty()) {

            // Dialogs are skipped while the activity is finishing, so a selection made during
            // shutdown shows nothing.
            if (!activity.isFinishing()) {
                ActivityUtils.showNoStreamDialog(activity);
            }
        }
        else if (((PlayerUiController) activity.playbackUi()).getPremium() == 1 && androidx.concurrent.futures.a_2.c(activity.session) == 1) {
            activity.billingManager.showPurchaseFlow();
            activity.playTvEpisode(seasonData, position);
        }

        // ========== 2. Auto-play enabled → require reward ==========
        else if (activity.settingsManager.getSettings().getAutoPlayMode() == 1 && ((PlayerUiController) activity.playbackUi()).getPremium() != 1 &&
                androidx.concurrent.futures.a_2.c(activity.session) == 0) {

            // Nothing plays here. The unlock dialog offers watching an ad, going pro or closing.
            activity.showUnlockDialog(seasonData, position);
        }

        // ========== 3. Auto-play mode disabled → allow free playback ==========
        else if (activity.settingsManager.getSettings().getAutoPlayMode() == 0 && ((PlayerUiController) activity.playbackUi()).getPremium() == 0) {
            activity.playTvEpisode(seasonData, position);
        }
        //premium episode playing
        else if (androidx.concurrent.futures.a_2.c(activity.session) == 1 && ((PlayerUiController) activity.playbackUi()).getPremium() == 0) {
            activity.playTvEpisode(seasonData, position);
        }

        // ========== 5. Premium user → Must subscribe ==========
        else {
            if (!activity.isFinishing()) {
                ActivityUtils.showPremiumDialog(activity);
            }
        }
        // Cancel hide timer
        if (activity.hideTimer != null) {
            activity.hideTimer.cancel();
            activity.hideTimer = null;
        }
    }
    /**
     * Uses the same case order and tests as playEpisode but plays through playAnimeEpisode, and it
     * leaves hideTimer untouched.
     */
    public static void playEpisodeAlt(final EasyPlexMainPlayer activity, final SeasonData seasonData,final int position) {
        //Case 1: No playable stream
        if (seasonData.getEpisodes().get(position).getVideos() == null ||
                seasonData.getEpisodes().get(position).getVideos().isEmpty()) {

            if (!activity.isFinishing()) {
                ActivityUtils.showNoStreamDialog(activity);
            }
        }
        //Case 2: Premium episode & premium user
        else if (((PlayerUiController) activity.playbackUi()).getPremium() == 1 && androidx.concurrent.futures.a_2.c(activity.session) == 1) {
            activity.billingManager.showPurchaseFlow();
            activity.playAnimeEpisode(seasonData, position);
        }
        //Case 3: autoPlayMode = Ads required
        else if (activity.settingsManager.getSettings().getAutoPlayMode() == 1 && ((PlayerUiController) activity.playbackUi()).getPremium() != 1 &&
                androidx.concurrent.futures.a_2.c(activity.session) == 0) {

            activity.showUnlockDialog(seasonData, position);
        }
        //Case 4: autoPlayMode disabled → always play
        else if (activity.settingsManager.getSettings().getAutoPlayMode() == 0 && ((PlayerUiController) activity.playbackUi()).getPremium() == 0) {

            activity.playAnimeEpisode(seasonData, position);
        }
        //Case 5: Premium user
        else if (androidx.concurrent.futures.a_2.c(activity.session) == 1 && ((PlayerUiController) activity.playbackUi()).getPremium() == 0) {
            activity.playAnimeEpisode(seasonData, position);
        }
        //Case 6: Show upgrade dialog for premium episodes
        else {
            // Show premium episode dialog
            if (!activity.isFinishing()) {
                ActivityUtils.showPremiumDialog(activity);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final void playAnimeEpisode(SeasonData resume,int position) {
        // Saved before any field is read, so the outgoing item's id and position are recorded
        // rather than the new one's.
        savePlaybackProgress();

        // Hide episode list
        if (binding.episodesLayout.getVisibility() == View.VISIBLE) {
            binding.episodesLayout.setVisibility(View.GONE);
        }
        String data = resume.getEpisodes().get(position).getStillPath();
        // Everything below reads video 0 of the episode, so an episode with an empty video list
        // throws here.
        String u = resume.getEpisodes().get(position).getVideos().get(0).getServer();
        String title = "S0" + ((PlayerUiController) playbackUi()).getSeasonNumber() + "E" + resume.getEpisodes().get(position).getEpisodeNumber() + " : " + resume.getEpisodes().get(position).getName();
        String ur_3 = resume.getEpisodes().get(position).getVideos().get(0).getLink();
        int streamType = resume.getEpisodes().get(position).getVideos().get(0).getStreamType();
        // parseInt throws on a non-numeric episode number before anything is played or resolved.
        Integer epNumber = Integer.parseInt(resume.getEpisodes().get(position).getEpisodeNumber());
        // episodeDuration holds the intro status and episodeIntroEnd holds the outro status.
        // MediaInfo2 receives them in the intro then outro positions.
        int episodeDuration = resume.getEpisodes().get(position).getIntroStatus();
        int episodeIntroEnd = resume.getEpisodes().get(position).getOutroStatus();
        int getPlayer = resume.getEpisodes().get(position).getVideos().get(0).getPlayerType();
        String intro_start = resume.getEpisodes().get(position).getVideos().get(0).getIntroStart();
        String intro_end = resume.getEpisodes().get(position).getVideos().get(0).getIntroEnd();

        // A supportedHosts value of 1 sends the link through StreamResolver first. Any other value
        // plays the link as it is, in the else branch.
        if (resume.getEpisodes().get(position).getVideos().get(0).getSupportedHosts() == 1) {
            interstitialHelper = new StreamResolver(this);

            if (settingsManager.getSettings().getResolverConfig() != null && !androidx.concurrent.futures.b_2.n(settingsManager)) {
                StreamResolver.extractorKey = android.support.v4.media.session.f.c(settingsManager, interstitialHelper);
            }
            StreamResolver.apiKey = AdConfig.resolverKey;
            // onLinks gets the resolved streams. isMultiQuality decides between a picker and
            // playing the first stream directly.
            interstitialHelper.callback = new StreamResolver.AnimeAdapterEvents() {
                @Override
                public void onLinks(ArrayList<StreamLink> streams, boolean isMultiQuality) {
                    if (isMultiQuality)  {
                        if (streams != null) {
                            // Picker labels are the streams' quality strings, in the order the
                            // resolver returned them, so index i of the picker maps to
                            // streams.get(i).
                            CharSequence[] values = new CharSequence[streams.size()];
                            for (int i = 0; i < streams.size(); i++) {
                                values[i] = streams.get(i).quality;
                            }
                            AlertDialog.Builder d = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                            d.setTitle(getString(R.string.select_qualities));
                            d.setCancelable(true);
                            // ResumeInsertAdapter gets media type "anime" and every value captured
                            // above, so the chosen stream can be turned into a MediaInfo2 without
                            // reading the episode again.
                            d.setItems(values, new ResumeInsertAdapter(EasyPlexMainPlayer.this, u, "anime", title, streams, data, epNumber, resume, position, streamType, episodeDuration, episodeIntroEnd, intro_start, intro_end, getPlayer));
                            d.show();


                        } else Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                    } else {
                        // The single-stream path uses the first resolved URL in place of the
                        // episode link. streams must hold at least one entry here.
                        currentMedia = MediaInfo2.create(
                                ((PlayerUiController) playbackUi()).getMediaId(),
                                null,
                                u,
                                "anime",
                                title,
                                streams.get(0).url,
                                data,
                                null,
                                epNumber,
                                ((PlayerUiController) playbackUi()).getSeasonNumber(),
                                String.valueOf(resume.getEpisodes().get(position).getTmdbId()),
                                ((PlayerUiController) playbackUi()).getSerieId(),
                                resume.getEpisodes().get(position).getName(),
                                ((PlayerUiController) playbackUi()).getSeasonNumber(),
                                position,
                                String.valueOf(resume.getEpisodes().get(position).getTmdbId()),
                                ((PlayerUiController) playbackUi()).getPremium(),
                                streamType,
                                ((PlayerUiController) playbackUi()).getImdbId(),
                                ((PlayerUiController) playbackUi()).getBackdropPath(),
                                episodeDuration,
                                episodeIntroEnd,
                                ((PlayerUiController) playbackUi()).getMediaGenre(),
                                ((PlayerUiController) playbackUi()).getPosterPath(),
                                ViewUtils.parseRating(resume.getEpisodes().get(position).getVoteAverage()),
                                intro_start,
                                intro_end,
                                getPlayer);
                        startPlayer(currentMedia);
                    }
                }

                @Override
                public void onFailure() {
                    // A resolve failure only shows a toast. startPlayer is not reached, so the
                    // player keeps whatever it had.
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };

            // resolve runs only after the callback is in place.
            interstitialHelper.resolve(ur_3);
        } else {
            // Direct path: the same MediaInfo2 as the resolved single stream, but carrying the
            // episode's own link.
            currentMedia = MediaInfo2.create(
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    null,
                    u,
                    "anime",
                    title,
                    ur_3,
                    data,
                    null,
                    epNumber,
                    ((PlayerUiController) playbackUi()).getSeasonNumber(),
                    String.valueOf(resume.getEpisodes().get(position).getTmdbId()),
                    ((PlayerUiController) playbackUi()).getSerieId(),
                    resume.getEpisodes().get(position).getName(),
                    ((PlayerUiController) playbackUi()).getSeasonNumber(),
                    position,
                    String.valueOf(resume.getEpisodes().get(position).getTmdbId()),
                    ((PlayerUiController) playbackUi()).getPremium(),
                    streamType,
                    ((PlayerUiController) playbackUi()).getImdbId(),
                    ((PlayerUiController) playbackUi()).getBackdropPath(),
                    episodeDuration,
                    episodeIntroEnd,
                    ((PlayerUiController) playbackUi()).getMediaGenre(),
                    ((PlayerUiController) playbackUi()).getPosterPath(),
                    ViewUtils.parseRating(resume.getEpisodes().get(position).getVoteAverage()),
                    intro_start,
                    intro_end,
                    getPlayer);
            startPlayer(currentMedia);
        }
    }
    @SuppressLint("StaticFieldLeak")
    public final void playTvEpisode(SeasonData resume,int position) {
        // The outgoing progress is saved before the episode fields below are read or changed.
        savePlaybackProgress();

        // Hide episode list
        if (binding.episodesLayout.getVisibility() == View.VISIBLE) {
            binding.episodesLayout.setVisibility(View.GONE);
        }

        // Replace the still path with the server url when one is set
        if (resume.getEpisodes().get(position).getStillPath() != null &&
                !resume.getEpisodes().get(position).getStillPath().isEmpty()) {

            resume.getEpisodes().get(position).setStillPath(settingsManager.getSettings().getServerUrl());
        }

        // Default vote average
        if (resume.getEpisodes().get(position).getVoteAverage() == null) {

            // Written onto the shared episode object, so later reads of this episode also see "0".
            // parseRating below always gets a string.
            resume.getEpisodes().get(position).setVoteAverage(String.valueOf(0));
        }

        // Extended metadata
        String ur_2 = resume.getEpisodes().get(position).getEpisodeCode();
        String u = resume.getEpisodes().get(position).getVideos().get(0).getServer();
        String title = "S0" + ((PlayerUiController) playbackUi()).getSeasonNumber() + "E"
                + resume.getEpisodes().get(position).getEpisodeNumber()
                + " : " + resume.getEpisodes().get(position).getName();

        String ur_3 = resume.getEpisodes().get(position).getVideos().get(0).getLink();
        String s_id = String.valueOf(resume.getEpisodes().get(position).getTmdbId());
        // getPlayer holds the stream type and getPlayer1 the player type. MediaInfo2 takes them in
        // that order: stream type in the stream slot, player type last.
        int getPlayer = resume.getEpisodes().get(position).getVideos().get(0).getStreamType();

        // parseInt throws on a non-numeric episode number, so such an episode fails before
        // playback changes.
        Integer episodeNumber = Integer.parseInt(resume.getEpisodes().get(position).getEpisodeNumber());
        int episodeDuration = resume.getEpisodes().get(position).getIntroStatus();
        int episodeIntroEnd = resume.getEpisodes().get(position).getOutroStatus();

        // Player type and intro timestamps from the episode's stream
        int getPlayer1 = resume.getEpisodes().get(position).getVideos().get(0).getPlayerType();
        String intro_start = resume.getEpisodes().get(position).getVideos().get(0).getIntroStart();
        String intro_end   = resume.getEpisodes().get(position).getVideos().get(0).getIntroEnd();

        // The supportedHosts flag of video 0 chooses between resolving and playing directly, as in
        // the anime path.
        int serverId = resume.getEpisodes().get(position).getVideos().get(0).getSupportedHosts();

        // Link has to be resolved first
        if (serverId == 1) {
            interstitialHelper = new StreamResolver(this);

            if (settingsManager.getSettings().getResolverConfig() != null && !androidx.concurrent.futures.b_2.n(settingsManager)) {
                StreamResolver.extractorKey = android.support.v4.media.session.f.c(settingsManager, interstitialHelper);
            }
            StreamResolver.apiKey = AdConfig.resolverKey;

            interstitialHelper.callback = new StreamResolver.AnimeAdapterEvents() {
                @Override
                public void onLinks(ArrayList<StreamLink> streams, boolean isMultiQuality) {

                    if (isMultiQuality) {
                        // Show quality selection
                        if (streams != null) {
                            CharSequence[] values = new CharSequence[streams.size()];
                            for (int i = 0; i < streams.size(); i++) {
                                values[i] = streams.get(i).quality;
                            }

                            // The picker is built only while the activity is alive, because the
                            // resolver's answer comes back asynchronously.
                            if(!isFinishing()) {

                                AlertDialog.Builder d = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                                d.setTitle(getString(R.string.select_qualities));
                                d.setCancelable(true);

                                // Listener that inserts the final stream
                                StreamSelectListener streamSelectListener = new StreamSelectListener(
                                        new SubtitleFileHandler(EasyPlexMainPlayer.this),
                                        u,
                                        "1",
                                        title,
                                        streams,
                                        resume,
                                        position,
                                        ((PlayerUiController) playbackUi()).getSerieId(),
                                        getPlayer,
                                        episodeDuration,
                                        episodeIntroEnd,
                                        intro_start,
                                        intro_end,
                                        getPlayer1
                                );

                                d.setItems(values, streamSelectListener);
                                d.show();
                            }

                        } else {
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    }

                    else {

                        // Only one stream → build item and play
                        currentMedia = MediaInfo2.create(
                                ((PlayerUiController) playbackUi()).getMediaId(),
                                null,
                                u,
                                "1",
                                title,
                                streams.get(0).url,
                                resume.getEpisodes().get(position).getStillPath(),
                                null,
                                episodeNumber,
                                ((PlayerUiController) playbackUi()).getSeasonNumber(),
                                String.valueOf(resume.getEpisodes().get(position).getTmdbId()),
                                ((PlayerUiController) playbackUi()).getSerieId(),
                                resume.getEpisodes().get(position).getName(),
                                ((PlayerUiController) playbackUi()).getSeasonNumber(),
                                position,
                                String.valueOf(resume.getEpisodes().get(position).getTmdbId()),
                                ((PlayerUiController) playbackUi()).getPremium(),
                                getPlayer,
                                ((PlayerUiController) playbackUi()).getImdbId(),
                                ((PlayerUiController) playbackUi()).getBackdropPath(),
                                episodeDuration,
                                episodeIntroEnd,
                                ((PlayerUiController) playbackUi()).getMediaGenre(),
                                ((PlayerUiController) playbackUi()).getPosterPath(),
                                ViewUtils.parseRating(resume.getEpisodes().get(position).getVoteAverage()),
                                intro_start,
                                intro_end,
                                getPlayer1
                        );

                        startPlayer(currentMedia);
                    }
                }

                @Override
                public void onFailure() {
                    // A resolve failure only shows a toast, and the previous item keeps its state.
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };

            // resolve is called only after the callback has been assigned.
            interstitialHelper.resolve(ur_3);

        }
        // Direct stream
        else {
            // Direct path: the episode link is played without resolving.
            currentMedia = MediaInfo2.create(
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    null,
                    u,
                    "1",
                    title,
                    ur_3,
                    resume.getEpisodes().get(position).getStillPath(),
                    null,
                    episodeNumber,
                    ((PlayerUiController) playbackUi()).getSeasonNumber(),
                    String.valueOf(resume.getEpisodes().get(position).getTmdbId()),
                    ((PlayerUiController) playbackUi()).getSerieId(),
                    resume.getEpisodes().get(position).getName(),
                    ((PlayerUiController) playbackUi()).getSeasonNumber(),
                    position,
                    String.valueOf(resume.getEpisodes().get(position).getTmdbId()),
                    ((PlayerUiController) playbackUi()).getPremium(),
                    getPlayer,
                    ((PlayerUiController) playbackUi()).getImdbId(),
                    ((PlayerUiController) playbackUi()).getBackdropPath(),
                    episodeDuration,
                    episodeIntroEnd,
                    ((PlayerUiController) playbackUi()).getMediaGenre(),
                    ((PlayerUiController) playbackUi()).getPosterPath(),
                    ViewUtils.parseRating(resume.getEpisodes().get(position).getVoteAverage()),
                    intro_start,
                    intro_end,
                    getPlayer1
            );
            // startPlayer has already rebuilt animeDetails through loadPlaybackSource and queued
            // that task. The block below replaces the model with an episode-specific one before
            // PlaybackRunnable kind 2 is queued.
            startPlayer(currentMedia);
            // Store the episode details
            animeDetails = new AnimeDetailsModel(
                            ((PlayerUiController) playbackUi()).getMediaId(),
                            ((PlayerUiController) playbackUi()).getMediaId(),
                            resume.getEpisodes().get(position).getStillPath(),
                            title,
                            "",
                            "");

            animeDetails.setVoteAverage(ViewUtils.parseRating(resume.getEpisodes().get(position).getVoteAverage()));
            animeDetails.posterPath = ((PlayerUiController) playbackUi()).getPosterPath();
            animeDetails.setBackdropPath(((PlayerUiController) playbackUi()).getBackdropPath());
            animeDetails.setName(title);
            animeDetails.setPosterUrl(resume.getEpisodes().get(position).getStillPath());
            animeDetails.episodeNumber = String.valueOf(episodeNumber);
            // episodeName gets the episode code (ur_2), while episodeTitle gets the episode's
            // name.
            animeDetails.episodeName = ur_2;
            animeDetails.mediaType = "1";
            animeDetails.setTmdbId(((PlayerUiController) playbackUi()).getMediaId());
            animeDetails.episodePosition = position;
            // The episode TMDB id, as a string, fills both episodeTmdbId and episodeId.
            animeDetails.episodeTmdbId = s_id;
            animeDetails.episodeTitle = resume.getEpisodes().get(position).getName();
            animeDetails.episodeId = s_id;
            animeDetails.seriesId = ((PlayerUiController) playbackUi()).getMediaId();
            animeDetails.seasonId = ((PlayerUiController) playbackUi()).getSeasonId();
            animeDetails.seasonNumber = ((PlayerUiController) playbackUi()).getSeasonNumber();
            animeDetails.setImdbId(((PlayerUiController) playbackUi()).getImdbId());
            animeDetails.setPremium(((PlayerUiController) playbackUi()).getPremium());


            // Queued on the io scheduler and tracked in disposables so that onBackPressed can
            // clear it.
            disposables.add(new ActionCompletable(new PlaybackRunnable(this, 2))
                    .subscribeOn(SchedulerProvider.io).subscribe());
        }
    }
    /**
     * Builds the details model for the current movie, TV show or anime
     * and hands it to a background task.
     */
    public final void prepareSourceRequest() {

        // A type other than "0", "1" or "anime" builds nothing and queues nothing, so animeDetails
        // keeps its previous value.
        String mediaType = ((PlayerUiController) playbackUi()).getMediaType(); // "0" = movie, "1" = TV

        // ======== MOVIE MODE ========
        if ("0".equals(mediaType)) {

            // For movies the backdrop goes in the third argument and the last one is null. TV and
            // anime pass the poster third and the media URL last.
            animeDetails = new AnimeDetailsModel(
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    ((PlayerUiController) playbackUi()).getBackdropPath(),
                    ((PlayerUiController) playbackUi()).getMediaName(),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                    null
            );

            animeDetails.mediaType = "0";
            animeDetails.setBackdropPath(((PlayerUiController) playbackUi()).getBackdropPath());
            animeDetails.imdbExternalId = ((PlayerUiController) playbackUi()).getImdbId();
            animeDetails.setPremium(((PlayerUiController) playbackUi()).getPremium());
            animeDetails.setUserId(session.getUserId());
            // Profile mode 1 stores the profile id and any other mode stores the user id. In mode
            // 1, session.getProfile() must be non-null.
            animeDetails.setProfileId(settingsManager.getSettings().getProfileMode() == 1
                    ? session.getProfile().getId()
                    : session.getUserId());
            // The device name is recorded next to the user and profile ids.
            animeDetails.deviceName = deviceInfo.getDevice().getName();

            // Each media type queues its own completable on io, tracked in disposables. The movie
            // one is n_2 with kind 12.
            disposables.add(new ActionCompletable(new androidx.media3.exoplayer.source.n_2(this, 12))
                    .subscribeOn(SchedulerProvider.io).subscribe());

        }
        // ======== TV MODE ========
        else if ("1".equals(mediaType)) {

            animeDetails = new AnimeDetailsModel(
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                    ((PlayerUiController) playbackUi()).getMediaName(),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaUrl())
            );

            // TV-specific episode details
            animeDetails.episodeNumber = ((PlayerUiController) playbackUi()).getEpisodeNumber();
            animeDetails.episodeName = ((PlayerUiController) playbackUi()).getEpisodeName();
            // The episode position comes from the controller's observable field rather than from
            // any episode list.
            animeDetails.episodePosition = ((PlayerUiController) playbackUi()).episodePosition.get();
            animeDetails.mediaType = "1";
            animeDetails.setBackdropPath(((PlayerUiController) playbackUi()).getBackdropPath());
            // episodeTmdbId is given the episode number for TV here.
            animeDetails.episodeTmdbId = ((PlayerUiController) playbackUi()).getEpisodeNumber();
            animeDetails.episodeTitle = ((PlayerUiController) playbackUi()).getEpisodeTitle();
            animeDetails.episodeId = ((PlayerUiController) playbackUi()).getEpisodeId();
            animeDetails.seriesId = ((PlayerUiController) playbackUi()).getMediaId();
            animeDetails.seasonId = ((PlayerUiController) playbackUi()).currentSeasonId.get();
            animeDetails.episodeName = ((PlayerUiController) playbackUi()).getEpisodeName();
            animeDetails.seasonNumber = ((PlayerUiController) playbackUi()).getSeasonNumber();
            animeDetails.setImdbId(((PlayerUiController) playbackUi()).getImdbId());
            animeDetails.posterPath = ((PlayerUiController) playbackUi()).getPosterPath();
            animeDetails.setPremium(((PlayerUiController) playbackUi()).getPremium());
            animeDetails.setUserId(session.getUserId());
            animeDetails.setProfileId(settingsManager.getSettings().getProfileMode() == 1
                    ? session.getProfile().getId()
                    : session.getUserId());
            // TV stores the device name in the same way as movies.
            animeDetails.deviceName = deviceInfo.getDevice().getName();

            // TV queues c_2 with kind 10, while anime below queues PlaybackRunnable kind 1.
            disposables.add(new ActionCompletable(new com.applovin.impl.sdk.nativeAd.c_2(this, 10))
                    .subscribeOn(SchedulerProvider.io).subscribe());
        }
        // ======== ANIME MODE ========
        else if ("anime".equals(mediaType)) {

            animeDetails = new AnimeDetailsModel(
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                    ((PlayerUiController) playbackUi()).getMediaName(),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaUrl())
            );

            // Anime-specific values
            animeDetails.episodeNumber = ((PlayerUiController) playbackUi()).getEpisodeNumber();
            animeDetails.episodeName = ((PlayerUiController) playbackUi()).getEpisodeName();
            animeDetails.episodePosition = ((PlayerUiController) playbackUi()).episodePosition.get();
            animeDetails.mediaType = "anime";
            animeDetails.setBackdropPath(((PlayerUiController) playbackUi()).getBackdropPath());
            // Anime wraps the episode number and id in String.valueOf, so a null becomes the text
            // "null" instead of staying null.
            animeDetails.episodeTmdbId = String.valueOf(((PlayerUiController) playbackUi()).getEpisodeNumber());
            animeDetails.episodeTitle = ((PlayerUiController) playbackUi()).getEpisodeTitle();
            animeDetails.episodeId = String.valueOf(((PlayerUiController) playbackUi()).getEpisodeId());
            animeDetails.seriesId = ((PlayerUiController) playbackUi()).getMediaId();
            animeDetails.seasonId = ((PlayerUiController) playbackUi()).currentSeasonId.get();
            animeDetails.episodeName = ((PlayerUiController) playbackUi()).getEpisodeName();
            animeDetails.posterPath = ((PlayerUiController) playbackUi()).getPosterPath();
            animeDetails.seasonNumber = ((PlayerUiController) playbackUi()).getSeasonNumber();
            animeDetails.setImdbId(((PlayerUiController) playbackUi()).getImdbId());
            animeDetails.setPremium(((PlayerUiController) playbackUi()).getPremium());
            animeDetails.setUserId(session.getUserId());
            animeDetails.setProfileId(settingsManager.getSettings().getProfileMode() == 1
                    ? session.getProfile().getId()
                    : session.getUserId());
            animeDetails.deviceName = deviceInfo.getDevice().getName();

            // Create background task for anime
            PlaybackRunnable animeRunnable = new PlaybackRunnable(this, 1);
            disposables.add(new ActionCompletable(animeRunnable)
                    .subscribeOn(SchedulerProvider.io).subscribe());

        }

    }
    /**
     * Seeks an anime episode to its saved position. The source is chosen by setting: the local
     * store when watch-progress mode is 1, the per-profile API when profile mode is 1 and a
     * profile id exists, and otherwise the searchCredits lookup. A remote answer seeks only when
     * its saved device id matches this device; a different device or an error starts at 0.
     */
    public final void restorePlaybackPosition() {
        if (settingsManager.getSettings().getWatchProgressMode() == 1) {
            // Local mode parses the episode id as an int, so a non-numeric id throws here. The
            // result is delivered through PlayerStateObserver kind 2.
            mediaRepository.observeById(Integer.parseInt(((PlayerUiController) playbackUi()).getEpisodeId()))
                    .observe(this, new PlayerStateObserver(this, 2));
        } else if (settingsManager.getSettings().getProfileMode() == 1 && session.getProfile().getId() != null) {

            // The lookup runs on io and the answer is delivered on the main thread, where the
            // ExoPlayer is accessed.
            mediaRepository.api.getProfileResume(((PlayerUiController) playbackUi()).getEpisodeId(),
                            session.getProfile().getId(),
                            settingsManager.getSettings().apiKey)
                    .subscribeOn(SchedulerProvider.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ItemViewHolder() {

                        @Override
                        public void onNext(Object value) {
                            WatchProgress watchProgress = (WatchProgress) value;

                            /*
                                If the previously saved device ID matches the current device ID,
                                seek to the saved watch progress position.
                                If the IDs do not match, seek to the beginning.
                            */
                            if (ViewUtils.getDeviceId(getBaseContext()).equals(
                                    watchProgress.getDeviceId())) {

                                // intValue narrows the saved position before seeking. For example,
                                // a saved 90000 seeks to 90000.
                                exoPlayer.seekTo(watchProgress.getPosition().intValue());
                            } else {
                                exoPlayer.seekTo(0L);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Subscription d) {
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onError(Throwable e) {
                            // Fallback: start from beginning
                            exoPlayer.seekTo(0L);
                        }
                    });
        }
        else {
            // Without local mode or a profile id, the episode id is looked up through
            // searchCredits with the API key.
            mediaRepository.searchCredits(((PlayerUiController) playbackUi()).getEpisodeId(), settingsManager.getSettings().apiKey)
                    .subscribeOn(SchedulerProvider.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ItemViewHolder() {

                        @Override
                        public void onNext(Object value) {
                            WatchProgress watchProgress = (WatchProgress) value;

                            /*
                                If the previously saved device ID matches the current device ID,
                                seek to the saved watch progress position.
                                If the IDs do not match, seek to the beginning.
                            */
                            if (ViewUtils.getDeviceId(getBaseContext()).equals(
                                    watchProgress.getDeviceId())) {

                                exoPlayer.seekTo(watchProgress.getPosition().intValue());
                            } else {
                                exoPlayer.seekTo(0L);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Subscription d) {
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onError(Throwable e) {
                            // Fallback: start from beginning
                            exoPlayer.seekTo(0L);
                        }
                    });
        }
    }
    /**
     * Rebuilds animeDetails from PlayerUiController for the current type and queues a background
     * completable: PlaybackRunnable kind 0 for movies, d_2 kind 10 for TV and anime. It runs on
     * every startPlayer call, from savePlaybackProgress when fromDownloadFlag is set to something
     * other than "yes", and on back press. A type other than these three does nothing.
     */
    public final void loadPlaybackSource() {
        String type = ((PlayerUiController) playbackUi()).getMediaType();
        // Movies pass "" as the last argument, whereas prepareSourceRequest passes null there.
        if ("0".equals(type)) {

            // Movie metadata
            animeDetails = new AnimeDetailsModel(
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                    ((PlayerUiController) playbackUi()).getMediaName(),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                    ""
            );

            // User / device info
            if (session.getProfile().getId() != null) {
                animeDetails.currentProfileId = String.valueOf(session.getProfile().getId());
            }

            animeDetails.setUserId(session.getUserId());
            animeDetails.setProfileId(
                    settingsManager.getSettings().getProfileMode() == 1
                            ? session.getProfile().getId()
                            : session.getUserId()
            );
            animeDetails.deviceName = deviceInfo.getDevice().getName();

            // Media-specific data
            animeDetails.setTmdbId(((PlayerUiController) playbackUi()).getMediaId());
            // The backdrop below is the media poster, as a string, unlike prepareSourceRequest,
            // which uses the backdrop path.
            animeDetails.mediaType = "0"; // Movie type
            animeDetails.setBackdropPath(String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()));
            animeDetails.imdbExternalId = ((PlayerUiController) playbackUi()).getImdbId();
            animeDetails.setPremium(((PlayerUiController) playbackUi()).getPremium());
            // The intro status goes to setHasRecap and the outro status to setSkiprecapStartIn.
            animeDetails.setHasRecap(((PlayerUiController) playbackUi()).introStatus.get());
            animeDetails.setSkiprecapStartIn(((PlayerUiController) playbackUi()).outroStatus.get());
            animeDetails.genre = ((PlayerUiController) playbackUi()).getMediaGenre();
            animeDetails.setVoteAverage(((PlayerUiController) playbackUi()).voteAverage.get());
            animeDetails.genre = ((PlayerUiController) playbackUi()).getMediaGenre();
            // PlaybackRunnable kind 0 is queued on io and tracked in disposables.
            disposables.add(new ActionCompletable(new PlaybackRunnable(this, 0))
                    .subscribeOn(SchedulerProvider.io).subscribe());


        } else if ("1".equals(type) || "anime".equals(type)) {

            // TV show metadata
            animeDetails = new AnimeDetailsModel(
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    ((PlayerUiController) playbackUi()).getMediaId(),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                    ((PlayerUiController) playbackUi()).getMediaName(),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                    String.valueOf(((PlayerUiController) playbackUi()).getMediaUrl())
            );

            // User / device info
            if (session.getProfile().getId() != null) {
                // Same profile handling as the movie branch.
                animeDetails.currentProfileId = String.valueOf(session.getProfile().getId());
            }

            animeDetails.setUserId(session.getUserId());
            animeDetails.setProfileId(
                    settingsManager.getSettings().getProfileMode() == 1
                            ? session.getProfile().getId()
                            : session.getUserId()
            );
            animeDetails.deviceName = deviceInfo.getDevice().getName();

            // Media-specific info
            animeDetails.setVoteAverage(((PlayerUiController) playbackUi()).voteAverage.get());
            animeDetails.posterPath = ((PlayerUiController) playbackUi()).getPosterPath();
            animeDetails.setBackdropPath(String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()));
            animeDetails.setName(((PlayerUiController) playbackUi()).getMediaName());
            animeDetails.episodeNumber = ((PlayerUiController) playbackUi()).getEpisodeNumber();
            animeDetails.episodeName = ((PlayerUiController) playbackUi()).getEpisodeName();
            animeDetails.mediaType = type;
            animeDetails.setTmdbId(((PlayerUiController) playbackUi()).getMediaId());
            animeDetails.episodeTmdbId = ((PlayerUiController) playbackUi()).getEpisodeNumber();
            animeDetails.episodeTitle = ((PlayerUiController) playbackUi()).getEpisodeTitle();
            animeDetails.episodeId = ((PlayerUiController) playbackUi()).getEpisodeNumber();
            animeDetails.seriesId = ((PlayerUiController) playbackUi()).getMediaId();
            animeDetails.seasonId = ((PlayerUiController) playbackUi()).currentSeasonId.get();
            animeDetails.seasonNumber = ((PlayerUiController) playbackUi()).getEpisodeName();
            animeDetails.setImdbId(((PlayerUiController) playbackUi()).getImdbId());
            animeDetails.setPremium(((PlayerUiController) playbackUi()).getPremium());

            // TV and anime both queue d_2 kind 10, so unlike prepareSourceRequest they are not
            // told apart by the task.
            disposables.add(new ActionCompletable(new androidx.media3.exoplayer.trackselection.d_2(this, 10))
                    .subscribeOn(SchedulerProvider.io).subscribe());

        }
    }
    /**
     * Movie counterpart of restoreProgressTv, keyed by the media id. Local mode observes through
     * PlayerDataObserver kind 1. Otherwise searchCredits returns a WatchProgress whose position is
     * applied only for the same device. There is no profile branch here, unlike
     * restorePlaybackPosition.
     */
    public final void restoreProgressMovie() {
        if (settingsManager.getSettings().getWatchProgressMode() == 1) {
            // The media id is parsed as an int, so a non-numeric id throws in local mode.
            mediaRepository.observeById(Integer.parseInt(((PlayerUiController) playbackUi()).getMediaId()))
                    .observe(this, new PlayerDataObserver(this, 1));
        } else {
            mediaRepository.searchCredits(((PlayerUiController) playbackUi()).getMediaId(),
                            settingsManager.getSettings().apiKey)
                    .subscribeOn(SchedulerProvider.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ItemViewHolder() {

                        @Override
                        public void onNext(Object value) {
                            WatchProgress watchProgress = (WatchProgress) value;

                            /*
                                If the previously saved device ID matches the current device ID,
                                seek to the saved watch progress position.
                                If the IDs do not match, seek to the beginning.
                            */
                            if (ViewUtils.getDeviceId(getBaseContext()).equals(
                                    watchProgress.getDeviceId())) {
                                // A matching device resumes at the saved position. For example, a
                                // saved 60000 seeks to 60000.
                                exoPlayer.seekTo(watchProgress.getPosition().intValue());

                            } else {
                                exoPlayer.seekTo(0L);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Subscription d) {
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onError(Throwable e) {
                                // Any lookup error starts the movie from 0.
                                exoPlayer.seekTo(0L);
                        }
                    });
        }
    }
    /**
     * TV counterpart, keyed by the episode id. Local mode observes through PlayerStateObserver
     * kind 1, the same class that restorePlaybackPosition uses with kind 2.
     */
    public final void restoreProgressTv() {
        if (settingsManager.getSettings().getWatchProgressMode() == 1) {
            // The episode id must be numeric, because it is parsed as an int.
            mediaRepository.observeById(Integer.parseInt(((PlayerUiController) playbackUi()).getEpisodeId()))
                    .observe(this, new PlayerStateObserver(this, 1));
        } else {
            mediaRepository.searchCredits(((PlayerUiController) playbackUi()).getEpisodeId(),
                            settingsManager.getSettings().apiKey)
                    .subscribeOn(SchedulerProvider.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ItemViewHolder() {

                        @Override
                        public void onNext(Object value) {
                            WatchProgress watchProgress = (WatchProgress) value;

                            /*
                                If the previously saved device ID matches the current device ID,
                                seek to the saved watch progress position.
                                If the IDs do not match, seek to the beginning.
                            */
                            if (ViewUtils.getDeviceId(getBaseContext()).equals(
                                    watchProgress.getDeviceId())) {

                                exoPlayer.seekTo(watchProgress.getPosition().intValue());
                            } else {
                                exoPlayer.seekTo(0L);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Subscription d) {
                        }

                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onError(Throwable e) {
                            // Fallback: start from beginning
                            exoPlayer.seekTo(0L);
                        }
                    });
        }
    }
    /** Loads the player network's interstitial before an episode is unlocked with an ad (MAX). */
    public final void prepareEpisode(SeasonData seasonData, int position) {
        // Each call replaces interstitialAd, so any earlier ad object and its listener are
        // dropped.
        interstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getMaxInterstitialUnit(), this);
        interstitialAd.loadAd();
    }

    /**
     * Unlocks an episode with an ad: a loaded interstitial plays it once closed; without one the
     * rewarded ad does.
     */
    public final void startEpisode(SeasonData seasonData, int position) {
        // Only non-null is checked, not whether an ad has finished loading.
        if (interstitialAd != null) {
            showAdForEpisode(seasonData, position);
        } else {
            loadRewardedAdForEpisode(seasonData, position);
        }
    }

    /**
     * Shows a bottom-anchored, wrap-content dialog with watch-ad, go-pro and close buttons. It is
     * not cancelable, so back presses and outside touches do not close it. Nothing is shown while
     * the activity is finishing.
     */
    public final void showUnlockDialog(SeasonData resume, int position) {
        if (!isFinishing()) {
            Dialog d = new Dialog(this);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(R.layout.watch_to_unlock);
            d.setCancelable(false);

            // The layout params come from a_2.e on the dialog window and pass through tx.a before
            // gravity and size are set below.
            WindowManager.LayoutParams wmlp = androidx.concurrent.futures.a_2.e(0, d.getWindow());
            tx.a(d, wmlp);
            wmlp.gravity = Gravity.BOTTOM;
            wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Button: Watch Ads to Unlock
            View watchAdButton = d.findViewById(R.id.view_watch_ads_to_play);
            // PlaybackOptionClickListener kind 1 receives the dialog, the season and the position
            // of the episode being unlocked.
            watchAdButton.setOnClickListener(new PlaybackOptionClickListener(this, resume, position, d, 1));

            // Button: Go Pro
            View proButton = d.findViewById(R.id.text_view_go_pro);
            // The go-pro button is handled by PlayerButtonClickListener kind 3.
            proButton.setOnClickListener(new PlayerButtonClickListener(this, 3));

            // Button: Close
            View closeButton = d.findViewById(R.id.bt_close);
            // The close button uses DialogDismissListener kind 13 with this dialog.
            closeButton.setOnClickListener(new DialogDismissListener(d, 13));

            // Show the dialog
            d.show();
            // The attributes are applied after show, so the bottom gravity and wrap sizes act on
            // the window that is actually shown.
            d.getWindow().setAttributes(wmlp);
        }
    }
    /**
     * Loads the Unity rewarded unit for a movie, with AdLoadListener holding the item. A null unit
     * shows the not-ready toast and nothing is loaded.
     */
    public final void loadRewardedAdForMovie(MediaItem2 item) {
        if (settingsManager.getSettings().getUnityRewardUnit() == null) {
            ViewUtils.showToast(this, getString(R.string.rewards_ads_not_ready));
            return;
        }

        UnityAds.load(settingsManager.getSettings().getUnityRewardUnit(), new AdLoadListener(this, item));
    }
    /**
     * Episode version: InterstitialLoadListener holds the season and the position. A null unit
     * shows the same toast.
     */
    public final void loadRewardedAdForEpisode(SeasonData resume, int position) {
        if (settingsManager.getSettings().getUnityRewardUnit() == null) {
            ViewUtils.showToast(this, getString(R.string.rewards_ads_not_ready));
            return;
        }
        UnityAds.load(settingsManager.getSettings().getUnityRewardUnit(), new InterstitialLoadListener(this, resume, position));
    }
    /**
     * Fetches a default subtitle when subtitle mode is 1, in the language saved under
     * "subs_default_lang" ("Portuguese" when unset). The "Opensubs" provider searches by IMDb id
     * and keeps srt entries with status "1" in that language. Other providers read the movie's or
     * episode's own subtitle list and take the first match, or else the first entry. A zip entry
     * is downloaded to subs.zip and applied by a delayed runnable; a plain link is applied at once
     * through switchMedia, or for TV through a runnable.
     */
    public final void loadSubtitles() {
        if (settingsManager.getSettings().getSubtitleMode() == 1) {
            String lang = preferences.getString("subs_default_lang", "Portuguese");
            if (settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
                // Type "0" searches movies by IMDb id. Every other type, anime included, searches
                // by episode number, IMDb id and season.
                if ("0".equals(((PlayerUiController) playbackUi()).getMediaType())) {
                    mediaRepository.api.searchByImdb(((PlayerUiController) playbackUi()).getImdbId())
                            .subscribeOn(SchedulerProvider.io)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new ItemViewHolder() {
                                @RequiresApi(api = 24)
                                @Override
                                public void onNext(Object value) {
                                    List<SubtitleItem> subtitles = (List<SubtitleItem>) value;
                                    String appLang = preferences.getString("subs_default_lang", "Portuguese");

                                    ArrayList<SubtitleItem> filtered = new ArrayList<>();
                                    for (SubtitleItem sub : subtitles) {
                                        // An entry qualifies only with a zip link, format "srt",
                                        // status "1", a file name and a language equal to the
                                        // saved one.
                                        if (sub.getZipLink() != null
                                                && sub.getFormat() != null
                                                && !sub.getFormat().isEmpty()
                                                && sub.getFormat().equals("srt")
                                                && sub.getStatus() != null
                                                && sub.getStatus().equals("1")
                                                && sub.getFileName() != null
                                                && sub.getLanguage().equals(appLang)) {

                                            String langCode = sub.getLanguage();
                                            String filePath = sub.getDownloadLink();
                                            String subId    = sub.getZipLink();
                                            String langName = sub.getLanguageName();

                                            filtered.add(new SubtitleItem(langName, filePath, langCode, subId));
                                            filtered.add(sub);
                                        }

                                    }

                                    // Only the first entry's zip link is downloaded, to subs.zip
                                    // under the external files directory. The whole list goes to
                                    // the b_2 callback and to the delayed runnable.
                                    if (!filtered.isEmpty()) {
                                        SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(
                                                getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                                                new androidx.media3.exoplayer.trackselection.b_2(8, new SubtitleFileHandler(EasyPlexMainPlayer.this), filtered)
                                        );

                                        downloadTask.execute(filtered.get(0).getZipLink());
                                        EasyPlexMainPlayer.this.hideLoadingAndDismiss();

                                        Looper mainLooper = Looper.getMainLooper();
                                        Handler mainHandler = new Handler(mainLooper);

                                        // SubtitleRunnable2 kind 13 is posted on the main looper
                                        // 3000 ms after the download starts; the episode branch
                                        // waits 5000 ms.
                                        mainHandler.postDelayed(new SubtitleRunnable2(13, EasyPlexMainPlayer.this, filtered), 3000L);

                                    }
                                }

                                @SuppressLint("ClickableViewAccessibility")
                                @Override
                                public void onError(Throwable e) {
                                    // Only the movie search shows a toast on error. The episode
                                    // search below ignores errors.
                                    Toast.makeText(EasyPlexMainPlayer.this, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSubscribe(Subscription d) {

                                }
                            });
                }

                else {

                    mediaRepository.api.searchEpisodeByImdb(((PlayerUiController) playbackUi()).getEpisodeNumber(),
                                    ((PlayerUiController) playbackUi()).getImdbId(),
                                    ((PlayerUiController) playbackUi()).getSeasonNumber())
                            .subscribeOn(SchedulerProvider.io)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new ItemViewHolder() {

                                @Override
                                public void onNext(Object value) {
                                    List<SubtitleItem> subtitles = (List<SubtitleItem>) value;

                                    ArrayList<SubtitleItem> filtered = new ArrayList<>();
                                    for (SubtitleItem sub : subtitles) {
                                        // The episode branch also skips entries already in the
                                        // list, a check the movie branch does not make.
                                        if (!filtered.contains(sub)
                                                && sub.getZipLink() != null
                                                && sub.getFormat() != null
                                                && !sub.getFormat().isEmpty()
                                                && Objects.equals(sub.getFormat(), "srt")
                                                && sub.getStatus() != null
                                                && sub.getStatus().equals("1")
                                                && sub.getFileName() != null
                                                && sub.getLanguage().equals(lang)) {
                                            String langCode = sub.getLanguage();
                                            String filePath = sub.getDownloadLink();
                                            String subId    = sub.getZipLink();
                                            String langName = sub.getLanguageName();

                                            filtered.add(new SubtitleItem(langName, filePath, langCode, subId));
                                            filtered.add(sub);

                                        }
                                    }

                                    if (!filtered.isEmpty()) {
                                        SubtitleDownloadTask downloadTask = new SubtitleDownloadTask(
                                                getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                                                new SubtitleDownloadCallback(7, EasyPlexMainPlayer.this, filtered)
                                        );

                                        // The download starts from the first kept entry's zip
                                        // link, as in the movie branch.
                                        downloadTask.execute(filtered.get(0).getZipLink());
                                        EasyPlexMainPlayer.this.hideLoadingAndDismiss();
                                        Looper mainLooper = Looper.getMainLooper();
                                        Handler mainHandler = new Handler(mainLooper);

                                        // The episode branch waits 5000 ms before
                                        // SubtitleRunnable2 kind 13 runs.
                                        mainHandler.postDelayed(new SubtitleRunnable2(13, EasyPlexMainPlayer.this, filtered), 5000L);

                                    }
                                }

                                @SuppressLint("ClickableViewAccessibility")
                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSubscribe(Subscription d) {

                                }
                            });

                }

            } else {
                // Other providers use the subtitles carried by the movie or episode record instead
                // of a search.
                String type = ((PlayerUiController) playbackUi()).getMediaType();
                if ("0".equals(type)) {
                    // The movie record is fetched by media id with the API key.
                    mediaRepository.searchMovies(((PlayerUiController) playbackUi()).getMediaId(),
                            settingsManager.getSettings().apiKey)
                            .subscribeOn(SchedulerProvider.io)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new ItemViewHolder() {
                                @RequiresApi(api = 24)
                                @Override
                                public void onNext(Object value) {
                                    MediaItem2 item = (MediaItem2) value;

                                    if (item.getSubtitles() != null && !item.getSubtitles().isEmpty()) {

                                        List<CastItem> castList = item.getSubtitles();
                                        if (castList != null && !castList.isEmpty()) {
                                            // FilterPredicate with the saved language and kind 0
                                            // picks the first match. The null check below treats a
                                            // null unwrap result as "no match", and the else
                                            // branch then uses the first entry.
                                            CastItem found = (CastItem) OptionalCompat.unwrap(castList.stream().
                                                            filter(new FilterPredicate(lang, 0)).
                                                            findFirst());

                                            if (found != null) {
                                                String subLink = found.getLink();
                                                String subLang =  found.getLang();
                                                // A zip value of 1 means download and unpack through
                                                // subs.zip. Any other value uses the link directly
                                                // as the subtitle.
                                                if (found.getZip() == 1) {
                                                    SubtitleDownloadTask task = new SubtitleDownloadTask(
                                                            getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                                                            new SubtitleDownloadCallback(6, EasyPlexMainPlayer.this, found)
                                                    );

                                                    task.execute(subLink);
                                                    // The toast reads "The " + language + the ready_5sec
                                                    // text. For example, language "English" gives "The
                                                    // English" followed by that string.
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + subLang + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    EasyPlexMainPlayer.this.hideLoadingAndDismiss();
                                                    Handler h = new Handler(Looper.getMainLooper());
                                                    // SubtitleRunnable4 kind 11 runs 4000 ms later on
                                                    // the main looper.
                                                    h.postDelayed(new SubtitleRunnable4(11, EasyPlexMainPlayer.this, found), 4000L);

                                                }

                                                // Non-zipped subtitles
                                                else {
                                                    // Non-zip: the movie is switched in place to a
                                                    // MediaInfo2 whose second argument is the subtitle
                                                    // language and eighth the file URI of the link. All
                                                    // episode slots stay null.
                                                    currentMedia = MediaInfo2.create(
                                                            ((PlayerUiController) playbackUi()).getMediaId(),
                                                            subLang,
                                                            ((PlayerUiController) playbackUi()).getMediaTitle(),
                                                            ((PlayerUiController) playbackUi()).getMediaType(),
                                                            ((PlayerUiController) playbackUi()).getMediaName(),
                                                            String.valueOf(((PlayerUiController) playbackUi()).getMediaUrl()),
                                                            String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                                                            String.valueOf(ViewUtils.getFileUri(EasyPlexMainPlayer.this, Uri.parse(subLink))),
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            ((PlayerUiController) playbackUi()).getPremium(),
                                                            ((PlayerUiController) playbackUi()).streamType.get(),
                                                            ((PlayerUiController) playbackUi()).getImdbId(),
                                                            ((PlayerUiController) playbackUi()).getBackdropPath(),
                                                            ((PlayerUiController) playbackUi()).introStatus.get(),
                                                            ((PlayerUiController) playbackUi()).outroStatus.get(),
                                                            ((PlayerUiController) playbackUi()).getMediaGenre(),
                                                            null,
                                                            ((PlayerUiController) playbackUi()).voteAverage.get(),
                                                            ((PlayerUiController) playbackUi()).getIntroStart(),
                                                            ((PlayerUiController) playbackUi()).getIntroEnd(),
                                                            ((PlayerUiController) playbackUi()).playerType.get()
                                                    );

                                                    // Start loading custom subtitles
                                                    switchMedia(currentMedia);
                                                    ((PlayerUiController) playbackUi()).refreshSubtitles();
                                                    EasyPlexMainPlayer.this.hideLoadingAndDismiss();
                                                    ((PlayerUiController) playbackUi()).setSubtitleLabel(subLang);

                                                }
                                            }

                                            else {
                                                // No language match: the first entry is used, with
                                                // the same zip and non-zip split.
                                                if (castList.get(0).getZip() == 1) {
                                                    SubtitleDownloadTask task = new SubtitleDownloadTask(
                                                            getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                                                            new androidx.privacysandbox.ads.adservices.java.internal.a_2(3, this, castList)
                                                    );

                                                    task.execute(castList.get(0).getLink());
                                                    Toast.makeText(EasyPlexMainPlayer.this, "The " + castList.get(0).getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                    EasyPlexMainPlayer.this.hideLoadingAndDismiss();

                                                    Handler h = new Handler(Looper.getMainLooper());
                                                    // Same 4000 ms delay and runnable kind as the
                                                    // matched case, carrying the first entry.
                                                    h.postDelayed(new SubtitleRunnable4(11, EasyPlexMainPlayer.this, castList.get(0)), 4000L);
                                                }

                                                // Use first subtitle if none of the above matched
                                                else {
                                                    // The first entry's link becomes the subtitle URI,
                                                    // and its language becomes the label.
                                                    String subLink = castList.get(0).getLink();

                                                    currentMedia = MediaInfo2.create(
                                                            ((PlayerUiController) playbackUi()).getMediaId(),
                                                            castList.get(0).getLang(),
                                                            ((PlayerUiController) playbackUi()).getMediaTitle(),
                                                            ((PlayerUiController) playbackUi()).getMediaType(),
                                                            ((PlayerUiController) playbackUi()).getMediaName(),
                                                            String.valueOf(((PlayerUiController) playbackUi()).getMediaUrl()),
                                                            String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                                                            String.valueOf(ViewUtils.getFileUri(EasyPlexMainPlayer.this, Uri.parse(subLink))),
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            ((PlayerUiController) playbackUi()).getPremium(),
                                                            ((PlayerUiController) playbackUi()).streamType.get(),
                                                            ((PlayerUiController) playbackUi()).getImdbId(),
                                                            ((PlayerUiController) playbackUi()).getBackdropPath(),
                                                            ((PlayerUiController) playbackUi()).introStatus.get(),
                                                            ((PlayerUiController) playbackUi()).outroStatus.get(),
                                                            ((PlayerUiController) playbackUi()).getMediaGenre(),
                                                            null,
                                                            ((PlayerUiController) playbackUi()).voteAverage.get(),
                                                            ((PlayerUiController) playbackUi()).getIntroStart(),
                                                            ((PlayerUiController) playbackUi()).getIntroEnd(),
                                                            ((PlayerUiController) playbackUi()).playerType.get()
                                                    );

                                                    switchMedia(currentMedia);
                                                    ((PlayerUiController) playbackUi()).refreshSubtitles();
                                                    EasyPlexMainPlayer.this.hideLoadingAndDismiss();
                                                    ((PlayerUiController) playbackUi()).setSubtitleLabel(castList.get(0).getLang());

                                                }
                                            }

                                        }
                                    }
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onSubscribe(Subscription d) {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                }

                else if ("1".equals(type)) {
                    // TV reads the subtitles on the episode stream, fetched by episode id.
                    // FilterPredicate kind 1 matches the saved language.
                    mediaRepository.api.getEpisodeStream(((PlayerUiController) playbackUi()).getEpisodeId(), settingsManager.getSettings().apiKey)
                            .subscribeOn(SchedulerProvider.io)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new ItemViewHolder() {
                                @RequiresApi(api = 24)
                                @Override
                                public void onNext(Object value) {
                                    List<CastItem> btsList = ((EpisodeStream) value).getSubtitles();
                                    if (btsList != null && !btsList.isEmpty()) {

                                        // Find preferred subtitle from app language
                                        CastItem found = (CastItem) OptionalCompat.unwrap(
                                                btsList.stream()
                                                        .filter(new FilterPredicate(lang, 1))
                                                        .findFirst());

                                        if (found != null) {
                                            // TV never builds a MediaInfo2 here. A zip match goes
                                            // through SubtitleRunnable4 kind 12 after 4000 ms, a
                                            // plain match through kind 10 after 200 ms, and no
                                            // match hands the first entry to kind 10 after 2000
                                            // ms.
                                            if (found.getZip() == 1) {
                                                SubtitleDownloadTask task = new SubtitleDownloadTask(
                                                        getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                                                        new SubtitleDownloadCallback(6, EasyPlexMainPlayer.this, found)
                                                );

                                                task.execute(found.getLink());
                                                Toast.makeText(EasyPlexMainPlayer.this, "The " + found.getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                EasyPlexMainPlayer.this.hideLoadingAndDismiss();

                                                Handler h = new Handler(Looper.getMainLooper());
                                                h.postDelayed(new SubtitleRunnable4(12, EasyPlexMainPlayer.this, found), 4000L);

                                            } else {
                                                Handler h = new Handler(Looper.getMainLooper());
                                                h.postDelayed(new SubtitleRunnable4(10, EasyPlexMainPlayer.this, found), 200L);
                                            }
                                        } else {
                                            Handler h = new Handler(Looper.getMainLooper());
                                            h.postDelayed(new SubtitleRunnable4(10, EasyPlexMainPlayer.this, btsList.get(0)), 2000L);
                                        }

                                    }
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onSubscribe(Subscription d) {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                }

                else if ("anime".equals(type)) {
                    // Anime uses the same lookup through getAnimeEpisodeStreams and
                    // FilterPredicate kind 1.
                    mediaRepository.api.getAnimeEpisodeStreams(((PlayerUiController) playbackUi()).getEpisodeId(), settingsManager.getSettings().apiKey)
                            .subscribeOn(SchedulerProvider.io)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new ItemViewHolder() {
                                @RequiresApi(api = 24)
                                @Override
                                public void onNext(Object value) {
                                    List<CastItem> btsList = ((EpisodeStream) value).getSubtitles();
                                    if (btsList != null && !btsList.isEmpty()) {

                                        // Find subtitle in saved language
                                        CastItem found = (CastItem) OptionalCompat.unwrap(btsList.stream().
                                                filter(new FilterPredicate(lang, 1)).
                                                findFirst());

                                        if (found != null) {
                                            if (found.getZip() == 1) {
                                                // The anime zip callback is b_2 kind 9 with a new
                                                // SubtitleFileHandler, followed by SubtitleRunnable4
                                                // kind 12 after 4000 ms.
                                                SubtitleDownloadTask task = new SubtitleDownloadTask(
                                                        getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                                                        new androidx.media3.exoplayer.trackselection.b_2(9, new SubtitleFileHandler(EasyPlexMainPlayer.this), found)
                                                );
                                                task.execute(found.getLink());
                                                Toast.makeText(EasyPlexMainPlayer.this, "The " + found.getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                EasyPlexMainPlayer.this.hideLoadingAndDismiss();

                                                Handler h = new Handler(Looper.getMainLooper());
                                                h.postDelayed(new SubtitleRunnable4(12, EasyPlexMainPlayer.this, found), 4000L);

                                            }

                                            else {
                                                // Anime keeps the episode slots filled, so
                                                // getEpisodeNumber must parse as an int. The second
                                                // argument is the controller's subtitle name, not
                                                // the found language, which is used only for the
                                                // label.
                                                currentMedia = MediaInfo2.create(
                                                        ((PlayerUiController) playbackUi()).getMediaId(),
                                                        ((PlayerUiController) playbackUi()).getSubtitleName(),
                                                        ((PlayerUiController) playbackUi()).getMediaTitle(),
                                                        ((PlayerUiController) playbackUi()).getMediaType(),
                                                        ((PlayerUiController) playbackUi()).getMediaName(),
                                                        String.valueOf(((PlayerUiController) playbackUi()).getMediaUrl()),
                                                        String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                                                        String.valueOf(ViewUtils.getFileUri(EasyPlexMainPlayer.this, Uri.parse(found.getLink()))),
                                                        Integer.parseInt(((PlayerUiController) playbackUi()).getEpisodeNumber()),
                                                        ((PlayerUiController) playbackUi()).getSeasonId(),
                                                        ((PlayerUiController) playbackUi()).getEpisodeId(),
                                                        ((PlayerUiController) playbackUi()).getSerieName(),
                                                        ((PlayerUiController) playbackUi()).getEpisodeTitle(),
                                                        ((PlayerUiController) playbackUi()).getSeasonNumber(),
                                                        ((PlayerUiController) playbackUi()).episodePosition.get(),
                                                        ((PlayerUiController) playbackUi()).getEpisodeId(),
                                                        ((PlayerUiController) playbackUi()).getPremium(),
                                                        ((PlayerUiController) playbackUi()).streamType.get(),
                                                        ((PlayerUiController) playbackUi()).getImdbId(),
                                                        ((PlayerUiController) playbackUi()).getBackdropPath(),
                                                        ((PlayerUiController) playbackUi()).introStatus.get(),
                                                        ((PlayerUiController) playbackUi()).outroStatus.get(),
                                                        ((PlayerUiController) playbackUi()).getMediaGenre(),
                                                        ((PlayerUiController) playbackUi()).getPosterPath(),
                                                        ((PlayerUiController) playbackUi()).voteAverage.get(),
                                                        ((PlayerUiController) playbackUi()).getIntroStart(),
                                                        ((PlayerUiController) playbackUi()).getIntroEnd(),
                                                        ((PlayerUiController) playbackUi()).playerType.get()
                                                );

                                                // Switch and load custom subtitles
                                                switchMedia(currentMedia);
                                                ((PlayerUiController) playbackUi()).refreshSubtitles();
                                                EasyPlexMainPlayer.this.hideLoadingAndDismiss();
                                                ((PlayerUiController) playbackUi()).setSubtitleLabel(found.getLang());

                                            }
                                        } else {

                                            // No match: the first entry's link is used, with the
                                            // same episode slots and parseInt requirement.
                                            currentMedia = MediaInfo2.create(
                                                    ((PlayerUiController) playbackUi()).getMediaId(),
                                                    ((PlayerUiController) playbackUi()).getSubtitleName(),
                                                    ((PlayerUiController) playbackUi()).getMediaTitle(),
                                                    ((PlayerUiController) playbackUi()).getMediaType(),
                                                    ((PlayerUiController) playbackUi()).getMediaName(),
                                                    String.valueOf(((PlayerUiController) playbackUi()).getMediaUrl()),
                                                    String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                                                    String.valueOf(ViewUtils.getFileUri(EasyPlexMainPlayer.this, Uri.parse(btsList.get(0).getLink()))),
                                                    Integer.parseInt(((PlayerUiController) playbackUi()).getEpisodeNumber()),
                                                    ((PlayerUiController) playbackUi()).getSeasonId(),
                                                    ((PlayerUiController) playbackUi()).getEpisodeId(),
                                                    ((PlayerUiController) playbackUi()).getSerieName(),
                                                    ((PlayerUiController) playbackUi()).getEpisodeTitle(),
                                                    ((PlayerUiController) playbackUi()).getSeasonNumber(),
                                                    ((PlayerUiController) playbackUi()).episodePosition.get(),
                                                    ((PlayerUiController) playbackUi()).getEpisodeId(),
                                                    ((PlayerUiController) playbackUi()).getPremium(),
                                                    ((PlayerUiController) playbackUi()).streamType.get(),
                                                    ((PlayerUiController) playbackUi()).getImdbId(),
                                                    ((PlayerUiController) playbackUi()).getBackdropPath(),
                                                    ((PlayerUiController) playbackUi()).introStatus.get(),
                                                    ((PlayerUiController) playbackUi()).outroStatus.get(),
                                                    ((PlayerUiController) playbackUi()).getMediaGenre(),
                                                    ((PlayerUiController) playbackUi()).getPosterPath(),
                                                    ((PlayerUiController) playbackUi()).voteAverage.get(),
                                                    ((PlayerUiController) playbackUi()).getIntroStart(),
                                                    ((PlayerUiController) playbackUi()).getIntroEnd(),
                                                    ((PlayerUiController) playbackUi()).playerType.get()
                                            );

                                            switchMedia(currentMedia);
                                            ((PlayerUiController) playbackUi()).refreshSubtitles();
                                            EasyPlexMainPlayer.this.hideLoadingAndDismiss();
                                            ((PlayerUiController) playbackUi()).setSubtitleLabel(btsList.get(0).getLang());
                                        }
                                    }
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onSubscribe(Subscription d) {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                }
            }
        }
    }

    /**
     * Replays the current item through startPlayer with both subtitle slots null, so progress
     * restore, subtitle loading and the details task run again. The IMDb id, backdrop, genre and
     * poster become null, and the intro status, outro status and rating become 0, 0 and 0.0.
     */
    public final void reloadWithoutSubtitles() {
        currentMedia = MediaInfo2.create(
                ((PlayerUiController) playbackUi()).getMediaId(),
                null,
                ((PlayerUiController) playbackUi()).getMediaTitle(),
                ((PlayerUiController) playbackUi()).getMediaType(),
                ((PlayerUiController) playbackUi()).getMediaName(),
                String.valueOf(((PlayerUiController) playbackUi()).getMediaUrl()),
                String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster()),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                ((PlayerUiController) playbackUi()).getPremium(),
                ((PlayerUiController) playbackUi()).streamType.get(),
                null,
                null,
                0,
                0,
                null,
                null,
                0.0F,
                ((PlayerUiController) playbackUi()).getIntroStart(),
                ((PlayerUiController) playbackUi()).getIntroEnd(),
                ((PlayerUiController) playbackUi()).playerType.get());
        startPlayer(currentMedia);
    }

    /**
     * Replaces what the session plays and restarts it. It builds the source, stops the player,
     * clears the state and the resume position, sets the source with position reset, prepares, and
     * transitions to INITIALIZE. It then resets the speed label, restores the saved position by
     * type, loads subtitles, shows intro skip when the intro status is 1, and queues the details
     * model through loadPlaybackSource.
     */
    public final void startPlayer(MediaInfo2 media) {
        media.mediaSource = createMediaSource(media);
        PlayerSession playerSession = adSession;
        playerSession.media = media;
        binding.titleText.setText(media.imageUrl);
        playerSession.playlist.player.stop();
        Player player = playerSession.playlist.player;
        // Playback is not started here. play-when-ready stays false until something later sets it
        // true.
        player.setPlayWhenReady(false);
        // Clearing currentState means the INITIALIZE transition starts from no state.
        playerSession.currentState = null;
        Playlist playerPlaylist = playerSession.playlist;
        // The outgoing item's resume position is dropped before the new source is set.
        playerPlaylist.resumePosition = -9223372036854775807L;
        // true asks ExoPlayer to reset the position, unlike switchMedia, which passes false and
        // keeps it.
        playerPlaylist.player.setMediaSource(playerSession.media.mediaSource, true);
        playerSession.playlist.player.prepare();
        playerSession.transition(TransitionType.INITIALIZE);

        ObservableField<Boolean> mediaChanged = ((PlayerUiController) playbackUi()).mediaChanged;
        // mediaChanged is raised on each startPlayer call.
        mediaChanged.set(Boolean.TRUE);
        ((PlayerUiController) playbackUi()).playbackSpeed.set(EasyPlexApp.appContext.getString(R.string.speed_normal));
        // An active subtitle label goes back to the generic subtitles text, since the new item's
        // subtitle is fetched again below.
        if (Boolean.TRUE.equals(((PlayerUiController) playbackUi()).subtitleActive.get())) {
            ((PlayerUiController) playbackUi()).setSubtitleLabel(getString(R.string.player_substitles));
        }

        // A type other than "0", "1" or "anime" skips the position restore but still loads
        // subtitles and details.
        String type = ((PlayerUiController) playbackUi()).getMediaType();
        if ("0".equals(type)) {
            restoreProgressMovie();
        } else if ("1".equals(type)) {
            restoreProgressTv();
        } else if ("anime".equals(type)) {
            restorePlaybackPosition();
        }
        loadSubtitles();
        ((PlayerUiController) playbackUi()).introSkipVisible.set(((PlayerUiController) playbackUi()).introStatus.get() == 1);
        loadPlaybackSource();
    }

    /** Plays another media from the start (what the quality, server and episode pickers call). */
    public final void playMedia(MediaInfo2 media) {
        // Delegates to startPlayer, so callers get the full reset and the restore.
        startPlayer(media);
    }

    /**
     * Swaps the media like startPlayer but keeps the playback position (reset false) and does
     * nothing more: no title, speed label, progress restore, subtitle fetch or details task. The
     * subtitle paths in this class use it to apply a new subtitle to the same item.
     */
    public final void switchMedia(MediaInfo2 media) {
        media.mediaSource = createMediaSource(media);
        PlayerSession playerSession = adSession;
        playerSession.media = media;
        playerSession.playlist.player.stop();
        playerSession.playlist.player.setPlayWhenReady(false);
        playerSession.currentState = null;
        // false keeps the current position, so a subtitle change does not restart the item.
        // playlist.resumePosition is left as it is.
        playerSession.playlist.player.setMediaSource(playerSession.media.mediaSource, false);
        playerSession.playlist.player.prepare();
        playerSession.transition(TransitionType.INITIALIZE);
    }

    @Override
    public final PlaybackControllerView createControllerView() {
        boolean notActivated = preferences.getString(prefKey, prefDefault).equals(prefDefault);
        PlaybackControllerView result = null;
        if (notActivated) {
            finishAffinity();
            return null;
        }
        // Any statusCode other than "1", including "0", marks ads as pending.
        adsPending = !statusCode.equals("1");
        PlaybackControllerView controllerView = new PlaybackControllerView(getBaseContext());
        PlayerUiController uiState = (PlayerUiController) playbackUi();
        if (uiState != null) {
            controllerView.viewModel = uiState;
            PlayerControlsBinding controlsBinding = controllerView.binding;
            if (controlsBinding != null) {
                controlsBinding.setViewModel(uiState);
                // Fade the controls out when they are hidden
                if (Boolean.TRUE.equals(uiState.hideControls.get())) {
                    // Alpha goes from fully visible (1.0) to fully transparent (0.0) over 500 ms.
                    Animation animation = new AlphaAnimation(1.0F, 0.0F);
                    animation.setDuration(500L);
                    controllerView.binding.controlsContainer.startAnimation(animation);
                    animation.setAnimationListener(new EmptyAnimationListener());
                }
            }
            result = controllerView;
        }
        return result;
    }

    /**
     * Wires the activity's parts into the playlist, the session and the session context. A
     * restored session then re-enters its saved state; otherwise the session starts with
     * INITIALIZE. Afterwards it restores progress by type, unless the controller reports it has
     * already resumed, and loads subtitles. pendingMedia becomes both the session's media and
     * currentMedia, and it is read without a null check.
     */
    private void setupPlayer() {
        Playlist data = this.playlist;
        // The playlist drives the activity's ExoPlayer and starts with no pending source.
        data.player = this.exoPlayer;
        data.pendingSource = null;
        PlayerDetailBinding playerBinding = this.binding;
        data.adContainer = playerBinding.adContainer;
        data.webView = playerBinding.webView;
        PlayerSession session = this.adSession;
        session.playlist = data;
        MediaInfo2 media = session.media = this.currentMedia = this.pendingMedia;
        session.adGroup = this.adGroup;
        session.adInfo = this.adInfo;
        session.adListener = this.adListener;
        playerBinding.titleText.setText(media.imageUrl);
        this.adSessionContext.subtitle = this.subtitle;
        // The activity registers itself as the session context's playback listener and player
        // container.
        this.adSessionContext.playbackListener = this;
        this.adSessionContext.playerContainer = this;
        this.adSessionContext.adTracker = this.adTracker;
        this.adSessionContext.history = this.history;
        this.adSession.components = this.adSessionContext;
        this.adSession.lifecycle = getLifecycle();
        this.cast.player = this.exoPlayer;
        this.cast.context = this;
        ArrayList<SpeedSettings.Option> speedOptions = new ArrayList<>();
        this.cast.context.getString(R.string.playback_setting_speed_title);
        speedOptions.add(new SpeedSettings.Option());
        // A restored session calls onStateEntered on its current state instead of restarting, and
        // hides the system UI with arguments 5000 and true.
        if (this.adSession.restored) {
            PlayerState state = this.adSession.currentState;
            if (state != null) {
                state.onStateEntered(this.adSession);
            }
            ViewUtils.hideSystemUi(this, 5000, true);
        } else {
            this.adSession.transition(TransitionType.INITIALIZE);
        }
        String type = ((PlayerUiController) playbackUi()).getMediaType();
        // hasResumed keeps setupPlayer from seeking again once a position has already been
        // applied.
        if ("0".equals(type) && !((PlayerUiController) playbackUi()).hasResumed()) {
            restoreProgressMovie();

        } else if ("1".equals(type) && !((PlayerUiController) playbackUi()).hasResumed()) {
            restoreProgressTv();

        } else if ("anime".equals(type) && !((PlayerUiController) playbackUi()).hasResumed()) {
            restorePlaybackPosition();
        }
        loadSubtitles();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        ((PlayerUiController) playbackUi()).subtitlesAvailable.set(settingsManager.getSettings().getSubtitleMode() == 1);

        // The bottom sheet behaviour is attached to the ad view container.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.adViewContainer);
        ((PlayerUiController) playbackUi()).premiumMode.set(!adsPending);
        ((PlayerUiController) playbackUi()).tabletMode.set(tabletMode);

        // Same prefKey check as in createControllerView. finishAffinity does not return early, so
        // the rest of onCreate still runs.
        if (preferences.getString(prefKey, prefDefault).equals(prefDefault)) {
            finishAffinity();
        }


        viewModel = new ViewModelProvider(this, viewModelFactory).
                get(PlayerViewModel.class);

        // The "from_download" extra is read once here. savePlaybackProgress uses it to decide
        // whether to call loadPlaybackSource.
        fromDownloadFlag = getIntent().getStringExtra("from_download");

        // --- Preload MAX interstitial ad if enabled ---
        if (settingsManager.getSettings().getMaxInterstitialUnit() != null &&
                !settingsManager.getSettings().getMaxInterstitialUnit().isEmpty()) {

            // Preloaded only when a MAX unit is configured. Otherwise interstitialAd stays null
            // and startEpisode sends unlocks to the rewarded ad.
            interstitialAd = new MaxInterstitialAd(
                    settingsManager.getSettings().getMaxInterstitialUnit(), this);
            interstitialAd.loadAd();
        }

        castAdapter = new CastAdapter();

        // Configure cast list
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize tells the RecyclerView that item changes do not change its own size.
        binding.castRecyclerView.setHasFixedSize(true);
        binding.castRecyclerView.setAdapter(castAdapter);



    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (playlist != null) {
            this.playlist.resumePosition = -9223372036854775807L;
        }
    }
    @Override
    public final void onResume() {
        super.onResume();

        if(Boolean.TRUE.equals(((PlayerUiController) playbackUi()).customSubtitleLoaded.get())){
            if(((PlayerUiController) playbackUi()).getMediaType().equals("0")){
                String sub_id   = ((PlayerUiController) playbackUi()).getMediaId();
                String season   = ((PlayerUiController) playbackUi()).getSubtitleName();
                String type = ((PlayerUiController) playbackUi()).getMediaType();
                // The local names do not match their sources: imdbID holds the media title, year
                // the poster, overview the name and rating the URL. They are passed in
                // MediaInfo2's argument order.
                String imdbID = ((PlayerUiController) playbackUi()).getMediaTitle();

                String year       = String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster());
                String overview   = ((PlayerUiController) playbackUi()).getMediaName();
                String rating     = String.valueOf(((PlayerUiController) playbackUi()).getMediaUrl());

                // Create a new MediaInfo object with the custom subtitle
                pendingMedia = MediaInfo2.create(
                        sub_id,
                        season,
                        imdbID,
                        type,
                        overview,
                        rating,
                        year,
                        String.valueOf((Uri) ((PlayerUiController) playbackUi()).customSubtitleUri.get()),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ((PlayerUiController) playbackUi()).getPremium(),
                        ((PlayerUiController) playbackUi()).streamType.get(),
                        ((PlayerUiController) playbackUi()).getImdbId(),
                        ((PlayerUiController) playbackUi()).getBackdropPath(),
                        ((PlayerUiController) playbackUi()).introStatus.get(),
                        ((PlayerUiController) playbackUi()).outroStatus.get(),
                        ((PlayerUiController) playbackUi()).getMediaGenre(),
                        null,
                        ((PlayerUiController) playbackUi()).voteAverage.get(),
                        ((PlayerUiController) playbackUi()).getIntroStart(),
                        ((PlayerUiController) playbackUi()).getIntroEnd(),
                        ((PlayerUiController) playbackUi()).playerType.get()
                );

                // switchMedia keeps the position, so returning to the screen does not restart the
                // movie.
                switchMedia(pendingMedia);
            }else if(((PlayerUiController) playbackUi()).getMediaType().equals("1") || ((PlayerUiController) playbackUi()).getMediaType().equals("anime")) {
                 // TV and anime share this branch, and the media type passed through keeps them
                 // distinct.
                 String subId   = ((PlayerUiController) playbackUi()).getMediaId();
                 String season   = ((PlayerUiController) playbackUi()).getImdbId();
                 String type        = ((PlayerUiController) playbackUi()).getMediaType();
                 String imdbID = ((PlayerUiController) playbackUi()).getMediaTitle();

                 String year       = String.valueOf(((PlayerUiController) playbackUi()).getMediaPoster());
                 String overview   = ((PlayerUiController) playbackUi()).getMediaName();
                 String rating     = String.valueOf(((PlayerUiController) playbackUi()).getMediaUrl());

                // Create a new MediaInfo object with the custom subtitle
                pendingMedia = MediaInfo2.create(
                        subId,
                        season,
                        imdbID,
                        type,
                        overview,
                        rating,
                        year,
                        String.valueOf((Uri) ((PlayerUiController) playbackUi()).customSubtitleUri.get()),
                        Integer.parseInt(((PlayerUiController) playbackUi()).getEpisodeNumber()),
                        null,
                        ((PlayerUiController) playbackUi()).getEpisodeId(),
                        ((PlayerUiController) playbackUi()).getSeasonNumber(),
                        ((PlayerUiController) playbackUi()).getEpisodeTitle(),
                        ((PlayerUiController) playbackUi()).getSeasonNumber(),
                        ((PlayerUiController) playbackUi()).episodePosition.get(),
                        ((PlayerUiController) playbackUi()).getEpisodeId(),
                        ((PlayerUiController) playbackUi()).getPremium(),
                        ((PlayerUiController) playbackUi()).streamType.get(),
                        ((PlayerUiController) playbackUi()).getImdbId(),
                        ((PlayerUiController) playbackUi()).getBackdropPath(),
                        ((PlayerUiController) playbackUi()).introStatus.get(),
                        ((PlayerUiController) playbackUi()).outroStatus.get(),
                        ((PlayerUiController) playbackUi()).getMediaGenre(),
                        ((PlayerUiController) playbackUi()).getPosterPath(),
                        ((PlayerUiController) playbackUi()).voteAverage.get(),
                        ((PlayerUiController) playbackUi()).getIntroStart(),
                        ((PlayerUiController) playbackUi()).getIntroEnd(),
                        ((PlayerUiController) playbackUi()).playerType.get()
                );
               // Applied in place with the position kept, as in the movie branch.
               switchMedia(pendingMedia);
            }
        }
    }
    @Override
    public final void onPlayerReady() {
        super.onPlayerReady();
        MediaInfo2 media = this.pendingMedia;
        media.mediaSource = createMediaSource(media);
        ((PlayerUiController) playbackUi()).introSkipVisible.set(((PlayerUiController) playbackUi()).introStatus.get() == 1);
    }


    @Override
    public final void initPlayerViews() {
        stateController.adSession = adTracker.owner;
        setupPlayer();
    }
    @Override
    public final void onStopInternal() {
        super.onStopInternal();
        if (!com.onesignal.g_2.d()) {
            binding.webView.loadUrl("about:blank");
            binding.webView.clearHistory();
        }
        savePlaybackProgress();

    }
    @Override
    public final void savePlaybackProgress() {
        if (!((PlayerUiController) playbackUi()).progressDisabled.get()) {

            // --- Save Playlist Progress ---
            if (exoPlayer != null && playlist != null &&
                    exoPlayer.getPlaybackState() != 1) {

                exoPlayer.getCurrentMediaItemIndex();
                // A seekable item saves its position clamped at 0; for example, -200 saves as 0.
                // An item that cannot be seeked saves the sentinel instead.
                long pos = ((BasePlayer) exoPlayer).isCurrentMediaItemSeekable()
                        ? Math.max(0L, exoPlayer.getCurrentPosition())
                        : -9223372036854775807L;

                // The playlist resume position is skipped in playback state 1. The watch-progress
                // write below also skips state 4.
                playlist.resumePosition = pos;
            }

            boolean isWebAdState = adSession.currentState instanceof AdStateBase;

            // --- Save Watch Progress Into Room/Api ---
            if (!((PlayerUiController) playbackUi()).getMediaId().isEmpty() &&
                    !((PlayerUiController) playbackUi()).getMediaType().isEmpty() &&
                    exoPlayer != null && playlist != null &&
                    exoPlayer.getPlaybackState() != 1 &&
                    exoPlayer.getPlaybackState() != 4) {

                // The current item index is stored as the window index in both the local and the
                // API saves.
                int windowIndex = exoPlayer.getCurrentMediaItemIndex();

                int duration = (int) exoPlayer.getDuration();

                int progress = (int) (((BasePlayer) exoPlayer).isCurrentMediaItemSeekable()
                        ? Math.max(0L, exoPlayer.getCurrentPosition())
                        : -9223372036854775807L);

                String type = ((PlayerUiController) playbackUi()).getMediaType();

                // ---------------------------
                // MOVIE HISTORY SAVE
                // ---------------------------
                if ("0".equals(type)) {

                    if (settingsManager.getSettings().getWatchProgressMode() == 1) {

                        // Local movie progress uses the media id both as the key and as the TMDB
                        // id.
                        watchProgress = new WatchProgress(((PlayerUiController) playbackUi()).getMediaId());

                        // Title, duration, position, device info
                        watchProgress.setTmdbId(((PlayerUiController) playbackUi()).getMediaId());
                        watchProgress.setDeviceId(ViewUtils.getDeviceId(getBaseContext()));
                        watchProgress.setDuration(duration);
                        watchProgress.setPosition(progress);      // current playback time
                        watchProgress.setUserId(session.getUserId());
                        watchProgress.setWindowIndex(windowIndex);

                        // Local saves store the profile id in profile mode 1 and the user object's
                        // id otherwise, converted to a string, so a null id becomes "null".
                        Integer userId = settingsManager.getSettings().getProfileMode() == 1
                                ? session.getProfile().getId()
                                : session.getUser().getId();

                        watchProgress.profileId = String.valueOf(userId);

                        // Local save on a background thread
                        disposables.add(new ActionCompletable(new androidx.fragment.app.r_2(this, 16))
                                .subscribeOn(SchedulerProvider.io)
                                .subscribe());
                    }

                    // ---------------------------
                    // SAVE MOVIE TO API (Online)
                    // ---------------------------
                    else {

                        //Prepare variables for API call
                        String apiKey = settingsManager.getSettings().apiKey;
                        int userId = session.getUserId();
                        String mediaId = ((PlayerUiController) playbackUi()).getMediaId();
                        String deviceId = ViewUtils.getDeviceId(getBaseContext());
                        // API saves fall back to the user id when the profile has no id, whatever
                        // the profile mode is.
                        int profileId = session.getProfile().getId() != null ? session.getProfile().getId() : session.getUserId();

                        mediaRepository.api.sendResume(apiKey, userId, mediaId, windowIndex, progress, duration, deviceId, profileId)
                                .subscribeOn(SchedulerProvider.io)
                                .observeOn(MainThreadScheduler.get())
                                .subscribe(new NoOpPlayerObserver());

                    }
                }

                // ---------------------------
                // TV SHOW HISTORY SAVE
                // ---------------------------
                else {

                    if (settingsManager.getSettings().getWatchProgressMode() == 1) {

                        // Local watch progress instead of API
                        watchProgress = new WatchProgress(((PlayerUiController) playbackUi()).getEpisodeId());

                        watchProgress.setTmdbId(((PlayerUiController) playbackUi()).getEpisodeId());
                        watchProgress.setDeviceId(ViewUtils.getDeviceId(getBaseContext()));
                        watchProgress.setDuration(duration);
                        watchProgress.setPosition(progress);
                        watchProgress.setUserId(session.getUserId());
                        watchProgress.setWindowIndex(windowIndex);

                        Integer userId = settingsManager.getSettings().getProfileMode() == 1
                                ? session.getProfile().getId()
                                : session.getUser().getId();

                        watchProgress.profileId = String.valueOf(userId);

                        // Local save through background thread
                        disposables.add(new ActionCompletable(new androidx.fragment.app.r_2(this, 13))
                                .subscribeOn(SchedulerProvider.io)
                                .subscribe());
                    }

                    // ---------------------------
                    // TV SHOW SAVE TO API
                    // ---------------------------
                    else {


                        //Prepare variables for API call
                        String apiKey = settingsManager.getSettings().apiKey;
                        int userId = session.getUserId();
                        String mediaId = ((PlayerUiController) playbackUi()).getEpisodeId();
                        String deviceId = ViewUtils.getDeviceId(getBaseContext());
                        // Same profile fallback as the movie API save, but sent with the episode
                        // id.
                        int profileId = session.getProfile().getId() != null ? session.getProfile().getId() : session.getUserId();

                        mediaRepository.api.sendResume(apiKey, userId, mediaId, windowIndex, progress, duration, deviceId, profileId).
                                subscribeOn(SchedulerProvider.io).
                                observeOn(MainThreadScheduler.get()).
                                subscribe(new NoOpPlayerObserverSecond());
                    }
                }
            }
        }

        String fromDownload = this.fromDownloadFlag;
        // A fromDownloadFlag that is null, empty or "yes" skips this. Any other value queues the
        // details task again.
        if (fromDownload != null &&
                !fromDownload.isEmpty() &&
                !this.fromDownloadFlag.equals("yes")) {

            loadPlaybackSource();
        }
    }
    public final void hideProgressView() {

        binding.videoContainer.setVisibility(View.GONE);
    }
    public final void hideLoadingView() {

        binding.loadingLayout.setVisibility(View.GONE);
    }

    public final void hideLoadingAndDismiss() {
        binding.subtitleContainer.setVisibility(View.GONE);
        new Dialog(EasyPlexMainPlayer.this).dismiss();
    }

    /**
     * A playback error: the stream is prepared once more, and a second failure is told to the
     * user.
     */
    public final void handlePlaybackError() {
        // retryCount starts at 0, so the first error retries and sets it to 1. Every later error
        // then shows the toast.
        if (retryCount < 1 && exoPlayer != null) {
            retryCount++;
            ((PlayerUiController) playbackUi()).hasError.set(false);
            // The failed source is prepared again and playback resumes once it is ready.
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            return;
        }
        Toast.makeText(this, R.string.player_playback_error, Toast.LENGTH_LONG).show();
    }

    /**
     * The controls' menu: the quality, audio and subtitle track choice.
     */
    public final void showMenu() {
        showTrackSelectionDialog();
    }

    /**
     * Plays the current item again with the subtitle file that a download left in the external
     * files folder (1.srt, 1.vtt or 1.ass), labelled with its language.
     */
    public final void loadSubtitleFile(String fileName, String label) {
        // For example, "1.srt" resolves to the same folder that subs.zip is written to, under the
        // external files directory.
        String path = getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/" + fileName;
        // The file URI is passed as a string, the form loadSubtitleLink expects.
        loadSubtitleLink(Uri.fromFile(new java.io.File(path)).toString(), label);
    }

    /** A subtitle of the subtitles panel was picked: the panel closes and playback goes on. */
    public final void onSubtitleChanged() {
        // Closing the panel resumes playback both on the ExoPlayer and in the state controller's
        // flag.
        binding.subtitlesLayout.setVisibility(View.GONE);
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
        stateController.playWhenReady.set(true);
    }

    /** A server of the streams panel was picked: the panel closes and playback goes on. */
    public final void onSourceChanged() {
        // Same resume as onSubtitleChanged, but for the streams panel.
        binding.streamsLayout.setVisibility(View.GONE);
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
        stateController.playWhenReady.set(true);
    }

    /** A movie of the movies panel was picked: the panel closes. */
    public final void onMovieSelected() {
        binding.movieListLayout.setVisibility(View.GONE);
    }

    /** Plays the current item again with the subtitle at the given link, shown under its label. */
    public final void loadSubtitleLink(String link, String label) {
        // Rebuilds currentMedia with all of the controller's fields and the new subtitle link and
        // label, then switches in place.
        PlayerUiController ui = (PlayerUiController) playbackUi();
        String episodeNumber = ui.getEpisodeNumber();
        // An empty or null episode number gives null instead of throwing, so movies can use this
        // path as well as episodes.
        currentMedia = MediaInfo2.create(ui.getMediaId(), label, ui.getMediaTitle(), ui.getMediaType(), ui.getMediaName(),
                String.valueOf(ui.getMediaUrl()), String.valueOf(ui.getMediaPoster()), link,
                episodeNumber == null || episodeNumber.isEmpty() ? null : Integer.parseInt(episodeNumber), ui.getSeasonId(), ui.getEpisodeId(),
                ui.getSerieName(), ui.getEpisodeTitle(), ui.getSeasonNumber(), ui.episodePosition.get(), ui.getEpisodeId(), ui.getPremium(),
                ui.streamType.get(), ui.getImdbId(), ui.getBackdropPath(), ui.introStatus.get(), ui.outroStatus.get(), ui.getMediaGenre(),
                ui.getPosterPath(), ui.voteAverage.get(), ui.getIntroStart(), ui.getIntroEnd(), ui.playerType.get());
        // switchMedia keeps the position, so picking a subtitle does not restart the item.
        switchMedia(currentMedia);
        ui.refreshSubtitles();
        // The label is set after refreshSubtitles so that the new language is what stays shown.
        ui.setSubtitleLabel(label);
    }

    @Override
    public final void onPlayerStopped() {

    }

    @Override
    public final void onBackPressed() {
        PlayerSession session = this.adSession;
        if (session != null && session.currentState instanceof WebAdState && this.binding.webView.canGoBack()) {
            WebView webView = this.binding.webView;
            // about:blank is treated as having no history, so back does not land on the blank page
            // that onStopInternal loads.
            boolean previousIsBlank = false;
            if (webView != null) {
                WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                if (webBackForwardList != null) {
                    // canGoBack above guarantees an earlier entry, so currentIndex - 1 is a valid
                    // index here.
                    WebHistoryItem previousItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);
                    if (previousItem != null) {
                        String url = previousItem.getUrl();
                        if (url == null || !url.equalsIgnoreCase("about:blank")) {
                            previousIsBlank = false;
                        } else {
                            previousIsBlank = true;
                        }
                    }
                }
            } else {
                previousIsBlank = false;
            }
            if (!previousIsBlank) {
                this.binding.webView.goBack();
                return;
            }
        }
        // loadPlaybackSource runs before the fields below are set to null.
        loadPlaybackSource();
        this.interstitialHelper = null;
        this.uiController = null;
        this.adSessionContext = null;
        this.moviesAdapter = null;
        this.episodesAdapter = null;
        this.subtitleAdapter = null;
        this.subtitleAdapter2 = null;
        this.historyRepository = null;
        this.castAdapter = null;
        this.resolveCallback = null;
        this.playerPresenter = null;
        this.self = null;
        this.bottomSheetBehavior = null;
        BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.cancel();
            this.bottomSheetDialog = null;
        }
        // disposables is cleared before super finishes the activity.
        this.disposables.clear();
        this.binding.trailerWebView.clearHistory();
        CountDownTimer countDownTimer = this.hideTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.hideTimer = null;
        }
        // Both removal calls clear the ad container's child views before leaving.
        this.binding.adContainer.removeAllViews();
        this.binding.adContainer.removeAllViewsInLayout();
        super.onBackPressed();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {

    }
    @Override
    public final void onAdPlaybackStateChanged(AdPlaybackState adPlaybackState) {

    }

    /**
     * Starts the intent from the given context after writing a log line. A null intent is ignored
     * and nothing starts.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Shows a TrackSelectionDialog only when the current tracks include a group of a supported
     * type. It builds one page per supported type that has groups, copying from the current
     * parameters whether that type is disabled and which overrides apply. Adaptive selection is
     * allowed and multiple selection is not.
     */
    public final void showTrackSelectionDialog() {
        // Only show the dialog when a supported track type is present
        boolean hasSupportedTracks = false;
        for (Tracks.Group trackGroup : exoPlayer.getCurrentTracks().getGroups()) {
            if (TrackSelectionDialog.supportedTrackTypes.contains(trackGroup.getType())) {
                hasSupportedTracks = true;
                break;
            }
        }
        if (hasSupportedTracks) {
            Player selectedPlayer = exoPlayer;
            Tracks currentTracks = selectedPlayer.getCurrentTracks();
            TrackSelectionParameters trackSelectionParameters = selectedPlayer.getTrackSelectionParameters();
            // d_2 kind 12 with the player is passed, along with the parameters and the dialog, to
            // ChoiceClickListener kind 4.
            androidx.media3.exoplayer.trackselection.d_2 onDismissListener = new androidx.media3.exoplayer.trackselection.d_2(selectedPlayer, 12);
            // Set up the dialog fragment
            TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
            ChoiceClickListener positiveButtonClickListener = new ChoiceClickListener(4, trackSelectionParameters, trackSelectionDialog, onDismissListener);
            trackSelectionDialog.titleRes = R.string.track_selection_title;
            trackSelectionDialog.clickListener = positiveButtonClickListener;
            trackSelectionDialog.dismissListener = this;
            // Pages follow the order of supportedTrackTypes, and types with no current groups get
            // no page.
            for (int i = 0; i < TrackSelectionDialog.supportedTrackTypes.size(); i++) {
                int trackType = TrackSelectionDialog.supportedTrackTypes.get(i);
                ArrayList<Tracks.Group> trackGroups = new ArrayList<>();
                for (Tracks.Group trackGroup : currentTracks.getGroups()) {
                    if (trackGroup.getType() == trackType) {
                        trackGroups.add(trackGroup);
                    }
                }
                if (!trackGroups.isEmpty()) {
                    TrackSelectionDialog.TrackSelectionFragment trackSelectionDialogFragment = new TrackSelectionDialog.TrackSelectionFragment();
                    // A type disabled in the parameters opens with its page marked disabled.
                    boolean disabled = trackSelectionParameters.disabledTrackTypes.contains(trackType);
                    trackSelectionDialogFragment.groups = trackGroups;
                    trackSelectionDialogFragment.disabled = disabled;
                    trackSelectionDialogFragment.allowAdaptive = true;
                    trackSelectionDialogFragment.allowMultiple = false;
                    // Only the overrides that apply to this page's groups are copied. The HashMap
                    // copy lets the page change them without touching the parameters.
                    trackSelectionDialogFragment.overrides = new HashMap<>(TrackSelectionView.filterOverrides(trackSelectionParameters.overrides, trackGroups, false));
                    trackSelectionDialog.pages.put(trackType, trackSelectionDialogFragment);
                    trackSelectionDialog.pageTypes.add(trackType);
                }
            }
            // A null tag is passed, so the fragment is not registered under a name.
            trackSelectionDialog.show(getSupportFragmentManager(), /* tag= */ null);

        }
    }



    /**
     * What the subtitle download and unzip steps hand on: the player whose files folder receives
     * the subtitle.
     */
    public static class SubtitleFileHandler {
        /**
         * Set once by the constructor. It is the player whose external files folder receives the
         * subtitle.
         */
        public final EasyPlexMainPlayer player;

        public SubtitleFileHandler(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }

    /**
     * What a zip subtitle download (DispatchCallback kind 6) fills in: the subtitle file taken
     * out of the archive and the subtitle source pointed at it; checkFile stays set until one is
     * found.
     */
    public static class PrimaryZipSubsListener {
        public final EasyPlexMainPlayer player;
        /**
         * Built up front with an empty URI, so this builder is non-null before any file is found.
         */
        public final com.google.android.exoplayer2.MediaItem.SubtitleConfiguration.Builder intentDataSource =
                new com.google.android.exoplayer2.MediaItem.SubtitleConfiguration.Builder(android.net.Uri.EMPTY);
        /**
         * Null until a subtitle file name has been taken from the archive.
         */
        public String fileName;
        public boolean checkFile = true;

        public PrimaryZipSubsListener(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }

    /**
     * The same for the second subtitle download (DispatchCallback's other kinds).
     */
    public static class SecondaryZipSubsListener extends PrimaryZipSubsListener {
        public SecondaryZipSubsListener(EasyPlexMainPlayer player) {
            super(player);
        }
    }
}
