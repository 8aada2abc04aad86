/*
 * Keeps the video player's screen state in data-binding observables and moves it between an
 * ExoPlayer, a seek bar and the player activity. Player and seek bar callbacks write the playback
 * state, position and error flags into these fields. updateProgress turns position, duration and
 * buffer into formatted times, advances the ad cue flags, then posts progressRunnable on the
 * main-thread handler one second later while playback runs. Other methods cast playerUi to the
 * player activity to open the list, info and subtitle panels, fetch the next episode and handle
 * the end of playback, choosing a path by the mediaType string "0", "1" or "anime". player,
 * playerUi and playerView are assigned from outside and must be set before events arrive;
 * adSession must also be set whenever the activity reports isPlayerActive.
 */
package app.player2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.e;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.ui.ViewUtils;
import util.ViewAnimatorListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.jalvobex.EasyPlexApp;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.views.EasyPlexPlayerView;
import com.jalvobex.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.zenvovel.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import contract.PlayerControls;
import contract.PlayerUi;

import reactive.PendingRequest;

import playerui.AnimeEpisodesObserver;
import playerui.AutoNextAnimeObserver;
import playerui.AutoNextEpisodeObserver;
import app.player.listeners.PlayerActivity;
import playerui.EpisodeActionClickListener;
import playerui.EpisodeSubtitlesObserver;
import app.player.listeners.PlayerSeasonSubscriber;
import playerui.InfoClickListener;
import playerui.ListActionClickListener;
import playerui.ListCloseClickListener;
import playerui.MediaDataObserver;
import playerui.MovieSubtitlesObserver;
import playerui.MoviesObserver;
import playerui.NextAnimeEpisodeObserver;
import playerui.NextEpisodeObserver;
import playerui.NextPlayClickListener;
import playerui.OpensubsObserver;
import playerui.PanelClickListener;
import app.player.listeners.PlayerDataObserver;
import playerui.SerieDetailsObserver;
import playerui.SuggestedMovieObserver;

import rxobservers.ResultObserver;

import schedulers.BackgroundScheduler;
import app.rx.main.UiScheduler;

import animations.ControlsAnimator;
import app.ads.AdSession;
import repository.AppContainer;
import model.MediaItem2;
import episodes.StreamItem;
import consumers.ErrorHandler;
import ui.observers.ValuePoster;
import ui.observers.MultiTypePoster;
import app.player3.AdTracker;
import app.adstate.AdEventType;
import app.adstate.impl.AdLoadingState;
import app.adstate.impl.AdPlayingState;
import app.adstate.AdState;
import dialogs.SpeedChoiceListener;
import dialogs.SpeedSettings;
import playbackspeed.PlaybackSpeed;
import app.player.listeners.PlayerDataObserver;
import tracks.TrackSelector;

/**
 * As both Player.Listener and SeekBar.OnSeekBarChangeListener, one instance receives playback and
 * drag events, and both paths write the same observable fields that bound views read.
 */
public class PlayerStateController extends Observable implements PlayerControls, playback.PlaybackController, Player.Listener, SeekBar.OnSeekBarChangeListener {
    public static final int INITIAL_STATE;
    public SharedPreferences sharedPreferences;
    /**
     * Raised by onStartTrackingTouch and lowered by onStopTrackingTouch. While it is true,
     * updateProgress leaves the position, duration, buffer and time text alone, so the seek bar
     * thumb is not pulled back under the user's finger.
     */
    public boolean isSeeking;
    /**
     * Display width over height from the last onVideoSizeChanged; stays at its default until a
     * size arrives.
     */
    public float videoAspectRatio;
    public ControlsAnimator controlsAnimator;
    /**
     * May be null; the playback helpers check it before use and fall back to a position, duration
     * and buffer of 0, or to state 1 (idle).
     */
    public ExoPlayer player;
    /**
     * Must be non-null whenever the activity's isPlayerActive is true, because seekBy, setPlaying,
     * onStopTrackingTouch and updateProgress throw AssertionError otherwise.
     */
    public AdSession adSession;
    /**
     * Cast directly to the player activity, and to PlayerActivity for isPlayerActive, so it must
     * be that activity. onPlayerError, onPlayerStateChanged, openMenu and the panel methods do not
     * check it for null.
     */
    public PlayerUi playerUi;
    /**
     * Read by lockController and by setSubtitlesVisible, which skips when it is null.
     * updateProgress also reads it for the up-next text whenever no seek is in progress.
     */
    public EasyPlexPlayerView playerView;
    /**
     * Flipped by toggleController; hiding the controller also clears controllerLocked.
     */
    public final ObservableField<Boolean> controllerVisible;
    public final ObservableField<Boolean> controllerLocked;
    public final ObservableInt selectedPosition;
    public final ObservableField<String> mediaName;
    public final ObservableField<String> mediaQuality;
    public final ObservableInt seekProgress;
    /**
     * Holds the ExoPlayer playback state. It starts at 1 (Player.STATE_IDLE); 4 is STATE_ENDED,
     * which drives playbackEnded and the end-of-playback path.
     */
    public final ObservableInt playerState;
    public final ObservableBoolean playWhenReady;
    public final ObservableBoolean isLoading;
    public final ObservableField<String> speedText;
    /**
     * Set by onPlayerError and never cleared in this class. Once it is true, reaching the ended
     * state goes to the activity's error handler instead of autoplay.
     */
    public final ObservableBoolean hasError;
    public final ObservableFloat mediaRating;
    public final ObservableField<String> serieId;
    public final ObservableField<String> serieName;
    public final ObservableField<String> seasonName;
    public final ObservableField<String> episodeName;
    public final ObservableField<String> episodeNumber;
    public final ObservableField<String> posterPath;
    public final ObservableField<String> episodeId;
    public final ObservableField<String> imdbId;
    public final ObservableInt episodeIndex;
    public final ObservableField<Uri> subtitleUri;
    public final ObservableField<String> subtitleText;
    public final ObservableField<String> myListText;
    public final ObservableField<String> selectSubsText;
    public final ObservableField<String> mediaId;
    public final ObservableField<String> mediaCategory;
    public final ObservableField<String> mediaGenre;
    public final ObservableField<String> seasonNumber;
    public final ObservableField<String> backdropPath;
    public final ObservableField<Boolean> isTrailer;
    public final ObservableField<String> mediaPoster;
    public final ObservableField<String> mediaDescription;
    public final ObservableField<String> mediaType;
    public final ObservableField<Uri> artworkUri;
    public final ObservableField<Long> totalDuration;
    public final ObservableField<Long> currentPosition;
    public final ObservableField<Long> bufferedPosition;
    public final ObservableField<String> remainingTime;
    public final ObservableField<String> elapsedTime;
    public final ObservableField<Boolean> subtitleLoaded;
    public final ObservableField<Boolean> isFavorite;
    public final ObservableField<String> videoUrl;
    public final ObservableField<Boolean> isCasting;
    public final ObservableField<Boolean> isHlsStream;
    public final ObservableField<Boolean> isDownloaded;
    public final ObservableField<String> aspectRatio;
    public final ObservableField<String> serverName;
    public final ObservableField<String> currentQuality;
    public final ObservableInt mediaIndex;
    public final ObservableField<Boolean> subtitlesVisible;
    public final ObservableField<Boolean> nextEpisodeShown;
    public final ObservableField<Boolean> adShown;
    public final ObservableField<String> nextEpisodeTitle;
    public final ObservableInt nextEpisodeIndex;
    /**
     * When true, reaching the ended state does nothing beyond updating the fields.
     */
    public final ObservableField<Boolean> liveMode;
    public final ObservableField<Boolean> skipIntroVisible;
    /**
     * Rewritten on each active updateProgress tick from the stored preference. isAccessGranted
     * unboxes it, so setting it to null would make that call throw.
     */
    public final ObservableField<Boolean> accessGranted;
    public final ObservableField<String> upNextText;
    public final ObservableField<String> nextEpisodeName;
    public final ObservableInt nextEpisodeNumber;
    /**
     * Counted in seconds. updateProgress hides the skip-intro control once the position in
     * milliseconds passes this value times 1000; for example, 85 hides it after 85,000 ms.
     */
    public final ObservableInt skipIntroSeconds;
    public final ObservableField<Boolean> playerReady;
    public final ObservableField<Boolean> controllerShown;
    public final ObservableField<Boolean> subtitleSelected;
    public final ObservableField<Boolean> playbackEnded;
    public final ObservableField<Boolean> autoPlay;
    public final ObservableField<Boolean> statusVisible;
    public final ObservableField<Boolean> extrasHidden;
    public final ObservableField<Boolean> subtitleButtonVisible;
    public final ObservableField<Boolean> loading;
    public final ObservableField<Boolean> episodesAvailable;
    // The item's values that the subtitle, source and quality pickers hand back to MediaInfo2.create
    // in its order (runtime, sourceType, width, playbackSpeed, bitrate slots and the text slots).
    public ObservableInt skipOption;
    /**
     * Reassigned in the constructor to the very object mediaRating holds, as rating is, so the
     * three names share one float.
     */
    public ObservableFloat aspectRatioValue;
    public final ObservableInt playbackSpeedOption = new ObservableInt();
    public final ObservableInt bufferPercent = new ObservableInt();
    public final ObservableInt bufferState = new ObservableInt();
    /**
     * The same object as bufferPercent, not a copy, just as quality below is bufferState. A value
     * set through either name is seen through both.
     */
    public final ObservableInt maxCount = bufferPercent;
    public final ObservableInt quality = bufferState;
    /**
     * Replaced in the constructor by skipIntroSeconds itself, so it reads and writes the
     * skip-intro seconds.
     */
    public ObservableInt minCount;
    public ObservableFloat rating;
    public final ObservableInt premium = new ObservableInt();
    public final ObservableField<String> currentSeasonId = new ObservableField<>("");
    public final ObservableField<String> mediaTitle = new ObservableField<>("");
    public final ObservableField<String> subtitleName = new ObservableField<>("");
    public final ObservableField<String> episodeTitle = new ObservableField<>("");
    /**
     * Starts null, unlike the text fields above that start empty, so callers of getIntroStart and
     * its aliases must allow null.
     */
    public final ObservableField<String> introStart = new ObservableField<>();
    public final ObservableField<String> introEnd = new ObservableField<>();
    public TrackSelector trackSelector;
    /**
     * Bound to the main looper, so the posted progress tick runs on the UI thread where the bound
     * views live.
     */
    public final Handler handler;
    /**
     * Posted on handler with a one-second delay by updateProgress and removed before each new
     * post, so this class keeps at most one tick waiting.
     */
    public final androidx.core.widget.a_2 progressRunnable;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Every observable is created here before the alias fields are pointed at them. The resource
     * strings are read from the application context, which must exist before the first instance is
     * built.
     */
    public PlayerStateController() {
        Boolean falseValue;
        controllerVisible = new ObservableField<>(falseValue = Boolean.FALSE);
        controllerLocked = new ObservableField<>(falseValue);
        playbackEnded = new ObservableField<>(falseValue);
        selectedPosition = new ObservableInt();
        mediaName = new ObservableField<>();
        mediaQuality = new ObservableField<>();
        seekProgress = new ObservableInt();
        // Starts idle, so updateProgress posts no tick before the player reports a real state.
        this.playerState = new ObservableInt(1);
        playWhenReady = new ObservableBoolean(false);
        isLoading = new ObservableBoolean(false);
        speedText = new ObservableField<>(EasyPlexApp.appContext.getString(com.jalvobex.R.string.speed_normal));
        hasError = new ObservableBoolean(false);
        mediaRating = new ObservableFloat(0.0F);
        serieId = new ObservableField<>("");
        serieName = new ObservableField<>("");
        seasonName = new ObservableField<>("");
        episodeName = new ObservableField<>("");
        episodeNumber = new ObservableField<>("");
        posterPath = new ObservableField<>("");
        episodeId = new ObservableField<>("");
        imdbId = new ObservableField<>("");
        episodeIndex = new ObservableInt();
        subtitleUri = new ObservableField<>();
        subtitleText = new ObservableField<>(EasyPlexApp.appContext.getString(com.jalvobex.R.string.player_substitles));
        myListText = new ObservableField<>(EasyPlexApp.appContext.getString(com.jalvobex.R.string.add_to_my_list_player));
        selectSubsText = new ObservableField<>(EasyPlexApp.appContext.getString(com.jalvobex.R.string.select_subs_player));
        mediaId = new ObservableField<>("");
        mediaCategory = new ObservableField<>("");
        mediaGenre = new ObservableField<>("");
        seasonNumber = new ObservableField<>("");
        backdropPath = new ObservableField<>("");
        isTrailer = new ObservableField<>(falseValue);
        autoPlay = new ObservableField<>(Boolean.TRUE);
        mediaPoster = new ObservableField<>("");
        mediaDescription = new ObservableField<>();
        mediaType = new ObservableField<>("");
        artworkUri = new ObservableField<>();
        Long zero;
        totalDuration = new ObservableField<>(zero = Long.valueOf(0L));
        currentPosition = new ObservableField<>(zero);
        new ObservableField<>(zero);
        bufferedPosition = new ObservableField<>(zero);
        remainingTime = new ObservableField<>("");
        elapsedTime = new ObservableField<>("");
        subtitleLoaded = new ObservableField<>(falseValue);
        isFavorite = new ObservableField<>(falseValue);
        videoUrl = new ObservableField<>("");
        isCasting = new ObservableField<>(falseValue);
        statusVisible = new ObservableField<>(falseValue);
        isHlsStream = new ObservableField<>(falseValue);
        isDownloaded = new ObservableField<>(falseValue);
        extrasHidden = new ObservableField<>(falseValue);
        aspectRatio = new ObservableField<>("4:3");
        serverName = new ObservableField<>("");
        currentQuality = new ObservableField<>("");
        mediaIndex = new ObservableInt();
        subtitlesVisible = new ObservableField<>(falseValue);
        nextEpisodeShown = new ObservableField<>(falseValue);
        adShown = new ObservableField<>(falseValue);
        nextEpisodeTitle = new ObservableField<>("");
        nextEpisodeIndex = new ObservableInt(0);
        liveMode = new ObservableField<>(falseValue);
        subtitleButtonVisible = new ObservableField<>(falseValue);
        skipIntroVisible = new ObservableField<>(falseValue);
        accessGranted = new ObservableField<>(falseValue);
        loading = new ObservableField<>(falseValue);
        episodesAvailable = new ObservableField<>(falseValue);
        upNextText = new ObservableField<>("");
        nextEpisodeName = new ObservableField<>("");
        nextEpisodeNumber = new ObservableInt();
        skipIntroSeconds = new ObservableInt(0);
        // These four alias assignments must follow the creation of their targets above; the
        // aliased objects are shared, not copied.
        skipOption = episodeIndex;
        aspectRatioValue = mediaRating;
        minCount = skipIntroSeconds;
        rating = mediaRating;
        playerReady = new ObservableField<>(falseValue);
        controllerShown = new ObservableField<>(falseValue);
        subtitleSelected = new ObservableField<>(falseValue);
        handler = new Handler(Looper.getMainLooper());
        // Built with this controller as its argument; it is the runnable that updateProgress posts
        // and removes.
        progressRunnable = new androidx.core.widget.a_2(this, 9);
    }

    public final String getNextEpisodeName() {
        return nextEpisodeName.get();
    }

    public final String getEpisodeName() {
        return episodeName.get();
    }

    public final Uri getVideoUri() {
        // Uri.parse throws NullPointerException if videoUrl has been set to null. getPosterUri
        // returns the same parse.
        return Uri.parse(videoUrl.get());
    }

    public final String getMediaPoster() {
        return mediaPoster.get();
    }

    public final String getMediaType() {
        return mediaType.get();
    }

    public final String getSeasonNumber() {
        return seasonNumber.get();
    }

    public final String getEpisodeNumber() {
        return episodeNumber.get();
    }

    public final String getSelectSubsText() {
        return selectSubsText.get();
    }

    public final String getMediaId() {
        return mediaId.get();
    }

    public final Uri getSubtitleUri() {
        return subtitleUri.get();
    }

    public final boolean isAccessGranted() {
        // Unboxes accessGranted, which starts FALSE and is rewritten by updateProgress.
        return accessGranted.get().booleanValue();
    }

    /**
     * True while an ad plays over the video, when the controls take no touches.
     */
    public final boolean isAdShowing() {
        // Comparing against TRUE treats a null field as false.
        return Boolean.TRUE.equals(adShown.get());
    }

    public final boolean isLiveMode() {
        return Boolean.TRUE.equals(liveMode.get());
    }

    public final Integer getMediaIndex() {
        return mediaIndex.get();
    }

    public final void showMediaList() {
        // Pauses and opens a panel chosen by mediaType. "0" shows the movie list and loads
        // suggestions. "1" and "anime" show the episodes panel and load data for the current
        // mediaId, from the media and anime repositories respectively. Any other type only hides
        // the controls and pauses.
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) this.playerUi;
        activity.hideControllerView();
        activity.pauseVideo();
        String type = ((PlayerStateController) activity.playbackUi()).getMediaType();
        if ("0".equals(type)) {
            activity.binding.favoriteButton.setOnClickListener(new ListCloseClickListener(activity, 1));
            activity.binding.movieListLayout.setVisibility(View.VISIBLE);
            activity.binding.playerLayout.setOnClickListener(new ListActionClickListener(activity, 1));
            // The request runs on the IO scheduler and delivers on the main thread, because the
            // observers update views of the activity.
            activity.mediaRepository.getSuggestions().subscribeOn(BackgroundScheduler.IO).observeOn(UiScheduler.main()).subscribe(new MoviesObserver(activity));
        } else if ("1".equals(type)) {
            activity.hideControllerView();
            activity.pauseVideo();
            activity.binding.backButton.setOnClickListener(new PanelClickListener(activity, 2));
            activity.binding.episodesLayout.setVisibility(View.VISIBLE);
            activity.binding.episodeListAction.setOnClickListener(new EpisodeActionClickListener(activity, 1));
            // Keyed by the id held in mediaId; the anime branch below sends the same id to the
            // anime repository.
            activity.mediaRepository.fetchByLanguage(((PlayerStateController) activity.playbackUi()).getMediaId()).subscribeOn(BackgroundScheduler.IO).observeOn(UiScheduler.main()).subscribe(new PlayerSeasonSubscriber(activity));
        } else if ("anime".equals(type)) {
            activity.hideControllerView();
            activity.pauseVideo();
            activity.binding.backButton.setOnClickListener(new PanelClickListener(activity, 2));
            activity.binding.episodesLayout.setVisibility(View.VISIBLE);
            activity.binding.episodeListAction.setOnClickListener(new ListActionClickListener(activity, 0));
            activity.animeRepository.fetchWithSettings(((PlayerStateController) activity.playbackUi()).getMediaId()).subscribeOn(BackgroundScheduler.IO).observeOn(UiScheduler.main()).subscribe(new AnimeEpisodesObserver(activity));
        }
    }

    public final void playNextEpisode() {
        // Asks the server for the episode after the current one, keyed by serieId and the
        // settings' apiToken. mediaType "0" and unknown types make no request.
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) this.playerUi;
        // This gate repeats across the class: when the stored preference still equals its default
        // value, the activity ends its whole task with finishAffinity and no request is made.
        if (activity.preferences.getString(activity.prefKey, activity.prefDefault).equals(activity.prefDefault)) {
            activity.finishAffinity();
        } else if (((PlayerStateController) activity.playbackUi()).getMediaType().equals("1")) {
            AppContainer mediaRepository = activity.mediaRepository;
            String currentSerieId = ((PlayerStateController) activity.playbackUi()).getSerieId();
            String apiToken = activity.settingsManager.getSettings().apiToken;
            e.e(mediaRepository.api.getNextEpisode(currentSerieId, apiToken).subscribeOn(BackgroundScheduler.IO)).subscribe(new NextEpisodeObserver(activity));
        } else if (((PlayerStateController) activity.playbackUi()).getMediaType().equals("anime")) {
            AppContainer mediaRepository = activity.mediaRepository;
            String currentSerieId = ((PlayerStateController) activity.playbackUi()).getSerieId();
            String apiToken = activity.settingsManager.getSettings().apiToken;
            e.e(mediaRepository.api.getNextAnimeEpisode(currentSerieId, apiToken).subscribeOn(BackgroundScheduler.IO)).subscribe(new NextAnimeEpisodeObserver(activity));
        }
    }

    public final String getSerieId() {
        return serieId.get();
    }

    public final Integer getPremium() {
        return premium.get();
    }

    public final String getMediaTitle() {
        return mediaTitle.get();
    }

    public final String getSubtitleName() {
        return subtitleName.get();
    }

    public final String getEpisodeTitle() {
        return episodeTitle.get();
    }

    public final String getSeasonId() {
        return currentSeasonId.get();
    }

    public final String getIntroStart() {
        return introStart.get();
    }

    public final String getIntroEnd() {
        return introEnd.get();
    }

    // The same values under the names of the MediaInfo2.create slots the pickers fill with them.
    public final String getSeriesId() {
        // Like the getters that follow, this forwards to a field whose name differs from its own.
        // When a caller needs different data, change the field it reads, not the name.
        return getMediaId();
    }

    public final String getSourceLabel() {
        return getSubtitleName();
    }

    public final String getSubtitleLabel() {
        return getMediaTitle();
    }

    public final String getLanguage() {
        return getMediaName();
    }

    public final Uri getPosterUri() {
        // Parses videoUrl exactly as getVideoUri does, so the two return equal Uris.
        return getVideoUri();
    }

    public final String getStreamUri() {
        // Returns the raw mediaPoster string; getMediaUri parses the same string into a Uri.
        return getMediaPoster();
    }

    public final String getServerName() {
        return getEpisodeId();
    }

    public final String getTmdbId() {
        return getSeasonNumber();
    }

    public final String getProvider() {
        return getEpisodeTitle();
    }

    public final Integer getSpeedIndex() {
        // Boxes the int of premium, which starts at 0; getPremiumLevel returns the same value.
        return getPremium();
    }

    public final String getSeasonLabel() {
        // Reads backdropPath, as getBackdrop does.
        return backdropPath.get();
    }

    public final String getQualityLabel() {
        // Reads mediaGenre, the same value getPlayerState returns.
        return getMediaGenre();
    }

    public final String getTitle() {
        // Reads posterPath, as getPosterPath does.
        return posterPath.get();
    }

    public final String getPosterUrl() {
        // getPosterUrl and getCodec both return introStart, so both are null until it is set.
        return getIntroStart();
    }

    public final String getBackdropUrl() {
        // Returns introEnd, which also starts null.
        return getIntroEnd();
    }

    public final Uri getMediaUri() {
        return Uri.parse(getMediaPoster());
    }

    public final String getImdbExternalId() {
        return getImdbId();
    }

    public final String getPosterPath() {
        return posterPath.get();
    }

    public final String getCodec() {
        return getIntroStart();
    }

    public final Integer getPremiumLevel() {
        return getPremium();
    }

    // The slots the episode list fills with these in MediaInfo2.create (country, studio, quality).
    public final String getSubtitleUrl() {
        // Returns imdbId, as getImdbExternalId does.
        return getImdbId();
    }

    public final String getBackdrop() {
        return backdropPath.get();
    }

    public final String getPlayerState() {
        // Returns mediaGenre, not the playerState observable; read playerState directly for the
        // ExoPlayer state.
        return getMediaGenre();
    }

    /**
     * Marks the subtitle of the current item as loaded and shown.
     */
    public final void resetControls() {
        // If playerView is still null, setSubtitlesVisible returns early. Only subtitleLoaded then
        // changes, and subtitlesVisible keeps its old value.
        subtitleLoaded.set(Boolean.TRUE);
        setSubtitlesVisible(true);
    }

    public final void showMediaInfo() {
        // Pauses and shows the info panel. mediaType "1" loads series details through the
        // repository; every other type, "anime" included, loads through the view model into
        // movieLiveData.
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) this.playerUi;
        activity.hideControllerView();
        activity.pauseVideo();
        activity.binding.closeButton.setOnClickListener(new InfoClickListener(activity, 0));
        activity.binding.infoLayout.setVisibility(View.VISIBLE);
        activity.binding.ratingText.setOnClickListener(new NextPlayClickListener(activity, 0));
        if (((PlayerStateController) activity.playbackUi()).getMediaType().equals("1")) {
            activity.mediaRepository.fetchByLanguage(((PlayerStateController) activity.playbackUi()).getMediaId()).subscribeOn(BackgroundScheduler.IO).observeOn(UiScheduler.main()).subscribe(new SerieDetailsObserver(activity));
        } else {
            PlayerViewModel viewModel = activity.viewModel;
            String currentMediaId = ((PlayerStateController) activity.playbackUi()).getMediaId();
            // The fetch result is posted into movieLiveData and failures go to the view model's
            // error handler. Adding the observer to compositeDisposable keeps the subscription
            // with the view model's other subscriptions.
            PendingRequest stream = e.e(viewModel.mediaService.fetchWithSettings(currentMediaId).subscribeOn(BackgroundScheduler.IO));
            MutableLiveData<MediaItem2> liveData = viewModel.movieLiveData;
            MultiTypePoster setter = new MultiTypePoster(liveData, 5);
            ErrorHandler errorHandler = new ErrorHandler(viewModel, 1);
            ResultObserver observer = new ResultObserver<>(setter, errorHandler);
            stream.subscribe(observer);
            viewModel.compositeDisposable.add(observer);
            // Observing with the activity as lifecycle owner delivers the posted item to
            // PlayerDataObserver only while the activity is started.
            activity.viewModel.movieLiveData.observe(activity, new PlayerDataObserver(activity, 2));
        }
    }

    public final void seekBy(long offset) {
        Player exoPlayer = this.player;
        if (exoPlayer == null) {
            return;
        }
        // Moves by offset milliseconds, then clamps the target to zero below and to the duration
        // above. At 5,000 ms an offset of -10,000 gives 0; at 95,000 ms of 100,000 an offset of
        // +10,000 gives 100,000.
        long target = exoPlayer.getCurrentPosition() + offset;
        long min = Math.min(target < 0L ? 0L : target, this.player.getDuration());
        PlayerUi ui = this.playerUi;
        // Checked before seeking, so an active activity without adSession throws and no seek
        // happens.
        if (ui != null && ((PlayerActivity) ui).isPlayerActive && adSession == null) {
            throw new AssertionError();
        }
        Player seekPlayer = this.player;
        if (seekPlayer != null) {
            // Seeks within the current media item index, so a playlist stays on the same item.
            seekPlayer.seekTo(seekPlayer.getCurrentMediaItemIndex(), min);
        }
    }

    public final void setPlaying(boolean playing) {
        Player exoPlayer = this.player;
        // playWhenReady mirrors the request only when a player exists, so the bound play state
        // does not change with nothing to control.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(playing);
            playWhenReady.set(playing);
        }
        PlayerUi ui = this.playerUi;
        if (ui != null && ((PlayerActivity) ui).isPlayerActive) {
            AdSession session = this.adSession;
            if (session == null) {
                throw new AssertionError();
            }
        }
    }

    public final void toggleController() {
        Boolean trueValue = Boolean.TRUE;
        ObservableField<Boolean> visible = this.controllerVisible;
        // A null visible field counts as hidden, so the first toggle shows the controller. Hiding
        // also drops the lock; showing leaves the lock as it was.
        if (trueValue.equals(visible.get())) {
            ObservableField<Boolean> locked = this.controllerLocked;
            Boolean falseValue = Boolean.FALSE;
            locked.set(falseValue);
            visible.set(falseValue);
        } else {
            visible.set(trueValue);
        }
    }

    public final void lockController() {
        // Locks, then slides the second unlock button up from one button height below while fading
        // it in over 200 ms. It needs playerView and that button in its control view. A button not
        // yet laid out has height 0 and only fades.
        controllerLocked.set(Boolean.TRUE);
        View view = playerView.getControlView().findViewById(com.jalvobex.R.id.unlock_btn_second);
        view.setVisibility(View.VISIBLE);
        // Alpha and offset are set before the animation starts, so the button does not appear at
        // its final place first.
        view.setAlpha(0.0F);
        view.setTranslationY(view.getHeight());
        view.animate().setDuration(200L).translationY(0.0F).setListener(new ViewAnimatorListener()).alpha(1.0F).start();
    }

    public final void setSubtitlesVisible(boolean visible) {
        EasyPlexPlayerView view = playerView;
        if (view == null) {
            return;
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, which hides the subtitles but keeps their
        // layout space.
        view.getSubtitleView().setVisibility(visible ? 0 : 4);
        subtitlesVisible.set(visible);
    }

    public final void updateProgress() {
        // Refreshes the position fields. When the activity is active, it also runs the ad cue
        // checks and the intro and thumbnail rules, then posts the next tick in one second if
        // playback is under way.
        Player exoPlayer = this.player;
        long buffered = 0L;
        long position;
        // Each reading defaults to 0 without a player, so the fields show zero time instead of
        // throwing.
        if (exoPlayer == null) {
            position = 0L;
        } else {
            position = exoPlayer.getCurrentPosition();
        }
        Player durationPlayer = this.player;
        long duration;
        if (durationPlayer == null) {
            duration = 0L;
        } else {
            duration = durationPlayer.getDuration();
        }
        Player bufferPlayer = this.player;
        if (bufferPlayer != null) {
            buffered = bufferPlayer.getBufferedPosition();
        }
        boolean seeking = this.isSeeking;
        ObservableField<Long> positionField = currentPosition;
        if (!seeking) {
            positionField.set(position);
            totalDuration.set(duration);
            bufferedPosition.set(buffered);
            ObservableField<String> remainingField = remainingTime;
            // Remaining time is the duration minus the position: 600,000 and 450,000 give 150,000
            // ms, formatted for both the remaining label and the up-next text.
            long remaining = duration - position;
            remainingField.set(ViewUtils.formatTime(remaining, true));
            upNextText.set(playerView.getContext().getString(com.jalvobex.R.string.up_next) + ViewUtils.formatTime(remaining, true));
            elapsedTime.set(ViewUtils.formatTime(position, false));
        }
        Objects.toString(positionField.get());
        PlayerUi ui = this.playerUi;
        // Without an active activity the method ends here and no new tick is posted.
        if (ui != null && ((PlayerActivity) ui).isPlayerActive) {
            AdSession session = this.adSession;
            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) ui;
            if (session == null) {
                throw new AssertionError();
            }
            AdTracker tracker = activity.adTracker;
            AdSession controller = tracker.owner;
            AdState adState = controller.currentState;
            // Cue checks are skipped while an ad is loading or playing, so no ad call and no
            // re-arming happen during that time.
            if (!(adState instanceof AdLoadingState) && !(adState instanceof AdPlayingState)) {
                // Edge-triggered: the call fires once on entering a cue window, and active is
                // re-armed only after the position leaves every call time.
                if (tracker.findSegmentIndex(tracker.adjustedTimestamps, position) && tracker.active) {
                    tracker.active = false;
                    int index = tracker.currentIndex;
                    // A negative currentIndex still disarms active but makes no ad call.
                    if (index >= 0) {
                        long showTime = tracker.timestamps[index];
                        controller.transitionTo(AdEventType.MAKE_AD_CALL);
                    }
                } else if (!tracker.findSegmentIndex(tracker.adjustedTimestamps, position)) {
                    tracker.active = true;
                }
                // A second edge trigger, this time on the unadjusted timestamps: entering one
                // sends SHOW_ADS once, and enabled is re-armed only after the position is outside
                // all of them.
                if (tracker.findSegmentIndex(tracker.timestamps, position) && tracker.enabled) {
                    tracker.enabled = false;
                    controller.transitionTo(AdEventType.SHOW_ADS);
                } else if (!tracker.findSegmentIndex(tracker.timestamps, position)) {
                    tracker.enabled = true;
                }
            }
            // Only ever hides the skip-intro control, and needs mediaId and mediaType non-empty.
            // With 0 seconds it is hidden as soon as the position exceeds 0.
            if (!((PlayerStateController) activity.playbackUi()).getMediaId().isEmpty() && !((PlayerStateController) activity.playbackUi()).getMediaType().isEmpty()
                    && ((PlayerStateController) activity.playbackUi()).skipIntroSeconds.get() * 1000L < position) {
                ((PlayerStateController) activity.playbackUi()).skipIntroVisible.set(Boolean.FALSE);
            }
            // Past 6.5 s the thumbnail fades out over 500 ms. The animator starts on its own, and
            // repeating it on later ticks keeps the same end values.
            if (6500L < position) {
                activity.binding.thumbnailImage.animate().translationZ(activity.binding.thumbnailImage.getHeight()).alpha(0.0F).setDuration(500L);
            }
            PlayerControls controls = activity.playbackUi();
            // The same preference comparison as elsewhere: a value that differs from its default
            // grants access, and a value equal to it ends the task.
            boolean granted = !activity.preferences.getString(activity.prefKey, activity.prefDefault).equals(activity.prefDefault);
            ((PlayerStateController) controls).accessGranted.set(granted);
            if (activity.preferences.getString(activity.prefKey, activity.prefDefault).equals(activity.prefDefault)) {
                activity.finishAffinity();
            }
            Handler progressHandler = this.handler;
            androidx.core.widget.a_2 runnable = this.progressRunnable;
            // Removing the pending tick first means rapid calls from several listeners do not
            // stack pending ticks.
            progressHandler.removeCallbacks(runnable);
            int state = this.playerState.get();
            // Posts only while the state is neither idle (1) nor ended (4), the activity is active
            // and the player wants to play. A paused player gets no new tick until a listener
            // calls updateProgress again.
            if (state != 1 && state != 4 && ((PlayerActivity) this.playerUi).isPlayerActive) {
                Player currentPlayer = this.player;
                if (currentPlayer != null && !currentPlayer.getPlayWhenReady()) {
                    return;
                }
                progressHandler.postDelayed(runnable, 1000L);
            }
            return;
        }
    }

    public final void loadSubtitles() {
        // Fetches subtitles for the current item by one of three routes. If the subtitle provider
        // setting matches a fixed provider name, it searches by IMDb id. Subtitle mode 1 uses the
        // movie search for any type. Otherwise the subtitles panel opens and the repository's API
        // is asked by media type.
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) this.playerUi;
        if (activity.preferences.getString(activity.prefKey, activity.prefDefault).equals(activity.prefDefault)) {
            activity.finishAffinity();
        } else if (activity.settingsManager.getSettings().getSubtitleProvider().equals("Opensubs")) {
            // Type "0" uses the plain IMDb search; every other type uses the episode search with
            // season and episode.
            if (((PlayerStateController) activity.playbackUi()).getMediaType().equals("0")) {
                AppContainer mediaRepository = activity.mediaRepository;
                String currentImdbId = ((PlayerStateController) activity.playbackUi()).getImdbId();
                mediaRepository.api.searchByImdb(currentImdbId).subscribeOn(BackgroundScheduler.IO).observeOn(UiScheduler.main()).subscribe(new MovieSubtitlesObserver(activity));
            } else {
                AppContainer mediaRepository = activity.mediaRepository;
                // The episode search is passed the episode number as its first argument,
                // followed by IMDb id and season.
                String currentEpisodeNumber = ((PlayerStateController) activity.playbackUi()).getEpisodeNumber();
                String currentImdbId = ((PlayerStateController) activity.playbackUi()).getImdbId();
                String currentSeason = ((PlayerStateController) activity.playbackUi()).getSeasonNumber();
                mediaRepository.api.searchEpisodeByImdb(currentEpisodeNumber, currentImdbId, currentSeason).subscribeOn(BackgroundScheduler.IO).observeOn(UiScheduler.main()).subscribe(new EpisodeSubtitlesObserver(activity));
            }
        } else if (activity.settingsManager.getSettings().getSubtitleMode() == 1) {
            // Mode 1 searches by IMDb id alone, even for episodes, and hands the results to its
            // own observer.
            AppContainer mediaRepository = activity.mediaRepository;
            String currentImdbId = ((PlayerStateController) activity.playbackUi()).getImdbId();
            mediaRepository.api.searchByImdb(currentImdbId).subscribeOn(BackgroundScheduler.IO).observeOn(UiScheduler.main()).subscribe(new OpensubsObserver(activity));
        } else {
            // The panel opens before any load finishes; an unrecognised type gets the panel with
            // no load.
            activity.binding.subtitlesLayout.setVisibility(View.VISIBLE);
            activity.binding.playButton.setOnClickListener(new PanelClickListener(activity, 0));
            String type = ((PlayerStateController) activity.playbackUi()).getMediaType();
            if ("0".equals(type)) {
                activity.viewModel.loadMedia(((PlayerStateController) activity.playbackUi()).getMediaId(), activity.settingsManager.getSettings().apiToken);
                activity.viewModel.movieLiveData.observe(activity, new MediaDataObserver(activity, 0));
            } else if ("1".equals(type)) {
                PlayerViewModel viewModel = activity.viewModel;
                String currentEpisodeId = ((PlayerStateController) activity.playbackUi()).getEpisodeId();
                String apiToken = activity.settingsManager.getSettings().apiToken;
                // Series and anime requests differ only in endpoint and poster object. Both post
                // into episodeLiveData, which PlayerDataObserver with argument 0 reads.
                PendingRequest stream = e.e(viewModel.mediaRepository.api.getEpisodeSubtitles(currentEpisodeId, apiToken).subscribeOn(BackgroundScheduler.IO));
                MutableLiveData<StreamItem> liveData = viewModel.episodeLiveData;
                ValuePoster poster = new ValuePoster(liveData, 3);
                ErrorHandler errorHandler = new ErrorHandler(viewModel, 0);
                ResultObserver observer = new ResultObserver<>(poster, errorHandler);
                stream.subscribe(observer);
                viewModel.compositeDisposable.add(observer);
                activity.viewModel.episodeLiveData.observe(activity, new PlayerDataObserver(activity, 0));
            } else if ("anime".equals(type)) {
                PlayerViewModel viewModel = activity.viewModel;
                String currentEpisodeId = ((PlayerStateController) activity.playbackUi()).getEpisodeId();
                String apiToken = activity.settingsManager.getSettings().apiToken;
                PendingRequest stream = e.e(viewModel.mediaRepository.api.getAnimeEpisodeSubtitles(currentEpisodeId, apiToken).subscribeOn(BackgroundScheduler.IO));
                MutableLiveData<StreamItem> liveData = viewModel.episodeLiveData;
                MultiTypePoster setter = new MultiTypePoster(liveData, 4);
                ErrorHandler errorHandler = new ErrorHandler(viewModel, 0);
                ResultObserver observer = new ResultObserver<>(setter, errorHandler);
                stream.subscribe(observer);
                viewModel.compositeDisposable.add(observer);
                activity.viewModel.episodeLiveData.observe(activity, new PlayerDataObserver(activity, 0));
            }
        }
    }

    public final void showSpeedDialog() {
        // Shows a single-choice list of the enum's playback speeds at the bottom of the screen,
        // with the row for the player's current speed preselected. SpeedChoiceListener receives
        // both lists and the cast helper.
        PlayerUi ui = this.playerUi;
        if (ui == null) {
            return;
        }
        SpeedSettings helper = ((EasyPlexMainPlayer) ui).cast;
        ArrayList list = new ArrayList<>();
        ArrayList speeds = new ArrayList<>();
        // Labels and speed values are added in the same order, so index i in both lists names the
        // same speed and matches the dialog row.
        for (PlaybackSpeed speed : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
            list.add(speed.getText(helper.context));
            speeds.add(Float.valueOf(speed.getSpeedValue()));
        }
        String[] labels = (String[]) list.toArray(new String[0]);
        int playbackSpeedPositionBySpeedValue = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(helper.player.getPlaybackParameters().speed);
        AlertDialog.Builder builder = new AlertDialog.Builder(helper.context);
        builder.setSingleChoiceItems(labels, playbackSpeedPositionBySpeedValue, new SpeedChoiceListener(0, helper, speeds, list));
        Dialog dialog = builder.create();
        // 1 is Window.FEATURE_NO_TITLE, which must be requested before the dialog is shown.
        dialog.requestWindowFeature(1);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        if (attributes != null) {
            // 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL (1).
            attributes.gravity = 81;
        }
        // Not focusable while showing so the system UI flags of the activity are kept
        dialog.getWindow().setFlags(8, 8);
        dialog.show();
        // After show the decor view exists, so the activity's system UI flags can be copied onto
        // it. Clearing the not-focusable flag afterwards lets the dialog take focus and key input.
        dialog.getWindow().getDecorView().setSystemUiVisibility(helper.context.getWindow().getDecorView().getSystemUiVisibility());
        dialog.getWindow().clearFlags(8);
    }

    public final String getEpisodeId() {
        return episodeId.get();
    }

    public final String getImdbId() {
        return imdbId.get();
    }

    @Override
    public final void onCues(CueGroup group) {}

    @Override
    public final void onPlayerError(@NonNull PlaybackException error) {
        // hasError is set before the activity is told, so an ended state reported later takes the
        // error path in onPlayerStateChanged. Every error code reaches handlePlaybackError.
        hasError.set(true);
        int errorCode = error.errorCode;
        if (errorCode != 2001) {
            if (errorCode != 2043) {
                ((EasyPlexMainPlayer) playerUi).handlePlaybackError();
            } else {
                ((EasyPlexMainPlayer) playerUi).handlePlaybackError();
            }
        } else {
            ((EasyPlexMainPlayer) playerUi).handlePlaybackError();
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Read before it is overwritten, so the ended handling below can tell a new end from a
        // repeated report of the same end.
        int previousState = playerState.get();
        // updateProgress below sees the new state, and so posts or withholds the next tick
        // according to it.
        playerState.set(playbackState);
        playbackEnded.set(playbackState == 4);
        this.playWhenReady.set(playWhenReady);
        updateProgress();
        if (!isLiveMode() && playbackState == 4) {
            if (hasError.get()) {
                ((EasyPlexMainPlayer) this.playerUi).handlePlaybackError();
            } else {
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) this.playerUi;
                // Only the change into the ended state runs this, not a later call while it lasts.
                if (previousState != 4 && !((PlayerStateController) activity.playbackUi()).isLiveMode()) {
                    // Because && binds tighter than ||, types "1" and "anime" pass regardless of
                    // autoplay_check. Type "0" needs autoplay_check (default true) and a non-empty
                    // id and type; an item that fails goes to onBackPressed.
                    if (activity.preferences.getBoolean("autoplay_check", true) && !((PlayerStateController) activity.playbackUi()).getMediaId().isEmpty()
                            && !((PlayerStateController) activity.playbackUi()).getMediaType().isEmpty() && ((PlayerStateController) activity.playbackUi()).getMediaType().equals("0")
                            || ((PlayerStateController) activity.playbackUi()).getMediaType().equals("1") || ((PlayerStateController) activity.playbackUi()).getMediaType().equals("anime")) {
                        // Each listed panel that is VISIBLE (0) is hidden, so the next-play
                        // overlay is not covered.
                        if (activity.binding.episodeListLayout.getVisibility() == 0) {
                            activity.binding.episodeListLayout.setVisibility(View.GONE);
                        }
                        if (activity.binding.infoLayout.getVisibility() == 0) {
                            activity.binding.infoLayout.setVisibility(View.GONE);
                        }
                        if (activity.binding.movieListLayout.getVisibility() == 0) {
                            activity.binding.movieListLayout.setVisibility(View.GONE);
                        }
                        if (activity.binding.infoLayout.getVisibility() == 0) {
                            activity.binding.infoLayout.setVisibility(View.GONE);
                        }
                        if (activity.binding.streamsLayout.getVisibility() == 0) {
                            activity.binding.streamsLayout.setVisibility(View.GONE);
                        }
                        if (activity.binding.subtitlesLayout.getVisibility() == 0) {
                            activity.binding.subtitlesLayout.setVisibility(View.GONE);
                        }
                        // interstitialLoaded makes this load happen once per activity instance.
                        // The flag is set even when no network setting matches, so a later end
                        // does not retry.
                        if (!activity.interstitialLoaded) {
                            String adNetwork = activity.settingsManager.getSettings().getAdNetwork();
                            // The ad network comes from settings and is compared with string
                            // resources. The third accepted value builds the same
                            // MaxInterstitialAd as the applovin branch.
                            if (activity.getString(com.jalvobex.R.string.zenvovel).equals(adNetwork)) {
                                new InterstitialAd(activity.getApplicationContext(), activity.settingsManager.getSettings().getZenvovelInterstitialId()).loadAd();
                            } else if (activity.getString(com.jalvobex.R.string.applovin).equals(adNetwork)) {
                                (activity.interstitialAd = new MaxInterstitialAd(activity.settingsManager.getSettings().getApplovinInterstitialId(), activity)).loadAd();
                            } else if ("AppNext".equals(activity.settingsManager.getSettings().getAdNetwork())) {
                                (activity.interstitialAd = new MaxInterstitialAd(activity.settingsManager.getSettings().getApplovinInterstitialId(), activity)).loadAd();
                            }
                            activity.interstitialLoaded = true;
                        }
                        // Any item that is not a series or anime gets a suggested movie in the
                        // overlay. Series and anime ask for the next episode with the Auto
                        // observers, not the ones playNextEpisode uses.
                        if (!((PlayerStateController) activity.playbackUi()).getMediaType().equals("1") && !((PlayerStateController) activity.playbackUi()).getMediaType().equals("anime")) {
                            activity.binding.nextPlayLayout.setVisibility(View.VISIBLE);
                            // The overlay fades in over 500 ms with only its progress indicator
                            // visible.
                            Animation animation = new AlphaAnimation(0.0F, 1.0F);
                            animation.setDuration(500L);
                            activity.binding.nextPlayLayout.startAnimation(animation);
                            activity.binding.nextPlayCancel.setOnClickListener(new InfoClickListener(activity, 2));
                            activity.binding.nextPlayProgress.setVisibility(View.VISIBLE);
                            activity.binding.nextPlayTitle.setVisibility(View.GONE);
                            activity.binding.nextPlayPoster.setVisibility(View.GONE);
                            AppContainer mediaRepository = activity.mediaRepository;
                            String apiToken = mediaRepository.settingsManager.getSettings().apiToken;
                            mediaRepository.api.getSuggestedMovie(apiToken).subscribeOn(BackgroundScheduler.IO).observeOn(UiScheduler.main()).subscribe(new SuggestedMovieObserver(activity));
                        } else {
                            activity.binding.nextPlayLayout.setVisibility(View.VISIBLE);
                            Animation animation = new AlphaAnimation(0.0F, 1.0F);
                            animation.setDuration(500L);
                            activity.binding.nextPlayLayout.startAnimation(animation);
                            activity.binding.nextPlayCancel.setOnClickListener(new NextPlayClickListener(activity, 3));
                            activity.binding.nextPlayProgress.setVisibility(View.VISIBLE);
                            activity.binding.nextPlayTitle.setVisibility(View.GONE);
                            activity.binding.nextPlayPoster.setVisibility(View.GONE);
                            // When the preference check fails, the task ends and any pending
                            // hideTimer is cancelled and dropped.
                            if (activity.preferences.getString(activity.prefKey, activity.prefDefault).equals(activity.prefDefault)) {
                                activity.finishAffinity();
                                CountDownTimer timer = activity.hideTimer;
                                if (timer != null) {
                                    timer.cancel();
                                    activity.hideTimer = null;
                                }
                            } else if (((PlayerStateController) activity.playbackUi()).getMediaType().equals("1")) {
                                AppContainer mediaRepository = activity.mediaRepository;
                                String currentSerieId = ((PlayerStateController) activity.playbackUi()).getSerieId();
                                String apiToken = activity.settingsManager.getSettings().apiToken;
                                e.e(mediaRepository.api.getNextEpisode(currentSerieId, apiToken).subscribeOn(BackgroundScheduler.IO)).subscribe(new AutoNextEpisodeObserver(activity));
                            } else if (((PlayerStateController) activity.playbackUi()).getMediaType().equals("anime")) {
                                AppContainer mediaRepository = activity.mediaRepository;
                                String currentSerieId = ((PlayerStateController) activity.playbackUi()).getSerieId();
                                String apiToken = activity.settingsManager.getSettings().apiToken;
                                e.e(mediaRepository.api.getNextAnimeEpisode(currentSerieId, apiToken).subscribeOn(BackgroundScheduler.IO)).subscribe(new AutoNextAnimeObserver(activity));
                            }
                        }
                    } else {
                        activity.onBackPressed();
                    }
                }
            }
        }
    }

    /**
     * This one-argument form does nothing; position jumps are handled by the three-argument
     * overload below.
     */
    @Override
    public final void onPositionDiscontinuity(int reason) {}

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        // Converts the released thumb position to a time and seeks there within the current item.
        // isSeeking is cleared even without a player, so updateProgress resumes writing the
        // position.
        Player exoPlayer = this.player;
        if (exoPlayer != null) {
            long duration = exoPlayer.getDuration();
            // A duration below 1 ms is replaced by ExoPlayer's C.TIME_UNSET value, which makes the
            // target 0.
            if (duration < 1L) {
                duration = -9223372036854775807L;
            }
            // Multiplying before dividing keeps precision: 600,000 ms with progress 250 of 1,000
            // gives 150,000 ms.
            long target = duration == -9223372036854775807L ? 0L : duration * bar.getProgress() / bar.getMax();
            PlayerUi ui = this.playerUi;
            // The same adSession precondition as seekBy, checked before the seek.
            if (ui != null && ((PlayerActivity) ui).isPlayerActive) {
                Player currentPlayer = this.player;
                if (currentPlayer != null) {
                    currentPlayer.getCurrentPosition();
                }
                AdSession session = this.adSession;
                if (session == null) {
                    throw new AssertionError();
                }
            }
            Player seekPlayer = this.player;
            if (seekPlayer != null) {
                seekPlayer.seekTo(seekPlayer.getCurrentMediaItemIndex(), target);
            }
        }
        isSeeking = false;
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Player exoPlayer = this.player;
        // Rereads the state, or uses 1 without a player, and refreshes progress so a newly known
        // duration appears without waiting for the next tick.
        int state = exoPlayer == null ? 1 : exoPlayer.getPlaybackState();
        playerState.set(state);
        updateProgress();
    }

    @Override
    public final void onVideoSizeChanged(@NonNull VideoSize size) {
        int width = size.width;
        int height = size.height;
        // Applies the pixel aspect ratio: 1920 by 1080 at 1.0 gives about 1.778. A height of 0
        // gives 1.0 instead of an infinite or NaN ratio.
        videoAspectRatio = height == 0 ? 1.0F : width * size.pixelWidthHeightRatio / height;
    }

    public final String getMediaCategory() {
        return mediaCategory.get();
    }

    public final String getCurrentQuality() {
        return currentQuality.get();
    }

    public final String getSerieName() {
        return serieName.get();
    }

    public final String getMediaQuality() {
        return mediaQuality.get();
    }

    public final String getMediaName() {
        return mediaName.get();
    }

    public final String getAspectRatio() {
        return aspectRatio.get();
    }

    public final String getMediaGenre() {
        return mediaGenre.get();
    }

    @Override
    public final void onCues(List list) {}

    @Override
    public final void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition,
            int reason) {
        Player exoPlayer = this.player;
        // Same refresh as onTimelineChanged, so a seek or an automatic jump shows the new position
        // at once.
        int state = exoPlayer == null ? 1 : exoPlayer.getPlaybackState();
        playerState.set(state);
        updateProgress();
    }

    public final void checkSubtitles() {
    }

    /**
     * Forwards to the activity's menu; playerUi must be set.
     */
    public final void openMenu() {
        ((EasyPlexMainPlayer) playerUi).showMenu();
    }

    public final void setSubtitleText(String text) {
        // Replaces the subtitle label, which starts as the player_substitles resource string.
        subtitleText.set(text);
    }

    /**
     * This and the other empty callbacks ignore their events. Playback data reaches this class
     * only through onPlayerStateChanged, onTimelineChanged, the three-argument
     * onPositionDiscontinuity, onPlayerError and onVideoSizeChanged.
     */
    @Override
    public final void onAudioAttributesChanged(AudioAttributes attributes) {}

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {}

    @Override
    public final void onDeviceInfoChanged(DeviceInfo info) {}

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {}

    @Override
    public final void onEvents(Player player, Player.Events events) {}

    @Override
    public final void onIsLoadingChanged(boolean loading) {}

    @Override
    public final void onIsPlayingChanged(boolean playing) {}

    @Override
    public final void onLoadingChanged(boolean loading) {}

    @Override
    public final void onMediaItemTransition(MediaItem item, int reason) {}

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {}

    @Override
    public final void onMetadata(Metadata metadata) {}

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {}

    /**
     * Empty; state changes are handled in onPlayerStateChanged, which ExoPlayer also calls.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {}

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {}

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {}

    /**
     * Dragging does not seek; the single seek happens in onStopTrackingTouch.
     */
    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {}

    @Override
    public final void onRenderedFirstFrame() {}

    @Override
    public final void onRepeatModeChanged(int repeatMode) {}

    @Deprecated
    public final void onSeekProcessed() {}

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {}

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {}

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        // Stops updateProgress from overwriting the position until onStopTrackingTouch clears the
        // flag.
        isSeeking = true;
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {}

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

    @Override
    public final void onTracksChanged(@NonNull Tracks tracks) {}

    @Override
    public final void onVolumeChanged(float volume) {}
}
