/*
 * Shows a paged list of movie posters inside the player activity and turns a tap into playback.
 * Binding a row loads the poster, creates and loads an AppLovin interstitial at most once per
 * `adLoaded` cycle, and attaches a `ClickDispatcher` to the row. `startMovie` then either offers a
 * server/quality dialog or takes the first video. It opens it in `EmbedActivity`, hands it to
 * `StreamResolver` with a `PlayMovieCallback`, or plays it directly through `playLink`. `playLink`
 * and the resolver callbacks build a `MediaInfo2` and pass it to the player activity. `adLoaded`
 * and `subtitleLink` are state shared between binding, `startMovie` and those callbacks.
 */
package app.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;
import app.media.MediaInfo2;
import app.player.listeners.DialogClickListener;
import app.ui.handlers.ClickDispatcher;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.safedk.android.utils.Logger;

import app.ui.AdConfig;
import app.ui.ViewUtils;
import videos.EpisodeItem;
import resolver.StreamResolver;
import repository.AppContainer;
import model.MediaItem2;
import repository.AdRepository;
import billing.BillingManager;
import genres.Genre;

import java.util.Objects;

public final class MoviesListAdapter extends PagedListAdapter {


    /**
     * Created lazily in `onBindViewHolder`, and only when the configured ad network matches the
     * AppLovin string.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Set by `startMovie` from the movie's genres, then read later by `playLink` and
     * `StreamQualityCallback` when they build the media info.
     */
    public String subtitleLink;
    /**
     * Guards interstitial creation so it happens once. It is reset on detach and in `startMovie`,
     * so the next bind creates and loads a new ad.
     */
    public boolean adLoaded = false;
    /**
     * Always the player activity: the constructor takes that type and later code casts back to it.
     */
    public final Context context;
    /**
     * `startMovie` and `QualityCallback2` cast this to the player activity, so at runtime it must
     * be that activity.
     */
    public final DownloadDaoImpl callback;
    public final BillingManager adManager;
    public final AdRepository rewardChecker;
    public final SettingsManager settings;
    public final AppContainer resolver;

    public MoviesListAdapter(EasyPlexMainPlayer context, DownloadDaoImpl callback, AdRepository rewardChecker, SettingsManager settings, BillingManager adManager, AppContainer resolver) {
        super(diffCallback);
        this.context = context;
        this.callback = callback;
        this.rewardChecker = rewardChecker;
        this.settings = settings;
        this.adManager = adManager;
        this.resolver = resolver;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater lf = LayoutInflater.from(parent.getContext());
        ImageTextBinding rowItemTextBinding = (ImageTextBinding) ViewDataBinding.inflateInternal(lf, R.layout.row_player_movies_list, parent, false, null);
        return new MovieHolder(rowItemTextBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MovieHolder itemViewHolder = (MovieHolder) holder;
        MediaItem2 mediaItem2 = (MediaItem2) getItem(position);
        // `getItem` can return null for a paged placeholder that has not loaded yet; this throws
        // rather than binding a row with no movie.
        Objects.requireNonNull(mediaItem2);
        ViewUtils.loadImage(itemViewHolder.adapter.context, mediaItem2.getPosterPath(), itemViewHolder.binding.logoImage);
        // `adLoaded` is set to true even when the network is not AppLovin, so the settings lookup
        // runs only once per cycle.
        if (!itemViewHolder.adapter.adLoaded) {
            String adsType = itemViewHolder.adapter.settings.getSettings().getAdsNetwork();
            if (itemViewHolder.adapter.context.getString(R.string.applovin).equals(adsType)) {
                itemViewHolder.adapter.interstitialAd = new MaxInterstitialAd(itemViewHolder.adapter.settings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) itemViewHolder.adapter.context);
                itemViewHolder.adapter.interstitialAd.loadAd();
            }
            itemViewHolder.adapter.adLoaded = true;
        }
        itemViewHolder.binding.container.setOnClickListener(new ClickDispatcher(10, itemViewHolder, mediaItem2));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Resetting here and in `onViewDetachedFromWindow` means a row scrolling off screen is
        // enough to allow a fresh interstitial on a later bind.
        adLoaded = false;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adLoaded = false;
    }

    /**
     * Rows count as the same item when their ids are equal, and as unchanged when
     * `MediaItem2.equals` holds; the lint suppression covers that `equals` call.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            MediaItem2 oldProduct = (MediaItem2) oldItem;
            MediaItem2 newProduct = (MediaItem2) newItem;
            return oldProduct.equals(newProduct);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            MediaItem2 oldProduct = (MediaItem2) oldItem;
            MediaItem2 newProduct = (MediaItem2) newItem;
            return oldProduct.getId().equals(newProduct.getId());
        }
    };

    public final class MovieHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final ImageTextBinding binding;
        /**
         * Captures the enclosing adapter so click handlers holding only a row holder can reach its
         * context, settings and shared state.
         */
        public final MoviesListAdapter adapter = MoviesListAdapter.this;

        public MovieHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Entry point for playing a movie, called once an item has passed the access checks.
     */
    public static void startMovie(MoviesListAdapter adapter, MediaItem2 item) {
        // Runs before anything else so the next bind reloads the interstitial, then the player
        // activity is notified, saves progress and loads its source before the new link is chosen.
        adapter.adLoaded = false;
        ((EasyPlexMainPlayer) adapter.callback).onMovieSelected();
        ((EasyPlexMainPlayer) adapter.context).savePlaybackProgress();
        ((EasyPlexMainPlayer) adapter.context).loadPlaybackSource();
        // With the server dialog on, one entry is built per video. For example, label "720p" and
        // title "Server 1" give "720p - Server 1" when link titles are enabled, and just "720p"
        // otherwise.
        if (adapter.settings.getSettings().getEnableServerDialog() == 1) {
            String[] qualities = new String[item.getVideos().size()];
            for (int i = 0; i < item.getVideos().size(); i++) {
                if (adapter.settings.getSettings().getEnableLinkTitle() == 1) {
                    qualities[i] = ((EpisodeItem) item.getVideos().get(i)).getLabel() + " - " + ((EpisodeItem) item.getVideos().get(i)).getTitle();
                } else {
                    qualities[i] = ((EpisodeItem) item.getVideos().get(i)).getLabel();
                }
            }
            final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            dialogBuilder.setTitle(adapter.context.getString(R.string.select_qualities));
            dialogBuilder.setCancelable(true);
            // The chosen index is handled by `DialogClickListener`, which receives the adapter and
            // the movie.
            dialogBuilder.setItems(qualities, new DialogClickListener(1, adapter, item));
            dialogBuilder.show();
        } else {
            // Without the dialog, only the first video is used, so the list must not be empty. The
            // two subtitle values are overwritten only when non-empty, otherwise the previous ones
            // stay in place.
            if (((EpisodeItem) item.getVideos().get(0)).getSubtitleUrl() != null && !((EpisodeItem) item.getVideos().get(0)).getSubtitleUrl().isEmpty()) {
                AdConfig.lastSubtitleUrl = ((EpisodeItem) item.getVideos().get(0)).getSubtitleUrl();
            }
            if (((EpisodeItem) item.getVideos().get(0)).getSubtitleLink() != null && !((EpisodeItem) item.getVideos().get(0)).getSubtitleLink().isEmpty()) {
                AdConfig.lastSubtitleLink = ((EpisodeItem) item.getVideos().get(0)).getSubtitleLink();
            }
            String videoLink = ((EpisodeItem) item.getVideos().get(0)).getLink();
            // Each pass overwrites the field, so it ends up holding the last genre's value. With
            // genres [a, b] it holds b's value, and with no genres it keeps whatever it held
            // before.
            for (Genre genre : item.getGenres()) {
                adapter.subtitleLink = genre.getValue();
            }
            // Player type 1 opens `EmbedActivity` with the raw link and the whole movie. Other
            // types go either to the resolver or straight to `playLink`.
            if (((EpisodeItem) item.getVideos().get(0)).getPlayerType() == 1) {
                Intent intent = new Intent(adapter.context, EmbedActivity.class);
                intent.putExtra("link", videoLink);
                intent.putExtra("movie", item);
                safeStartActivity(adapter.context, intent);
            } else {
                if (((EpisodeItem) item.getVideos().get(0)).getResolverType() == 1) {
                    StreamResolver resolver = new StreamResolver(adapter.context);

                    // These static resolver settings are written before `resolve`, so they apply
                    // to this request. The proxy URL is used only when it is non-null and
                    // `b_2.n(settings)` returns false.
                    if (adapter.settings.getSettings().getProxyUrl() != null && !androidx.concurrent.futures.b_2.n(adapter.settings)) {
                        StreamResolver.extractorKey = adapter.settings.getSettings().getProxyUrl();
                    }
                    StreamResolver.adUnitKey = AdConfig.adUnitKey;
                    // The callback must be attached before `resolve` so the resolved links reach
                    // `PlayMovieCallback`.
                    resolver.callback = new PlayMovieCallback(adapter, item);
                    resolver.resolve(videoLink);
                } else {
                    adapter.playLink(item, videoLink);
                }
            }
        }
    }

    /**
     * Builds the media info from the movie and its first video, with `videoLink` as the URL to
     * play and the current `subtitleLink`, and hands it to the player activity's `playMedia`.
     */
    public void playLink(MediaItem2 item, String videoLink) {
        String backdropImage = item.getBackdropPath();
        // Label, episode number, stream and download URLs and player type all come from video 0,
        // whichever link is passed in.
        String quality = ((EpisodeItem) item.getVideos().get(0)).getLabel();
        int episodeNumber = ((EpisodeItem) item.getVideos().get(0)).getEpisodeNumber();
        MediaInfo2 infos = MediaInfo2.create(item.getId(), null, quality, "0", item.getTitle(), videoLink, backdropImage, null, null, null, null, null, null, null, null, null, item.getPremium(), episodeNumber, item.getImdbExternalId(), item.getPosterPath(), item.getHasRecap(), item.getSkiprecapStartIn(), subtitleLink, null, item.getVoteAverage(), ((EpisodeItem) item.getVideos().get(0)).getStreamUrl(), ((EpisodeItem) item.getVideos().get(0)).getDownloadUrl(), ((EpisodeItem) item.getVideos().get(0)).getPlayerType());
        ((EasyPlexMainPlayer) context).playMedia(infos);
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
