/*
 * Plays a movie's preview clip or trailer in an ExoPlayer header and shows the movie's poster,
 * genres, release date and rating. onCreate builds the Views holder after the layout is set,
 * creates the player with an error listener, and asks MovieDetailViewModel to load the movie from
 * the "movie" extra; its live data goes to an ObserverDispatcher. playWithFallback keeps the
 * trailer link in fallbackUrl while a clip plays, and the error listener uses it up once, so a
 * failing clip switches to the trailer a single time. The player is paused in onPause and released
 * in onDestroy, after which it cannot be used again.
 */
package com.jalvobex.ui.trailer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ObserverDispatcher;
import app.ui.ActivityUtils;
import app.ui.ViewUtils;
import dagger.android.DispatchingAndroidInjector;
import genres.Genre;
import injection.InjectionHelper;
import model.MediaItem2;

/**
 * Trailer screen of a movie: loads the movie given in the "movie" extra and plays its preview clip
 * or trailer in the header player (the trailer source setting picks which), under its poster,
 * title, genres and overview.
 */
public class TrailerPreviewActivity extends AppCompatActivity {

    public DispatchingAndroidInjector<Object> injector;
    public SettingsManager settingsManager;
    /**
     * Only mirrors settingsManager; onCreate copies the reference, so both name the same object.
     */
    public SettingsManager settingsProvider;
    public ViewModelProvider.Factory viewModelFactory;
    public Views binding;
    public MovieDetailViewModel viewModel;
    public ExoPlayer player;
    /**
     * Last movie passed to bindMedia; null until one is bound.
     */
    public MediaItem2 media;
    /** The trailer to fall back to when the preview clip fails to play. */
    public String fallbackUrl;

    /** The screen's views, under the names its observers read. */
    public static final class Views {
        public final View rootView;
        public final View rootLayout;
        public final View backdropView;
        public final ImageView headerImage;
        public final ImageView posterView;
        public final ImageView poster;
        public final TextView titleView;
        public final TextView titleText;
        public final TextView overviewView;
        public final TextView overviewText;
        public final TextView genresText;
        public final TextView infoText;
        public final StyledPlayerView playerView;

        Views(AppCompatActivity activity) {
            // The root layout, header image, title and overview are each exposed under two field
            // names that hold the same view.
            rootView = rootLayout = activity.findViewById(R.id.trailer_root);
            backdropView = activity.findViewById(R.id.trailer_header);
            headerImage = posterView = activity.findViewById(R.id.image_header);
            poster = activity.findViewById(R.id.image_poster);
            titleView = titleText = activity.findViewById(R.id.text_title);
            overviewView = overviewText = activity.findViewById(R.id.text_overview);
            genresText = activity.findViewById(R.id.text_genres);
            infoText = activity.findViewById(R.id.text_info);
            playerView = activity.findViewById(R.id.trailer_player);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the injected fields before the view model is created below, because that step
        // needs viewModelFactory.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        settingsProvider = settingsManager;
        setContentView(R.layout.activity_trailer_preview);
        // Must follow setContentView, since findViewById finds nothing before the layout is set.
        binding = new Views(this);
        findViewById(R.id.bt_close).setOnClickListener(v -> finish());
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // fallbackUrl is cleared before the trailer is played, so if the trailer fails
                // too, the second error finds it empty and playback stops instead of looping; play
                // is called directly so the backdrop and description stay as they were.
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    String url = fallbackUrl;
                    fallbackUrl = null;
                    play(url, false);
                }
            }
        });
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        viewModel.movieLiveData.observe(this, new ObserverDispatcher(this, 10));
        // The "movie" extra is required; without it movie is null and the getId call throws.
        MediaItem2 movie = getIntent().getParcelableExtra("movie");
        viewModel.loadMovie(movie.getId());
    }

    /** Plays the preview clip, falling back to the trailer when there is no clip or it fails. */
    public void playWithFallback(String previewPath, String name, String backdrop, String trailerUrl) {
        // Three cases: no clip and no trailer opens the dialog; no clip plays the trailer once
        // with no fallback; a clip repeats and keeps the trailer (possibly empty) as its fallback.
        if (TextUtils.isEmpty(previewPath) && TextUtils.isEmpty(trailerUrl)) {
            ActivityUtils.showNoTrailerDialog(this);
        } else if (TextUtils.isEmpty(previewPath)) {
            playPreview(trailerUrl, name, backdrop, false);
        } else {
            playPreview(previewPath, name, backdrop, true);
            // Must come after playPreview, which clears fallbackUrl first and would otherwise
            // erase it.
            fallbackUrl = trailerUrl;
        }
    }

    /** Plays the link in the header over the backdrop; the preview clip repeats, a trailer plays once. */
    public void playPreview(String url, String name, String backdrop, boolean preview) {
        // Drops any earlier fallback, so an error in this link cannot switch to the trailer of an
        // earlier call.
        fallbackUrl = null;
        ViewUtils.loadImage(this, binding.headerImage, backdrop);
        binding.playerView.setContentDescription(name);
        play(url, preview);
    }

    private void play(String url, boolean preview) {
        // REPEAT_MODE_ONE loops the clip endlessly; a trailer stops at its end.
        player.setRepeatMode(preview ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.setMediaItem(MediaItem.fromUri(url));
        player.prepare();
        player.play();
    }

    /**
     * playVideo and playAllSources both pass their arguments unchanged to playWithFallback.
     */
    public void playVideo(String previewPath, String name, String backdrop, String trailerUrl) {
        playWithFallback(previewPath, name, backdrop, trailerUrl);
    }

    public void playAllSources(String previewPath, String name, String backdrop, String trailerUrl) {
        playWithFallback(previewPath, name, backdrop, trailerUrl);
    }

    /**
     * playTrailer and playSource both pass their arguments unchanged to playPreview.
     */
    public void playTrailer(String url, String name, String backdrop, boolean preview) {
        playPreview(url, name, backdrop, preview);
    }

    public void playSource(String url, String name, String backdrop, boolean preview) {
        playPreview(url, name, backdrop, preview);
    }

    public void loadPoster(String posterPath) {
        ViewUtils.loadImage(this, binding.poster, posterPath);
    }

    /**
     * Same as loadPoster.
     */
    public void setPoster(String posterPath) {
        loadPoster(posterPath);
    }

    /**
     * A null list shows empty text; names are joined with a comma and space, so Action and Drama
     * give "Action, Drama".
     */
    public void setGenres(List<Genre> genres) {
        List<String> names = new ArrayList<>();
        if (genres != null) {
            for (Genre genre : genres) {
                names.add(genre.getName());
            }
        }
        binding.genresText.setText(TextUtils.join(", ", names));
    }

    /** Keeps the loaded movie and shows its release date and rating. */
    public void bindMedia(MediaItem2 item) {
        media = item;
        // A missing date becomes an empty string, so the formatted info never shows "null" for it.
        String date = item.getReleaseDate() == null ? "" : item.getReleaseDate();
        binding.infoText.setText(getString(R.string.trailer_info, date, item.getVoteAverage()));
    }

    /**
     * bindExtras and bindItem are both just bindMedia.
     */
    public void bindExtras(MediaItem2 item) {
        bindMedia(item);
    }

    public void bindItem(MediaItem2 item) {
        bindMedia(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the position; playback does not resume by itself on return.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        // Frees the player's decoders and resources.
        player.release();
        super.onDestroy();
    }
}
