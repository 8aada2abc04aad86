/*
 * Base activity that runs one ExoPlayer per visible period. onCreate reads the media from the
 * intent, binds the layout and wires a PlayerUiController to the view. onStart builds the player,
 * attaches the subclass's controller view and calls initPlayerViews, and onStop releases the
 * player. stateController is the one shared state object: the player reports to it, the controls
 * bind to it, and every getter here returns it under a different name or type.
 */
package app.player.listeners;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.PlayerViewModel;

import java.util.Collections;

import app.databinding.PlayerDetailBinding;
import app.media.MediaInfo2;
import app.player.DownloadDaoImpl;
import app.player.PlayerContainer;
import app.ui.controller.PlaybackControllerView;
import contract.PlayerControls;
import device.DeviceNameLookup;
import contract.PlayerUi;
import playercontrol.PlaybackListener;
import repository.AdRepository;
import repository.AnimeRepository;
import uicontroller.PlayerUiController;

/**
 * Base of the in-app player screen: it takes the MediaInfo2 of the intent, owns the ExoPlayer,
 * its track selector and the controls state, builds the media source of an item (with its
 * side-loaded subtitle) and closes the screen while the purchase code is not verified.
 */
public abstract class PlayerActivity extends AppCompatActivity implements PlayerUi, PlayerContainer, DownloadDaoImpl, PlaybackListener {
    /**
     * Intent extra key under which the Serializable MediaInfo2 arrives.
     */
    public static final String MEDIA_KEY = "easyplex_media_key";

    public ViewModelProvider.Factory viewModelFactory;
    public PlayerViewModel viewModel;
    public SettingsManager settingsManager;
    public AdRepository session;
    public SharedPreferences preferences;
    /**
     * Preference key checked in onCreate; while its stored value equals prefDefault, the task is
     * closed.
     */
    public String prefKey;
    public String prefDefault;
    public String statusCode;
    public boolean tabletMode;
    public boolean isPlayerActive;
    public ExoPlayer exoPlayer;
    public DefaultTrackSelector trackSelector;
    public PlayerDetailBinding binding;
    public MediaInfo2 pendingMedia;
    /**
     * Created with the activity and kept across onStop, so its observable state outlives each
     * player instance.
     */
    public PlayerUiController stateController = new PlayerUiController();
    public PlaybackControllerView controller;
    public String omdbKey;
    public boolean isTv;
    /**
     * Whether this player offers casting; the controls then show the cast button (PlaybackControllerView).
     */
    public boolean castEnabled;
    public AnimeRepository alternativeMovieRepository;
    public boolean interstitialLoaded;
    public final DeviceInfo deviceInfo = new DeviceInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preferences, prefKey and prefDefault must be set before this line runs, or it throws.
        if (preferences.getString(prefKey, prefDefault).equals(prefDefault)) {
            finishAffinity();
        }
        statusCode = String.valueOf(androidx.concurrent.futures.a_2.c(session.prefs));
        // Screen size class large or xlarge counts as a tablet. For example, a normal phone has
        // size 2, which is below LARGE (3), so this gives false.
        tabletMode = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        // Null when the intent has no such extra; in that case setMedia receives null.
        pendingMedia = (MediaInfo2) getIntent().getSerializableExtra(MEDIA_KEY);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        binding.setLifecycleOwner(this);
        // The controller is wired to this screen and view here; the ExoPlayer itself is attached
        // later, in onStart.
        stateController.playerUi = this;
        stateController.playerView = binding.playerView;
        stateController.trackSelector = new tracks.TrackSelector(binding.playerView);
        stateController.setMedia(pendingMedia);
        DeviceNameLookup.lookup(this, deviceInfo);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null player means either the first start or a start after onStop released the player;
        // a start that finds a live player keeps it.
        if (exoPlayer == null) {
            trackSelector = new DefaultTrackSelector(this);
            exoPlayer = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
            // stateController listens to the player's events; onStop removes it again before
            // releasing the player.
            exoPlayer.addListener(stateController);
            stateController.player = exoPlayer;
            binding.playerView.setPlayer(exoPlayer);
            controller = createControllerView();
            // A null controller view leaves the player built but stops setup here, so
            // isPlayerActive stays false and initPlayerViews is not called.
            if (controller == null) {
                return;
            }
            controller.viewModel = stateController;
            binding.playerView.setControlView(controller);
            binding.setVariable(3, stateController);
            isPlayerActive = true;
            // Runs last, once the player, the controls and the active flag are all in place.
            initPlayerViews();
        }
    }

    @Override
    public void onStop() {
        if (exoPlayer != null) {
            // The subclass hook runs while the player still exists, before the listener is removed
            // and the player is released.
            onStopInternal();
            exoPlayer.removeListener(stateController);
            exoPlayer.release();
            // Clearing both references lets the next onStart build a fresh player and keeps the
            // controller from using a released one.
            exoPlayer = null;
            stateController.player = null;
        }
        super.onStop();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * All the getters below return the same stateController, typed for the interface each caller
     * needs.
     */
    public PlayerUiController playbackUi() {
        return stateController;
    }

    public PlayerUiController getPlayerController() {
        return stateController;
    }

    public PlayerUiController getPlayerState() {
        return stateController;
    }

    public PlayerUiController getController() {
        return stateController;
    }

    public PlayerUiController getState() {
        return stateController;
    }

    public playback.PlaybackController getPlaybackController() {
        return stateController;
    }

    /**
     * The media source of an item: its stream, plus its subtitle file (trailerUrl holds it) in
     * the format its extension tells.
     */
    public MediaSource createMediaSource(MediaInfo2 media) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(media.getStreamUri());
        // No subtitle is added when trailerUrl is null, empty or the literal text "null".
        if (media.trailerUrl != null && !media.trailerUrl.isEmpty() && !"null".equals(media.trailerUrl)) {
            String path = media.trailerUrl.toLowerCase();
            // The format is chosen by extension after lowercasing: for example, "SUB.VTT" gives
            // WebVTT, ".ass" or ".ssa" gives SSA, and anything else is treated as SubRip.
            String mime = path.endsWith(".vtt") ? MimeTypes.TEXT_VTT
                    : path.endsWith(".ass") || path.endsWith(".ssa") ? MimeTypes.TEXT_SSA : MimeTypes.APPLICATION_SUBRIP;
            // The subtitle track is flagged as default so it is selected without the user picking
            // it; its language comes from media.subtitle.
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(media.trailerUrl))
                            .setMimeType(mime)
                            .setLanguage(media.subtitle)
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        // Cross-protocol redirects are allowed, so a link that redirects from http to https, or
        // back, still plays.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        // DefaultMediaSourceFactory picks the source type from the item's URI and merges in the
        // side-loaded subtitle.
        return new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, http)).createMediaSource(item.build());
    }

    /**
     * Hides the controls over the video.
     */
    public void hideControllerView() {
        // The observable flag is cleared first, so the bound views update even when no controller
        // view exists.
        stateController.controllerVisible.set(Boolean.FALSE);
        if (controller != null) {
            controller.binding.controlsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses playback, keeping the position.
     */
    public void pauseVideo() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
        // The flag on stateController is cleared even when there is no player, so the UI shows the
        // paused state either way.
        stateController.playWhenReady.set(false);
    }

    /**
     * Builds the controls shown over the video; null keeps them away (the screen is closing).
     */
    public abstract PlaybackControllerView createControllerView();

    /**
     * Sets up the session and views once the player exists.
     */
    public abstract void initPlayerViews();

    /**
     * Saves the position of the item being played.
     */
    public abstract void savePlaybackProgress();

    /**
     * Runs when the screen stops, before the player is released.
     */
    public void onStopInternal() {
        isPlayerActive = false;
        // onStop calls this only when exoPlayer is non-null, so it can use the player directly.
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onPlayerReady() {
        // Both flags become true together once the player is ready, which shows the controls.
        stateController.controllerShown.set(Boolean.TRUE);
        stateController.playerReady.set(Boolean.TRUE);
    }

    @Override
    public void onPlayerStopped() {
    }

    @Override
    public void onAdPlaybackStateChanged(AdPlaybackState adPlaybackState) {
    }

    /**
     * The device's market name, for the history rows; the model until the lookup answers.
     */
    public static final class DeviceInfo implements DeviceNameLookup.Callback {
        /**
         * Starts with Build.MODEL in both slots and is only replaced by non-null details, so
         * getDevice never returns null.
         */
        public DeviceNameLookup.DeviceDetails device = new DeviceNameLookup.DeviceDetails(Build.MODEL, Build.MODEL);

        public DeviceNameLookup.DeviceDetails getDevice() {
            return device;
        }

        @Override
        public void onResult(DeviceNameLookup.DeviceDetails details, Exception error) {
            // A null result, as from a failed lookup, keeps the previous value.
            if (details != null) {
                device = details;
            }
        }
    }
}
