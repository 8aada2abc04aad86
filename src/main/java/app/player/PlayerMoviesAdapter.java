/*
 * Paged list of titles shown inside the player; each row is a poster that starts playback of that
 * title when tapped. A tap goes through the row's MovieViewHolder, which can show an interstitial
 * from one of several ad networks. playMovie then fetches the title's details and reads the first
 * video of the first episode. It then opens an embed screen, resolves the link through
 * StreamResolver, or hands a MediaInfo2 to the player activity. The adapter holds the shared
 * helpers and the state the rows write to: the adShown flag, the last loaded interstitial, the
 * resolver, the last player arguments and a genre name in streamUrl. Failed ad loads pick a random
 * next step among retrying, switching networks and handleAdFailure.
 */
package app.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;
import app.listeners.ActionClickListener;
import app.media.MediaInfo2;
import app.player2.PlayerStateController;

import repository.AdRepository;
import billing.BillingManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.rx.disposables.Subscription;

import genres.Genre;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import model.MediaItem2;

import observers.ItemViewHolder;

import repository.AnimeRepository;
import repository.AppContainer;

import resolver.StreamResolver;


import schedulers.ResponseMapper;

import app.ui.AdConfig;
import app.ui.ViewUtils;

import java.util.Objects;

public final class PlayerMoviesAdapter extends PagedListAdapter {

    /**
     * Rows are matched by id, so a changed item with the same id is updated in place; contents are
     * compared with MediaItem2.equals.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((MediaItem2) oldItem).equals((MediaItem2) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            MediaItem2 itemTvShow = (MediaItem2) oldItem;
            MediaItem2 itemTvShow2 = (MediaItem2) newItem;
            // getId() is called on the old item, so a null id there throws.
            return itemTvShow.getId().equals(itemTvShow2.getId());
        }
    };

    public final DownloadDaoImpl playerActivity;

    /**
     * Holds a genre name: playMovie sets it to the last genre of each fetched title and passes it
     * on to MediaInfo2.create.
     */
    public String streamUrl;
    public final SettingsManager settingsManager;
    public final AppContainer repository;
    /**
     * Last Pangle interstitial loaded by any row; each new load replaces it.
     */
    public PAGInterstitialAd interstitialAd;
    public final Context context;
    public final AnimeRepository adCounter;
    public final BillingManager unlockHelper;
    public final AdRepository adsHelper;
    public MediaInfo2 playerArgs;
    /**
     * A new resolver is created for each title that needs resolving and is kept here.
     */
    public StreamResolver castHelper;
    /**
     * True once an interstitial preload has been requested; view detach, list detach and playMovie
     * set it back to false.
     */
    public boolean adShown = false;


    public PlayerMoviesAdapter(EasyPlexMainPlayer context, DownloadDaoImpl playerActivity, AdRepository adsHelper, SettingsManager settingsManager, BillingManager unlockHelper, AppContainer repository, AnimeRepository adCounter) {
        super(PlayerMoviesAdapter.DIFF_CALLBACK);
        this.context = context;
        // Stored as DownloadDaoImpl but cast to EasyPlexMainPlayer in playMovie and loadUnityAd,
        // so the object passed must be one.
        this.playerActivity = playerActivity;
        this.adsHelper = adsHelper;
        this.settingsManager = settingsManager;
        this.unlockHelper = unlockHelper;
        this.repository = repository;
        this.adCounter = adCounter;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder viewHolder = (MovieViewHolder) holder;
        MediaItem2 movie = (MediaItem2) getItem(position);
        // getItem can return null for a placeholder that is not loaded yet; this throws
        // NullPointerException instead of binding an empty row.
        Objects.requireNonNull(movie);

        Context context = this.context;
        ImageTextBinding binding = viewHolder.binding;
        ImageView imageView = binding.logoImage;
        ViewUtils.loadImage(context, movie.getPosterPath(), imageView);

        // The preload is requested at most once while adShown stays true; because every view
        // detach clears the flag, scrolling a row off screen lets the next bind request another
        // load.
        if (!adShown) {
            String applovinAds = settingsManager.getSettings().getInterstitialNetwork();
            // Only the AppLovin network triggers a preload here: the settings value is compared
            // with the R.string.applovin text.
            if (this.context.getString(R.string.applovin).equals(applovinAds)) {
                new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) this.context).loadAd();
            }
            adShown = true;
        }

        // A new listener on each bind ties the click to the item now at this position, since the
        // holder is reused for other items.
        ActionClickListener cl = new ActionClickListener(7, viewHolder, movie);
        binding.container.setOnClickListener(cl);
    }


    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {

        // The int argument is RecyclerView's view type and is ignored because every row inflates
        // the same binding; attachToParent is false because RecyclerView adds the view itself.
        return new MovieViewHolder(ImageTextBinding.inflate(LayoutInflater.from(
                viewGroup.getContext()), viewGroup, false));
    }


    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag lets a later attach preload again.
        adShown = false;
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MovieViewHolder) holder);
        // Reset quando a view é desanexada
        adShown = false;
    }

    // ViewHolder customizado
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int retryCount = 0;
        public final ImageTextBinding binding;
        /** The adapter this row belongs to, as the click listeners read it. */
        public final PlayerMoviesAdapter adapter = PlayerMoviesAdapter.this;


        public MovieViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Loads a Pangle interstitial and shows it from the row's context, which must be an
         * Activity; a listener bound to this row and title is attached before showing.
         */
        public final void showInterstitialAd(final MediaItem2 movie) {
            PAGInterstitialRequest request = new PAGInterstitialRequest();
            PAGInterstitialAd.loadAd("PANGLE_INTERSTITIAL_PLACEMENT_ID", request, new PAGInterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
                    // Stored on the adapter, so a later load from any row replaces it.
                    PlayerMoviesAdapter.this.interstitialAd = pagInterstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.setAdInteractionListener(new PangleInterstitialListener(MovieViewHolder.this, movie));
                        PlayerMoviesAdapter.this.interstitialAd.show((Activity) itemView.getContext());
                    } else {
                        // If no ad object arrives, playback starts at once.
                        playMovie(movie);
                        Log.e("InterstitialAds", "Tentativa de mostrar anúncio, mas o anúncio não foi carregado");
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Math.random() * 10, truncated, gives 0 to 9: values 0-3 (four in ten) go to
                    // handleAdFailure, 4-7 load a Unity ad and 8-9 retry Pangle. No counter limits
                    // these retries.
                    int random = (int) (Math.random() * 10.0);
                    if (random < 4) {
                        MovieViewHolder.this.handleAdFailure(movie);
                    } else if (random < 8) {
                        loadUnityAd(movie);
                    } else {
                        showInterstitialAd(movie);
                    }
                    androidx.concurrent.futures.a_2.r("Erro ao carregar o anúncio: ", message, "InterstitialAds");
                }
            });
        }


        /**
         * One link-resolve request of this row: the title whose episode link is resolved.
         */
        public final class LinkResolveTask {
            public final MovieViewHolder handler = MovieViewHolder.this;
            public final MediaItem2 mediaItem;

            public LinkResolveTask(MediaItem2 mediaItem) {
                this.mediaItem = mediaItem;
            }
        }

        /**
         * Starts playback of a title. It hides the list and lets the activity save progress and
         * load its source. It then fetches the full details on the ResponseMapper.io scheduler and
         * handles them on the main thread, where the views and activities are touched.
         */
        public final void playMovie(final MediaItem2 movie) {
            // Cleared so the next bind may request an interstitial preload again.
            adShown = false;
            ((EasyPlexMainPlayer) playerActivity).binding.movieListLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).savePlaybackProgress();
            ((EasyPlexMainPlayer) context).loadPlaybackSource();
            // The request uses the title's TMDB id and the API key from the repository's settings;
            // the passed item is used only for that id, and the response replaces it in onNext.
            repository.apiService.getMediaDetail(movie.getTmdbId(), repository.settingsManager.getSettings().getApiKey())
                    .subscribeOn(ResponseMapper.io).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ItemViewHolder() {

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Subscription d) {

                        }

                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void onNext(Object response) {
                            MediaItem2 servicesTvShow = (MediaItem2) response;
                            MediaItem2 movie = servicesTvShow;
                            // Every value comes from season 0, episode 0, video 0, so media with
                            // no seasons, episodes or videos throws IndexOutOfBounds. The values
                            // are read from the fetched response.
                            String season_id = String.valueOf(movie.getSeasons().get(0).getId());
                            // Number parsing fails with NumberFormatException when the episode
                            // number is not numeric; a null or non-numeric rating is read as 0.
                            Integer episode = Integer.parseInt(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                            String episode_title = movie.getSeasons().get(0).getEpisodes().get(0).getName();
                            String episode_id = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
                            String season_number = movie.getSeasons().get(0).getSeasonNumber();
                            String season_title = movie.getSeasons().get(0).getSeasonNumber();
                            String tmdb_id = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
                            String poster_path = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                            String host = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHost();
                            String movie_title = android.support.v4.media.b_2.o("S0", season_number, "E")
                                    .append(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ")
                                    .append(movie.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
                            String path = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                            // The label comes from the player controller, which must be a
                            // PlayerStateController.
                            String seasonCount = ((PlayerStateController) ((EasyPlexMainPlayer) context).getPlayerController()).getSeasonLabel();
                            Integer movieDuration = movie.getSeasons().get(0).getEpisodes().get(0).getMovieDuration();
                            Integer videoDuration = movie.getSeasons().get(0).getEpisodes().get(0).getVideoDuration();
                            int type = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getType();
                            float rating = ViewUtils.parseRating(movie.getSeasons().get(0).getEpisodes().get(0).getRating());
                            String subtitle = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSubtitle();
                            String language = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLanguage();
                            int stream_id = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getStreamId();

                            // Leaves streamUrl holding the last genre's name; with no genres it
                            // keeps whatever an earlier title set, or null the first time.
                            for (Genre genre : movie.getGenres()) {
                                streamUrl = genre.getName();
                            }

                            // The first video decides the branch: embed 1 opens the link in
                            // EmbedActivity; otherwise supportedHosts 1 resolves it first; any
                            // other case plays the link as it is.
                            if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {

                                Intent intent = new Intent(context, EmbedActivity.class);
                                intent.putExtra("link", path);
                                context.startActivity(intent);
                            } else if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {

                                castHelper = new StreamResolver(context);

                                // The extractor key is set only when resolver settings exist and
                                // b_2.n on the settings manager is false. It and resolverKey are
                                // static, so they apply to every StreamResolver.
                                if (settingsManager.getSettings().getResolverConfig() != null
                                        && !androidx.concurrent.futures.b_2.n(settingsManager)) {
                                    StreamResolver.extractorKey = android.support.v4.media.session.f.c(settingsManager, castHelper);
                                }
                                StreamResolver streamResolver = castHelper;
                                StreamResolver.resolverKey = AdConfig.resolverKey;
                                // Assigned before resolve is called; the callback receives the
                                // values gathered above and a task that holds this title.
                                streamResolver.callback = new PlaybackLinkCallback(new LinkResolveTask(movie), host, movie_title, poster_path, episode, season_number, tmdb_id, season_id, episode_title, season_title, episode_id, type, seasonCount, movieDuration, videoDuration, rating, subtitle, language, stream_id);
                                castHelper.resolve(path);

                            } else {
                                // Kept on the adapter before playing, so the last direct-play
                                // arguments stay readable afterwards.
                                playerArgs = MediaInfo2.create(movie.getId(), null, host, "anime", movie_title, path, poster_path, null, episode, season_number, tmdb_id, season_id, episode_title, season_title, null, episode_id, movie.getPremium(), type, null, seasonCount, movieDuration, videoDuration, streamUrl, movie.getName(), rating, subtitle, language, stream_id);
                                ((EasyPlexMainPlayer) context).playMedia(playerArgs);
                            }

                        }

                        // Shows the list again, undoing the hide done before the request, so
                        // another title can be picked; the error is only logged.
                        @Override
                        public void onError(Throwable e) {
                            ((EasyPlexMainPlayer) playerActivity).binding.movieListLayout.setVisibility(View.VISIBLE);
                            Log.e("PlayerMoviesAdapter", "Erro ao carregar os detalhes da mídia", e);
                        }
                    });


        }


        /**
         * Pauses the video and marks the controller as not playing, then loads the Unity placement
         * from settings; UnityLoadListener carries this row and title through the callbacks.
         */
        public final void loadUnityAd(final MediaItem2 movie) {
            ((EasyPlexMainPlayer) playerActivity).pauseVideo();
            ((PlayerStateController) ((EasyPlexMainPlayer) context).getPlayerController()).setPlaying(false);

            // Carregar o anúncio
            UnityAds.load(settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityLoadListener(this, movie));

        }

        /**
         * Carries the row and title across the Unity callbacks: a successful load shows the ad at
         * once, and a failure picks a random next step.
         */
        public final class UnityLoadListener implements IUnityAdsLoadListener {
            public final MovieViewHolder holder;
            public final MediaItem2 movie;

            public UnityLoadListener(MovieViewHolder holder, MediaItem2 movie) {
                this.holder = holder;
                this.movie = movie;
            }

            @Override
            public void onUnityAdsAdLoaded(String placementId) {

                // Shows the placement id read from settings again, not the placementId passed to
                // this callback.
                UnityAds.show((EasyPlexMainPlayer) holder.getAdapter().context, holder.getAdapter().settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityShowListener(this));
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // Lógica de fallback após falha de carregamento
                int random = (int) (Math.random() * 10);
                // Same 0-9 draw as the Pangle path but a different split: 0-3 try Pangle, 4-7 go
                // to handleAdFailure and 8-9 reload Unity.
                if (random < 4) {
                    holder.showInterstitialAd(movie);
                } else if (random < 8) {
                    holder.handleAdFailure(movie);
                } else {
                    holder.loadUnityAd(movie);
                }
            }

            public final class UnityShowListener implements IUnityAdsShowListener {
                public final UnityLoadListener loadListener;

                public UnityShowListener(UnityLoadListener loadListener) {
                    this.loadListener = loadListener;
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    // O anúncio começou a ser exibido
                }

                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    // A show failure uses the same split as a load failure.
                    int random = (int) (Math.random() * 10);
                    if (random < 4) {
                        loadListener.holder.showInterstitialAd(loadListener.movie);
                    } else if (random < 8) {
                        loadListener.holder.handleAdFailure(loadListener.movie);
                    } else {
                        loadListener.holder.loadUnityAd(loadListener.movie);
                    }
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    // Playback starts on a click as well as on completion.
                    loadListener.holder.playMovie(loadListener.movie);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    loadListener.holder.playMovie(loadListener.movie);
                }
            }
        }

        // Sempre termina com NullPointerException
        public final void handleAdFailure(final MediaItem2 movie) {
            throw null;
        }

        /**
         * Lets the row's listeners reach the adapter's context, settings and helpers.
         */
        final PlayerMoviesAdapter getAdapter() {
            return PlayerMoviesAdapter.this;
        }
    }
}
