/*
 * Builds the featured slider rows. Each bind loads a poster and an optional logo with Glide, sets
 * the title, and wires the my-list and watch buttons. The my-list state comes from the server
 * watchlist API when the watchlist setting is 1 and an access token exists, and from the local
 * favorite sets otherwise. The static entry points onMovieClicked, onAnimeClicked and
 * onSerieClicked take a MediaItem2 and send it to one of these: a server picker, the embed
 * activity, the shared StreamResolver, a Cast queue popup, an external-player sheet or the in-app
 * player. The ad helpers chain PAG, Unity and MAX ads, and their listeners call those entry points
 * again once an ad ends or fails.
 */
package app.streams;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.tx;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.jalvobex.R;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.UnityAds;
import com.zenvovel.ads.rewarded.RewardedAd;

import app.util.DialogAnimator;
import app.ui.AdConfig;
import app.ui.GlideHelper;
import com.bumptech.glide.RequestBuilder;
import app.ui.ViewUtils;
import app.databinding.SlideBinding;
import app.media.MediaInfo2;
import app.listeners.ActionClickListener;
import app.rx.disposables.DisposableBag;
import schedulers.ResponseMapper;
import app.rx.main.UiScheduler;
import app.rx.core.TaskHandle;
import app.rx.tasks.ObservableBuilder;
import app.database.dao.EpisodeDao;
import listeners.click.ClickActionListener;
import model.AnimeDetailsModel;
import model.MediaItem2;
import model.NamedItem;
import model.NamedItem;
import repository.AnimeRepository;
import repository.AppContainer;
import repository.AuthRepository;
import versioning.StreamLink;
import repository.AdRepository;
import billing.BillingManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import cast.CastQueueSettings;
import resolver.StreamResolver;
import featured.FeaturedItem;
import videos.EpisodeItem;
import episodes.Episode;
import genres.Genre;
import logging.Logger2;

import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.DialogActionListener;
import app.ui.handlers.ExternalPlayerClickListener;
import app.ui.handlers.ItemActionClickListener;
import app.ui.handlers.PlayerClickListener2;
import app.ui.handlers.ChoiceClickListener;
import app.ui.handlers.WebCastClickListener;
import app.ui.handlers.DialogActionClickListener;
import app.ui.handlers.DialogDismissListener2;
import app.ui.handlers.DialogSelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the featured slider. Each row shows one FeaturedItem with its poster, an optional
 * logo, a title and list/watch buttons. Fields such as streamResolver, subtitleUrl, media
 * and mediaDetails belong to the adapter, not to a row. Every bind or click overwrites them, so
 * the last writer wins.
 */
public final class CastDialogController extends RecyclerView.Adapter {

    public NamedItem watchlistItem;
    public Handler handler;
    public Context context;
    public SharedPreferences prefs;
    public BillingManager billingManager;
    /**
     * Rows are indexed straight into this list by adapter position, while getItemCount limits how
     * many positions exist.
     */
    public List<FeaturedItem> items;
    public MaxRewardedAd rewardedAd;
    public RewardedAd zenvovelRewardedAd;
    /**
     * WatchlistCallback reads this flag to choose between the server remove and add calls. No
     * method in this adapter assigns it.
     */
    public boolean inWatchlist = false;
    /**
     * Holds the ControlsVisibilityTask that the latest bind posted. Each bind replaces both it and
     * handler, so earlier tasks are no longer referenced here.
     */
    public Runnable value;
    public AdRepository adRepository;
    public AppContainer appContainer;
    public AnimeRepository animeRepository;
    /**
     * Rebuilt by launchPlayer and launchPlayerDirect after the player intent is started and before
     * they queue ImpressionTask.
     */
    public AnimeDetailsModel mediaDetails;
    /**
     * Player key built by the direct-launch paths of onAnimeClicked and onSerieClicked and then
     * put into the player intent.
     */
    public MediaInfo2 media;
    /**
     * Ends up holding the name of the last genre of the most recently launched title, because each
     * genre loop overwrites it. An empty genre list leaves the previous title's value in place,
     * and that value is then copied into MediaInfo2 and mediaDetails.
     */
    public String subtitleUrl;
    /**
     * Recreated on every bind, so a click uses whichever instance the latest bind left. The click
     * paths set its callback first and then call resolve.
     */
    public StreamResolver streamResolver;
    /**
     * Set by InterstitialLoadListener when a PAG interstitial loads, and shown from there.
     */
    public PAGInterstitialAd interstitialAd;
    /**
     * Collects the TaskHandles of the impression and favorite tasks started from rows.
     */
    public final DisposableBag disposables = new DisposableBag();
    public boolean adPending = false;
    public AuthRepository server;
    public CountDownTimer countDownTimer;
    /**
     * Gates the rewarded-ad setup in onBindViewHolder. The detach callbacks clear it, so the next
     * bind creates and loads the ad again.
     */
    public boolean adsInitialized = false;
    public NamedItem pendingItem;
    public SettingsManager settingsManager;
    public int currentIndex = 0;

    /**
     * Caps the row count at the featured limit from settings. For example, 12 items with a limit
     * of 5 give 5 rows, and a null list gives 0. settingsManager must already be set whenever
     * items is non-null.
     */
    @Override
    public int getItemCount() {
        if (items != null) {
            return Math.min(items.size(), settingsManager.getSettings().getFeaturedLimit());
        }
        return 0;
    }

    /**
     * Sets up one-time rewarded ads, per-row listeners, the my-list state by type, and the poster
     * and logo images. Everything is written fresh on each bind because rows are recycled.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CastDialogHandler httpHandler = (CastDialogHandler) holder;

        final FeaturedItem item = items.get(position);

        // Runs on the first bind after creation or after any detach. It creates and loads the
        // rewarded ad for whichever network the settings name, and the setting is compared with
        // the applovin and zenvovel string resources.
        if (!adsInitialized) {

            if (settingsManager.getSettings().getDefaultRewardedNetworkAds() != null && context.getString(R.string.applovin).equals(settingsManager.getSettings().getDefaultRewardedNetworkAds())) {
                rewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), (BaseActivity) context);
                rewardedAd.loadAd();
            }


            String currentAdNetwork = settingsManager.getSettings().getDefaultRewardedNetworkAds();

            if (context.getString(R.string.zenvovel).equals(currentAdNetwork)) {
                zenvovelRewardedAd = new RewardedAd(context, settingsManager.getSettings().getZenvovelRewardUnitId());
                zenvovelRewardedAd.loadAd();
            }

            adsInitialized = true; // Marque como configurado
        }

        // A new Handler is created on each bind, and it posts this row's visibility task once.
        handler = new Handler();
        value = new ControlsVisibilityTask(httpHandler);
        handler.post(value);
        // Each bind replaces the content, footer and subtitle listeners, so a recycled row never
        // keeps the handlers of its previous item.
        httpHandler.binding.contentLayout.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(httpHandler, 4));
        httpHandler.binding.footerLayout.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(httpHandler, 3));
        httpHandler.binding.subtitleText.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(httpHandler, 5));
        streamResolver = new StreamResolver(context);
        // The static extractor key is set only when settings carry a resolver session and the
        // settingsManager check returns false. Otherwise the key keeps its earlier value.
        if (settingsManager.getSettings().getResolverSession() != null) {
            if (!androidx.concurrent.futures.b_2.n(settingsManager)) {
                StreamResolver.extractorKey = android.support.v4.media.session.f.c(settingsManager, streamResolver);
            }
        }
        // The static base URL is copied from AdConfig on every bind.
        StreamResolver.baseUrl = AdConfig.baseUrl;

        // The type strings "Anime", "Serie" and "Movie" are matched exactly and case-sensitively.
        // Any other type sets none of the badge, overlay, thumbnail or title listeners, so a
        // recycled row keeps those from its last item.
        if ("Anime".equals(item.getType())) {

            httpHandler.binding.badgeText.setText(item.getTitle());

            // Anime rows use only the local anime favorites and never the server watchlist. Their
            // thumbnail listener is set here instead of through bindWatchButton.
            httpHandler.binding.overlayFrame.setOnClickListener(new ClickActionListener(3, httpHandler, item));
            httpHandler.binding.thumbnailImage.setOnClickListener(new ClickDispatcher(4, httpHandler, item));
            httpHandler.binding.titleText.setOnClickListener(new StreamClickListener(httpHandler, item, 1));

            // The id is turned into an int through its string form, so a non-numeric id throws
            // NumberFormatException during bind.
            if (appContainer.animeFavorites.contains(Integer.parseInt(String.valueOf(item.getId())))) {
                httpHandler.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
                httpHandler.binding.subtitleText.setText(context.getText(R.string.added_mylist));
            } else {
                httpHandler.binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
                httpHandler.binding.subtitleText.setText(context.getText(R.string.add_to_my_list_player));
            }
        } else if ("Serie".equals(item.getType())) {

            // The server path is used only when the watchlist setting is exactly 1 and an access
            // token exists. The icon and label then wait for WatchlistToggleCallback, and until
            // that reply arrives the recycled row shows whatever it had before. Otherwise the
            // local serie favorites decide at once.
            if (settingsManager.getSettings().getUserWatchlistEnabled() == 1 && billingManager.getAuthInfo().getAccessToken() != null)
            {
                android.support.v4.media.session.e.e(server.api.isSerieInWatchlist(String.valueOf(item.getId())).workOn(ResponseMapper.BACKGROUND)).subscribe(new WatchlistToggleCallback(httpHandler));
            }else{
                if (appContainer.serieFavorites.contains(Integer.parseInt(String.valueOf(item.getId())))) {
                    httpHandler.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
                    httpHandler.binding.subtitleText.setText(context.getText(R.string.added_mylist));
                } else {
                    httpHandler.binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
                    httpHandler.binding.subtitleText.setText(context.getText(R.string.add_to_my_list_player));
                }
            }

            // For series, bindWatchButton only sets the thumbnail listener and leaves the title
            // label as it was.
            httpHandler.bindWatchButton(item, "serie");
            httpHandler.binding.titleText.setOnClickListener(new StreamClickListener(httpHandler, item, 0));

            httpHandler.binding.badgeText.setText(item.getTitle());

            httpHandler.binding.overlayFrame.setOnClickListener(new FetchClickListener(httpHandler, item,0));

        } else if ("Movie".equals(item.getType())) {


            // The same rule as for series, except that the reply is delivered on the UI scheduler
            // before WatchlistStatusCallback sees it.
            if (settingsManager.getSettings().getUserWatchlistEnabled() == 1 && billingManager.getAuthInfo().getAccessToken() != null)
            {
                server.api.checkMovieFavorite(String.valueOf(item.getId())).workOn(ResponseMapper.BACKGROUND).deliverOn(UiScheduler.get()).subscribe(new WatchlistStatusCallback(httpHandler));
            }else{
                // Movie favorites are checked through isSaved, while the anime and serie sets use
                // contains.
                if (appContainer.movieFavorites.isSaved(Integer.parseInt(String.valueOf(item.getId())))) {
                    httpHandler.binding.subtitleText.setText(context.getText(R.string.added_mylist));
                    httpHandler.binding.thumbnailImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    httpHandler.binding.subtitleText.setText(context.getText(R.string.add_to_my_list_player));
                    httpHandler.binding.thumbnailImage.setImageResource(R.drawable.add_from_queue);
                }
            }

            // For movies, this sets the thumbnail listener and picks the resume or play label from
            // local watch history.
            httpHandler.bindWatchButton(item, "movie");

            httpHandler.binding.badgeText.setText(item.getTitle());

            httpHandler.binding.overlayFrame.setOnClickListener(new WatchlistClickListener(httpHandler, item,0));

            httpHandler.binding.titleText.setOnClickListener(new ActionClickListener(2,httpHandler, item));
        }

        // The poster is center-cropped and shows the background colour until it loads, then
        // cross-fades in. DiskCacheStrategy.ALL keeps both the fetched data and the resized bitmap
        // on disk.
        RequestBuilder<Bitmap> glideBuilder = GlideHelper.getGlideRequests(context)
                .asBitmap()
                .load(item.getPosterPath())
                .centerCrop()
                .placeholder(R.color.app_background);
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        RequestBuilder<Bitmap> glideRequest = glideBuilder
                .diskCacheStrategy(cacheStrategy)
                .transition(BitmapTransitionOptions.withCrossFade());
        // context must be a BaseActivity, because it is cast here to read the screen size. A plain
        // Context throws ClassCastException. The decode size is the screen width by the display
        // height in pixels.
        int screenWidth = ViewUtils.getScreenWidth((BaseActivity) context);
        Activity activity = (BaseActivity) context;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        glideRequest.override(screenWidth, metrics.heightPixels).into(httpHandler.binding.posterImage);

        // The logo request has no placeholder but uses the same caching, cross-fade and
        // screen-sized override as the poster.
        RequestBuilder<Bitmap> glideBuilder2 = GlideHelper.getGlideRequests(context)
                .asBitmap()
                .load(item.getLogoPath())
                .centerCrop()
                .diskCacheStrategy(cacheStrategy)
                .transition(BitmapTransitionOptions.withCrossFade());
        int screenWidth2 = ViewUtils.getScreenWidth((BaseActivity) context);
        Activity activity2 = (BaseActivity) context;
        DisplayMetrics metrics2 = new DisplayMetrics();
        activity2.getWindowManager().getDefaultDisplay().getMetrics(metrics2);
        RequestBuilder<Bitmap> logoRequest = glideBuilder2.override(screenWidth2, metrics2.heightPixels);

        // The logo is always loaded. showLogo only controls visibility: 1 shows it, and any other
        // value removes it from layout.
        logoRequest.into(httpHandler.binding.secondaryPosterImage);

        if (item.getShowLogo() == 1) {
            httpHandler.binding.secondaryPosterImage.setVisibility(View.VISIBLE);
        } else {
            httpHandler.binding.secondaryPosterImage.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, because RecyclerView attaches the row
        // itself.
        return new CastDialogHandler(SlideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Clearing the flag makes the next bind create and load a new rewarded ad.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
    }


    /**
     * Any single row leaving the window also clears the flag, so scrolling the slider can repeat
     * the ad setup on later binds.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsInitialized = false;
    }


    /**
     * Holder for one slide row. Besides the binding, it carries the click entry points and the ad,
     * cast and player helpers, and all of them reach shared adapter state through
     * outerController().
     */
    public  final class CastDialogHandler extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;
        public final SlideBinding binding;
        /** The adapter this row belongs to, as the click listeners read it. */
        public final CastDialogController controller = CastDialogController.this;

        public CastDialogHandler(SlideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every launch in this file goes through here. A null intent is ignored after the log
         * line, and any other intent is started on the given context.
         */
        public static void startActivityChecked(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            context.startActivity(intent);

        }

        /**
         * Starts the in-app player for movie video position with a stream that has already been
         * resolved. id fills the link slot and animeId the server slot, and the onLinks caller
         * passes the resolved URL and its quality label. After the launch it rebuilds mediaDetails
         * and queues ImpressionTask.
         */
        public static void launchPlayer(CastDialogHandler holder, MediaItem2 movie, String id, String animeId, int position) {
            for (Genre genre : movie.getGenres()) {
                holder.outerController().subtitleUrl = genre.getName();
            }
            // The player receives the MediaInfo2 under easyplex_media_key and the full movie under
            // movie.
            Intent intent = new Intent(holder.outerController().context, EasyPlexMainPlayer.class);
            MediaInfo2 mediaInfo2 = MediaInfo2.create(movie.getId(), null, animeId, "0", movie.getTitle(), id, movie.getBackdropPath(), null, null, null, null, null, null, null,
                    null, null, movie.getPremium(), movie.getVideos().get(position).getHls(), movie.getExternalId(), movie.getPosterPath(), movie.getOriginId(), movie.getServerId(), holder.outerController().subtitleUrl, null, movie.getVoteAverage(), movie.getVideos().get(position).getFileSizeLabel(), movie.getVideos().get(position).getFileType(), movie.getVideos().get(position).getFileSize());
            intent.putExtra("easyplex_media_key", mediaInfo2);
            intent.putExtra("movie", movie);
            startActivityChecked(holder.outerController().context, intent);
            holder.outerController().mediaDetails = new AnimeDetailsModel(movie.getId(), movie.getId(), movie.getPosterPath(), movie.getTitle(), movie.getBackdropPath(), movie.getOverview());
            // userId is set only when the user record has an id. Otherwise it keeps the value the
            // constructor gave it.
            if (holder.outerController().adRepository.getUser().getId() != null) {
                holder.outerController().mediaDetails.userId = String.valueOf(holder.outerController().adRepository.getUser().getId());
            }

            // "0" marks a movie, matching the "0" type passed to MediaInfo2. The serie launches
            // use "1" and the anime launch uses "anime".
            holder.outerController().mediaDetails.mediaType = "0";
            holder.outerController().mediaDetails.setTmdbId(movie.getId());
            holder.outerController().mediaDetails.setBackdropPath(movie.getBackdropPath());
            holder.outerController().mediaDetails.imdbExternalId = movie.getExternalId();
            holder.outerController().mediaDetails.setPremium(movie.getPremium());
            holder.outerController().mediaDetails.setOriginId(movie.getOriginId());
            holder.outerController().mediaDetails.setServerId(movie.getServerId());
            holder.outerController().mediaDetails.subtitleUrl = holder.outerController().subtitleUrl;
            holder.outerController().mediaDetails.setVoteAverage(movie.getVoteAverage());

            // The impression task runs on the background scheduler, and its handle joins the
            // adapter's bag so it can be disposed with the others.
            ImpressionTask task = new ImpressionTask(holder, 1);
            TaskHandle source = new ObservableBuilder(task)
                    .runOn(ResponseMapper.BACKGROUND)

                    .start();

            holder.outerController().disposables.add(source);


        }

        /**
         * When the server-dialog setting is 1, shows a picker of every video's server, and
         * ListItemClickListener handles the pick. Otherwise video 0 is played at once. An embed
         * link opens the embed activity, a supported host goes through resolveAnimeStream, and a
         * plain link goes to the Cast queue popup when a session passes its check, or to the
         * player when it does not. With no videos, the direct path throws
         * IndexOutOfBoundsException, while the picker just shows an empty list.
         */
        public static void onMovieClicked(CastDialogHandler holder, MediaItem2 movie) {
            CastSession session = androidx.activity.e.f(holder.outerController().context);
            String[] qualities;
            if (holder.outerController().settingsManager.getSettings().getServerDialogSelection() == 1) {
                qualities = new String[movie.getVideos().size()];
                for (int j = 0; j < movie.getVideos().size(); j++) {
                    qualities[j] = String.valueOf(movie.getVideos().get(j).getServer());
                    // With the language setting at 1, each entry reads "server - lang". For
                    // example, server "S1" and lang "EN" give "S1 - EN".
                    if (holder.outerController().settingsManager.getSettings().getShowLanguage() == 1) {
                        qualities[j] = movie.getVideos().get(j).getServer() + " - " + movie.getVideos().get(j).getLang();
                    } else {
                        qualities[j] = movie.getVideos().get(j).getServer();
                    }
                }
                AlertDialog.Builder build = new AlertDialog.Builder(holder.outerController().context, R.style.MyAlertDialogTheme);
                build.setTitle(holder.outerController().context.getString(R.string.select_qualities));
                build.setCancelable(true);
                build.setItems(qualities, new ListItemClickListener(0,holder, movie,session));
                build.show();
            } else {
                // The header and user agent are written to static AdConfig fields only when they
                // are non-empty, so an empty value keeps the previous title's value instead of
                // clearing it.
                if (movie.getVideos().get(0).getHeader()!=null && !movie.getVideos().get(0).getHeader().isEmpty()) {
                    AdConfig.streamHeader = movie.getVideos().get(0).getHeader();
                }

                if (movie.getVideos().get(0).getUserAgent()!=null && !movie.getVideos().get(0).getUserAgent().isEmpty()) {
                    AdConfig.streamUserAgent = movie.getVideos().get(0).getUserAgent();
                }

                if (movie.getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(holder.outerController().context, EmbedActivity.class);
                    intent.putExtra("link", movie.getVideos().get(0).getLink());
                    startActivityChecked(holder.outerController().context, intent);
                } else {
                    if (movie.getVideos().get(0).getSupportedHosts()==1){
                        holder.resolveAnimeStream(movie, 0,movie.getVideos().get(0));
                    } else {
                        // A null session, or one whose check returns false, sends the link to
                        // local playback.
                        if (session != null && session.c()) {
                            holder.showCastQueuePopup(movie,session,movie.getVideos().get(0).getLink());
                        } else {
                            holder.launchPlayerDirect(movie,0,movie.getVideos().get(0).getLink());
                        }
                    }
                }
            }



        }

        /**
         * Works only on the first episode of the first season. The picker path lists that
         * episode's videos and leaves the pick to StreamChoiceListener. The direct path uses video
         * 0 and opens the embed activity, sends a supported host to the shared resolver with an
         * AnimeQualityCallback, or builds an "anime" MediaInfo2 and starts the player. Unlike the
         * movie and serie paths, it neither stores a header or user agent nor offers a Cast popup.
         */
        public static void onAnimeClicked(CastDialogHandler holder, MediaItem2 movie) {
            String[] qualities;
            CastSession session = androidx.activity.e.f(holder.outerController().context);
            if (holder.outerController().settingsManager.getSettings().getServerDialogSelection() == 1) {
                qualities = new String[movie.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
                for (int i = 0; i < movie.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                    if (holder.outerController().settingsManager.getSettings().getShowLanguage() == 1) {
                        qualities[i] = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer() + " - " + movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLang();
                    } else {
                        qualities[i] = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer());
                    }
                }


                AlertDialog.Builder build = new AlertDialog.Builder(holder.outerController().context, R.style.MyAlertDialogTheme);
                build.setTitle(R.string.source_quality);
                build.setCancelable(true);
                build.setItems(qualities, new StreamChoiceListener(0,holder, movie,session));
                build.show();

            } else {
                // type holds the season id, while tmdb and ep both hold the episode's episode id.
                // They fill their MediaInfo2 and callback slots in that order.
                String type = String.valueOf(movie.getSeasons().get(0).getId());
                // episode_id is the parsed episode number. A non-numeric value throws
                // NumberFormatException before anything opens.
                Integer episode_id = Integer.parseInt(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String resume = movie.getSeasons().get(0).getEpisodes().get(0).getName();
                String tmdb = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeId());
                String season = movie.getSeasons().get(0).getSeasonNumber();
                String more_info = movie.getSeasons().get(0).getSeasonNumber();
                String ep = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeId());
                String backdrop_path_episode = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                String id = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
                // The title is "S0" + season + "E" + episode + " : " + name. Season "3", episode
                // "7" and name "Pilot" give "S03E7 : Pilot", and season "12" gives "S012E…".
                String movie_title = "S0" + season + "E" + movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + movie.getSeasons().get(0).getEpisodes().get(0).getName();
                String link = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                // Here backdrop_path_episode holds the episode still and poster_path_episode holds
                // the title's backdrop.
                String poster_path_episode = movie.getBackdropPath();
                Integer origin_id = movie.getSeasons().get(0).getEpisodes().get(0).getOriginId();
                Integer server_id = movie.getSeasons().get(0).getEpisodes().get(0).getServerId();
                int tv = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();

                // A null or non-numeric vote is read as 0.
                float vote = ViewUtils.parseRating(movie.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                int fileSize = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getFileSize();
                String fileSizeString = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getFileSizeLabel();
                String fileType = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getFileType();
                // Runs only on the direct path, so the picker path leaves subtitleUrl as an
                // earlier click set it.
                for (Genre genre : movie.getGenres()) {
                    holder.outerController().subtitleUrl = genre.getName();
                }

                if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(holder.outerController().context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    startActivityChecked(holder.outerController().context, intent);

                } else {

                    if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                        // The listener must be set before resolve so the result reaches it. It
                        // replaces any listener a previous click left on the shared resolver.
                        holder.outerController().streamResolver.callback = new AnimeQualityCallback(holder,movie,id,movie_title,backdrop_path_episode,episode_id,season,ep,type,resume,more_info,tmdb,tv,poster_path_episode,origin_id,server_id,vote);
                        holder.outerController().streamResolver.resolve(link);
                    } else {
                        // The key is also kept on the adapter as media.
                        holder.outerController().media = MediaInfo2.create(movie.getId(), null, id, "anime", movie_title, link, backdrop_path_episode, null, episode_id, season, ep, type, resume, more_info, null, tmdb, movie.getPremium(), tv, null, poster_path_episode, origin_id, server_id, holder.outerController().subtitleUrl, movie.getName(), vote, fileSizeString, fileType, fileSize);
                        Intent intent = new Intent(holder.outerController().context, EasyPlexMainPlayer.class);
                        intent.putExtra("easyplex_media_key", holder.outerController().media);
                        intent.putExtra("movie", movie);
                        startActivityChecked(holder.outerController().context, intent);
                    }
                }
            }

        }

        /**
         * Like onAnimeClicked, this works on video 0 of the first episode of the first season, and
         * its picker path goes to ChoiceClickListener. The direct path first stores that video's
         * header and user agent. It then opens the embed activity, sends a supported host to the
         * resolver, or sends a plain link to an episode Cast popup when a session passes its
         * check. Without such a session it opens the external-player sheet when that setting is 1,
         * or the in-app player otherwise.
         */
        public static void onSerieClicked(CastDialogHandler holder, MediaItem2 movie) {
            CastSession session = androidx.activity.e.f(holder.outerController().context);

            String[] qualities;
            if (holder.outerController().settingsManager.getSettings().getServerDialogSelection() == 1) {
                qualities = new String[movie.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];
                for (int i = 0; i < movie.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                    if (holder.outerController().settingsManager.getSettings().getShowLanguage() == 1) {
                        qualities[i] = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer() + " - " + movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLang();
                    } else {
                        qualities[i] = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer());
                    }
                }
                AlertDialog.Builder build = new AlertDialog.Builder(holder.outerController().context, R.style.MyAlertDialogTheme);
                build.setTitle(R.string.source_quality);
                build.setCancelable(true);
                build.setItems(qualities, new ChoiceClickListener(1,holder, movie,session));
                build.show();

            } else {

                if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader()!=null && !movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader().isEmpty()) {
                    AdConfig.streamHeader = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader();
                }

                if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent()!=null && !movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent().isEmpty()) {
                    AdConfig.streamUserAgent = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent();
                }

                // tmdb_id holds the season id. unique_episode_id and episode_number both hold the
                // episode's own id, not its episode id as in the anime path.
                String tmdb_id = String.valueOf(movie.getSeasons().get(0).getId());
                Integer episode_id = Integer.parseInt(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber());
                String resume = movie.getSeasons().get(0).getEpisodes().get(0).getName();
                String unique_episode_id = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
                String season_number = movie.getSeasons().get(0).getSeasonNumber();
                String more_info = movie.getSeasons().get(0).getSeasonNumber();
                String episode_number = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
                // poster_path_episode holds the episode still and backdrop_path_episode holds the
                // title poster. In MediaInfo2 the still still takes the seventh argument, as it
                // does in onAnimeClicked.
                String poster_path_episode = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                float vote = ViewUtils.parseRating(movie.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
                String id = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
                String movie_title = "S0" + season_number + "E" + movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + movie.getSeasons().get(0).getEpisodes().get(0).getName();
                String link = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                String backdrop_path_episode = movie.getPosterPath();
                Integer origin_id = movie.getSeasons().get(0).getEpisodes().get(0).getOriginId();
                Integer server_id = movie.getSeasons().get(0).getEpisodes().get(0).getServerId();
                int is_directlink = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();
                int fileSize = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getFileSize();
                String fileSizeString = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getFileSizeLabel();
                String fileType = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getFileType();
                for (Genre genre : movie.getGenres()) {
                    holder.outerController().subtitleUrl = genre.getName();
                }


                if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(holder.outerController().context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    startActivityChecked(holder.outerController().context, intent);
                } else {
                    if (movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                        // The callback is installed before resolve so the result reaches it, and
                        // it replaces whatever an earlier click left. It also receives the Cast
                        // session.
                        holder.outerController().streamResolver.callback = new ResolvedStreamsCallback(holder, session, movie, id, movie_title, poster_path_episode, episode_id, season_number, episode_number, tmdb_id, resume, more_info, unique_episode_id, is_directlink, backdrop_path_episode, origin_id, server_id, vote, fileSizeString, fileType, fileSize);
                        holder.outerController().streamResolver.resolve(link);
                    } else {
                        if (session != null && session.c()) {
                            holder.showCastEpisodeQueuePopup(movie.getSeasons().get(0).getEpisodes().get(0),session,link,movie);
                        } else {
                            if (holder.outerController().settingsManager.getSettings().getExternalPlayerDialog() == 1) {
                                // Bottom sheet from dialog_bottom_stream. lp is set to bottom
                                // gravity at full width and height, and it is applied only after
                                // show().
                                Dialog bottomDialog  = new Dialog(holder.outerController().context);
                                final WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0,
                                        androidx.activity.e.d(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
                                tx.a(bottomDialog, lp);
                                lp.gravity = Gravity.BOTTOM;
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                                LinearLayout vlc = (LinearLayout) bottomDialog.findViewById(R.id.vlc);
                                LinearLayout mxPlayer = (LinearLayout) bottomDialog.findViewById(R.id.mxPlayer);
                                LinearLayout easyplexPlayer = (LinearLayout) bottomDialog.findViewById(R.id.easyplexPlayer);
                                LinearLayout webCastPlayer = (LinearLayout) bottomDialog.findViewById(R.id.webCast);

                                // Each of the vlc, mxPlayer and webCast entries gets its own
                                // listener holding the link, the title and the sheet.
                                vlc.setOnClickListener(new DialogActionListener(holder,link,movie,bottomDialog, 1));

                                mxPlayer.setOnClickListener(new PlayerClickListener2(holder,link,movie,bottomDialog, 2));

                                webCastPlayer.setOnClickListener(new WebCastClickListener(holder,link,movie,bottomDialog, 3));

                                // The easyplexPlayer entry receives the same episode fields that
                                // the direct launch below passes to MediaInfo2.
                                easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener2(holder,movie,id,movie_title,link,poster_path_episode,episode_id,season_number,episode_number,tmdb_id,resume,more_info,unique_episode_id, is_directlink,backdrop_path_episode,origin_id,server_id,vote,fileSizeString,fileType,fileSize,bottomDialog));

                                bottomDialog.show();
                                bottomDialog.getWindow().setAttributes(lp);
                                DialogAnimator.showDialogWithClick(bottomDialog, 4, bottomDialog.findViewById(R.id.bt_close), lp);

                            } else {
                                // "1" is the serie media type here. The key is stored on the
                                // adapter before it is put into the intent.
                                holder.outerController().media = MediaInfo2.create(movie.getId(), null, id, "1", movie_title, link, poster_path_episode, null, episode_id, season_number, episode_number, tmdb_id, resume, more_info, null, unique_episode_id, movie.getPremium(), is_directlink, movie.getExternalId(), backdrop_path_episode, origin_id, server_id, holder.outerController().subtitleUrl, movie.getName(), vote, fileSizeString, fileType, fileSize);
                                Intent intent = new Intent(holder.outerController().context, EasyPlexMainPlayer.class);
                                intent.putExtra("easyplex_media_key", holder.outerController().media);
                                intent.putExtra("movie", movie);
                                startActivityChecked(holder.outerController().context, intent);
                            }

                        }
                    }
                }
            }

        }
        /**
         * Bottom sheet from dialog_subscribe. The watch-ads container goes to
         * DialogActionClickListener with the title and link, the go-pro text goes to its own
         * listener, and the close button goes to DialogDismissListener2. As with the stream sheet,
         * lp is applied after show().
         */
        public static void showSubscribeDialog(MediaItem2 movie,CastDialogHandler holder,String link) {
            Dialog dialog = new Dialog(holder.outerController().context);
            final WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0,
                    androidx.activity.e.d(dialog, 1, R.layout.dialog_subscribe, false));
            tx.a(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            View view_watch_ads_container = dialog.findViewById(R.id.view_watch_ads_to_play);
            View btgo_pro = dialog.findViewById(R.id.text_view_go_pro);
            View button_cancel_background = dialog.findViewById(R.id.bt_close);

            view_watch_ads_container.setOnClickListener(new DialogActionClickListener(holder,movie,link, dialog,2));

            btgo_pro.setOnClickListener(new androidx.mediarouter.app.a_2(holder, 4));

            button_cancel_background.setOnClickListener(new DialogDismissListener2(dialog,5));

            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        /**
         * Only "movie" and "serie" do anything. For a movie, the label becomes resume when local
         * watch history exists for this id, and the play label otherwise.
         */
        public void bindWatchButton(final FeaturedItem item, final String contentType) {
            boolean isMovie = contentType.equals("movie");
            if (isMovie) {
                binding.thumbnailImage.setOnClickListener(new FetchClickListener(this, item,1));

                SharedPreferences prefs = outerController().prefs;
                // The adapter's prefs decide which id is used, while appContainer.preferences
                // decides which DAO query runs. Both read main_account with a false default.
                boolean useMainAccount = prefs.getBoolean("main_account", false);
                AppContainer db = outerController().appContainer;
                int id = Integer.parseInt(String.valueOf(item.getId()));
                AdRepository userRepo = outerController().adRepository;
                // A guest counts as user 0.
                int userId = useMainAccount ? userRepo.getUserId() : userRepo.getProfile().getProfileId();

                boolean isMainAccount = db.preferences.getBoolean("main_account", false);
                EpisodeDao dao = db.watchlistDao;
                // The main-account flag picks the user history query. Otherwise the profile query
                // runs with the same userId value.
                boolean hasWatchedMovie = isMainAccount ? dao.hasHistoryForUser(id, userId) : dao.hasHistoryForProfile(id, userId);

                if (hasWatchedMovie) {
                    binding.titleText.setText(R.string.resume);
                } else {
                    binding.titleText.setText(R.string.lecture);
                }

            } else if (contentType.equals("serie")) {

                binding.thumbnailImage.setOnClickListener(new WatchlistClickListener(this, item,1));
            }
        }

        /**
         * The same launch as launchPlayer, except the stream link is passed in directly and video
         * position's server name fills the server slot. The movie path uses this when a link needs
         * no resolving.
         */
        public void launchPlayerDirect(MediaItem2 movie, int position,String link) {
            for (Genre genre : movie.getGenres()) {
                outerController().subtitleUrl = genre.getName();
            }

            Intent intent = new Intent(outerController().context, EasyPlexMainPlayer.class);
            MediaInfo2 mediaInfo2 = MediaInfo2.create(movie.getId(), null, movie.getVideos().get(position).getServer() , "0", movie.getTitle(),link, movie.getBackdropPath(), null, null, null, null, null, null, null,
                    null, null, movie.getPremium(), movie.getVideos().get(position).getHls(), movie.getExternalId(), movie.getPosterPath(), movie.getOriginId(), movie.getServerId(), outerController().subtitleUrl, null, movie.getVoteAverage(), movie.getVideos().get(position).getFileSizeLabel(), movie.getVideos().get(position).getFileType(), movie.getVideos().get(position).getFileSize());
            intent.putExtra("easyplex_media_key", mediaInfo2);
            intent.putExtra("movie", movie);
            startActivityChecked(outerController().context, intent);
            outerController().mediaDetails = new AnimeDetailsModel(movie.getId(), movie.getId(), movie.getPosterPath(), movie.getTitle(), movie.getBackdropPath(), movie.getOverview());
            if (outerController().adRepository.getUser().getId() != null) {
                outerController().mediaDetails.userId = String.valueOf(outerController().adRepository.getUser().getId());
            }

            outerController().mediaDetails.mediaType = "0";
            outerController().mediaDetails.setTmdbId(movie.getId());
            outerController().mediaDetails.setBackdropPath(movie.getBackdropPath());
            outerController().mediaDetails.imdbExternalId = movie.getExternalId();
            outerController().mediaDetails.setPremium(movie.getPremium());
            outerController().mediaDetails.setOriginId(movie.getOriginId());
            outerController().mediaDetails.setServerId(movie.getServerId());
            outerController().mediaDetails.subtitleUrl = outerController().subtitleUrl;
            outerController().mediaDetails.setVoteAverage(movie.getVoteAverage());


            ImpressionTask task = new ImpressionTask(this,1);
            TaskHandle source = new ObservableBuilder(task)
                    .runOn(ResponseMapper.BACKGROUND)

                    .start();

            outerController().disposables.add(source);

        }

        /**
         * Builds Cast media for the episode link. Its title is "Name : S0<season>E<episode> :
         * <episode name>", its subtitle is the episode name and its image is the still. Show
         * "Show", season "2", episode "5" and name "Finale" give "Show : S02E5 : Finale". The
         * add-to-queue popup is then anchored on the title button.
         */
        public  void showCastEpisodeQueuePopup(Episode episode,CastSession castSession,String link,MediaItem2 mediaItem) {

            final MediaMetadata mediaMetadata = new MediaMetadata(1);
            final String title = episode.getName();
            final String imageUrl = episode.getStillPath();
            final String url = mediaItem.getName() + " : S0" + mediaItem.getSeasons().get(0).getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();

            mediaMetadata.s("com.google.android.gms.cast.metadata.TITLE",url);
            mediaMetadata.s("com.google.android.gms.cast.metadata.SUBTITLE",title);

            mediaMetadata.o(new WebImage(0, 0, Uri.parse(imageUrl)));
            final ArrayList tracks = new ArrayList<>();
            MediaInfo.Builder builder = new MediaInfo.Builder(link);
            builder.b(1);
            builder.c = mediaMetadata;
            builder.e = tracks;
            MediaInfo media = builder.a();

            // Without a RemoteMediaClient, the popup is skipped after logging, so the tap has no
            // visible effect.
            final RemoteMediaClient remoteMediaClient = castSession.l();
            if (remoteMediaClient == null) {
                Logger2.tag("TAG").log("showQueuePopup(): null RemoteMediaClient");
                return;
            }

            final CastQueueSettings settings = CastQueueSettings.getInstance(outerController().context);
            final PopupMenu popup = new PopupMenu(outerController().context, binding.titleText);
            // The detached menu is used when the queue settings are detached or hold 0 entries,
            // and the full menu otherwise. For example, an attached queue with 3 entries gets
            // popup_add_to_queue.
            final int layout = (settings.detached || settings.getCount() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
            popup.getMenuInflater().inflate(layout, popup.getMenu());
            popup.setOnMenuItemClickListener(new CastQueueMenuListener(this,media, remoteMediaClient,0));
            popup.show();
        }


        /**
         * The movie version of the Cast popup. The movie title serves as both title and subtitle,
         * the poster is the image, and the menu listener gets 1 instead of 0.
         */
        public void showCastQueuePopup(MediaItem2 movie,CastSession castSession,String link) {

            final MediaMetadata mediaMetadata = new MediaMetadata(1);
            final String title = movie.getTitle();
            final String url = movie.getTitle();
            final String imageUrl = movie.getPosterPath();

            mediaMetadata.s("com.google.android.gms.cast.metadata.TITLE",url);
            mediaMetadata.s("com.google.android.gms.cast.metadata.SUBTITLE",title);


            mediaMetadata.o(new WebImage(0, 0, Uri.parse(imageUrl)));
            final ArrayList tracks = new ArrayList<>();
            MediaInfo.Builder builder = new MediaInfo.Builder(link);
            builder.b(1);
            builder.c = mediaMetadata;
            builder.e = tracks;

            MediaInfo media = builder.a();

            final RemoteMediaClient remoteMediaClient = castSession.l();
            if (remoteMediaClient == null) {
                Logger2.tag("FeaturedAdapter").log("showQueuePopup(): null RemoteMediaClient");
                return;
            }

            final CastQueueSettings settings = CastQueueSettings.getInstance(outerController().context);
            final PopupMenu popup = new PopupMenu(outerController().context, binding.titleText);
            final int layout = (settings.detached || settings.getCount() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
            popup.getMenuInflater().inflate(layout, popup.getMenu());
            popup.setOnMenuItemClickListener(new CastQueueMenuListener(this,media, remoteMediaClient,1));
            popup.show();
        }
        /**
         * Requests a PAG interstitial for a fixed slot id. InterstitialLoadListener shows it on
         * load, or moves to another network on error.
         */
        public void showPagInterstitial(MediaItem2 movie,String link) {
            PAGInterstitialRequest request = new PAGInterstitialRequest();
            PAGInterstitialAd.loadAd("981105127", request  ,new InterstitialLoadListener(movie,this,link));
        }

        /**
         * Shows the MAX rewarded ad when it exists and is ready. Otherwise it draws 0–9: 0–3 tries
         * PAG, 4–7 tries Unity, and 8–9 calls this method again, which draws again while the ad is
         * still not ready. link is passed on as the content-type key that the listeners switch on.
         */
        public void showMaxRewardedAd(MediaItem2 movie,String link) {
            if (outerController().rewardedAd != null && outerController().rewardedAd.isReady()) {
                outerController().rewardedAd.showAd();
            } else {
                int randomAd = (int) (Math.random() * 10);

                // Cada tipo representa um tipo de anúncio
                if (randomAd < 4) {
                    showPagInterstitial(movie,link);
                } else if (randomAd < 8) {
                    showUnityAd(movie,link);
                } else {
                    showMaxRewardedAd(movie,link);
                }

            }
            // The listener is attached after showAd, and each call replaces the previous one. It
            // carries movie and link so onAdHidden can open the title.
            if (outerController().rewardedAd != null) {
                outerController().rewardedAd.setListener(new RewardedAdListener(movie,this,link));
            }
        }
        /**
         * Loads the Unity placement named in settings. UnityAdsLoadListener opens the title after
         * it is shown, or at once when it fails.
         */
        public void showUnityAd(MediaItem2 movie, String episodeId) {
            UnityAds.load(outerController().settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsLoadListener(movie, this, episodeId));
        }

        CastDialogController outerController() {
            return CastDialogController.this;
        }

        /** The resolver callback of resolveAnimeStream, as the quality and player listeners reach it. */
        public abstract class CastDialogFactory implements StreamResolver.AnimeAdapterEvents {
            public final CastDialogHandler handler = CastDialogHandler.this;
        }
        /**
         * Replaces the shared resolver's callback and then resolves the link of video p. With
         * watch true, onLinks shows a quality picker of the resolved links. With watch false, it
         * opens the external-player sheet when that setting is 1, or otherwise plays the first
         * link at once.
         */
        public void resolveAnimeStream(final MediaItem2 item, final int p, final EpisodeItem episodeItem) {
            StreamResolver streamResolver= outerController().streamResolver;
            streamResolver.callback = new CastDialogFactory() {

                @Override
                public void onFailure() {
                    Toast.makeText(outerController().context, "Error", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onLinks(ArrayList<StreamLink> list,boolean watch) {
                    if (watch){

                        // A null list only shows a toast. An empty list gives a picker with no
                        // entries.
                        if ( list != null ) {
                            String[] items = new String[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                items[i] = String.valueOf(list.get(i).quality);
                            }
                            AlertDialog.Builder build = new AlertDialog.Builder(outerController().context, R.style.MyAlertDialogTheme);
                            build.setTitle(outerController().context.getString(R.string.select_qualities));
                            build.setCancelable(true);
                            // The picker listener receives this callback, the title, the full link
                            // list, the episode item and p.
                            build.setItems(items, new DialogSelectionListener(this,item,list,episodeItem,p,1));
                            build.show();
                        } else {
                            Toast.makeText(outerController().context, "NULL", Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        if (outerController().settingsManager.getSettings().getExternalPlayerDialog()==1){

                            Dialog bottomDialog  = new Dialog(outerController().context);
                            final WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0,
                                    androidx.activity.e.d(bottomDialog, 1, R.layout.dialog_bottom_stream, false));
                            tx.a(bottomDialog, lp);
                            lp.gravity = Gravity.BOTTOM;
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                            LinearLayout vlc = (LinearLayout) bottomDialog.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = (LinearLayout) bottomDialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = (LinearLayout) bottomDialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCastPlayer = (LinearLayout) bottomDialog.findViewById(R.id.webCast);

                            vlc.setOnClickListener(new StreamPlayerClickListener(this,list,item,episodeItem,bottomDialog, 0));

                            mxPlayer.setOnClickListener(new ExternalPlayerClickListener(this,list,item,p,bottomDialog, 1));

                            webCastPlayer.setOnClickListener(new WebCastClickListener(this,list,item,bottomDialog, 4));

                            easyplexPlayer.setOnClickListener(new ItemActionClickListener(this,item,list,p,bottomDialog));

                            bottomDialog.show();
                            bottomDialog.getWindow().setAttributes(lp);
                            DialogAnimator.showDialogWithClick(bottomDialog, 6, bottomDialog.findViewById(R.id.bt_close), lp);
                        }else{
                            // Plays the first link, passing its URL and quality label. Only the
                            // watch branch checks for null, so a null or empty list fails here.
                            launchPlayer(CastDialogHandler.this, item,list.get(0).url,list.get(0).quality,p);
                        }
                    }
                }
            };
            // The callback is set above before this call, so the result goes to this anonymous
            // callback.
            streamResolver.resolve(item.getVideos().get(p).getLink());
        }
    }
}
