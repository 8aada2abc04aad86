/*
 * Binds a list of history entries to cards and turns a card's entry into playback.
 * resumeStreamLoading records the card as lastHolder, then uses the entry's type to fetch a series
 * episode's streams, an anime episode's streams or a movie; each fetch delivers on the main thread
 * to one of the nested observers. The series and anime observers go through showServers to a
 * stream listener. The movie observer chooses between a server dialog, an embed page, the
 * resolver, a cast menu and EasyPlexMainPlayer. Cast menus anchor on lastHolder's cover, so
 * casting relies on a load having started on some card first.
 */
package app.stream.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.zenvovel.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HistoryItemBinding2;
import app.databinding.PosterItemBinding2;
import app.media.MediaInfo2;
import app.rx.disposables.DisposableBag;
import app.rx.disposables.Subscription;
import app.slider.sum.MultiActionClickListener;
import app.streams.TitleToastLongClickListener;
import app.ui.ViewUtils;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.StreamDialogClickListener;
import billing.BillingManager;
import cast.CastQueueSettings;
import episodes.StreamItem;
import model.AnimeDetailsModel;
import model.MediaItem2;
import observers.ResultObserver;
import schedulers.ResponseMapper;
import uithread.UiSchedulers;
import repository.AdRepository;
import repository.AnimeRepository;
import repository.AppContainer;
import resolver.StreamResolver;
import seasons.SeasonData;
import ui.player.TrackOptionClickListener;

/**
 * The home screen's "continue watching" row: one card per entry of the history table of the
 * signed-in account or profile. A tap runs the play gates and then loads the entry's stream, the
 * info button opens its details and the delete button removes it from the history.
 */
public final class PagingController extends RecyclerView.Adapter<PagingController.AnimeEntryAdapter> {

    /**
     * Issues the credit and movie requests directly, and the two episode-stream requests through
     * its api field.
     */
    public final AppContainer repository;
    public final AdRepository authManager;
    public final SettingsManager settingsManager;
    public final BillingManager tokenManager;
    public final Context context;
    public final AnimeRepository animeRepository;
    public final SharedPreferences preferences;
    public final DisposableBag disposables = new DisposableBag();
    /**
     * Read directly by getItemCount and onBindViewHolder, so whoever replaces or edits it must
     * notify the adapter for the cards to match.
     */
    public List<AnimeDetailsModel> items = new ArrayList<>();
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    public RewardedAd rewardedAd;
    /**
     * Replaced by each movie whose first video needs host resolution, so only the newest resolver
     * stays reachable from here.
     */
    public StreamResolver resolver;
    /** The row whose stream is loading; an episode's cast menu hangs on its cover. */
    public AnimeEntryAdapter lastHolder;

    /**
     * The context must be an activity, since it builds AlertDialogs and PopupMenus and starts
     * activities; it is kept only as a plain Context.
     */
    public PagingController(AppContainer repository, AdRepository authManager, SettingsManager settingsManager,
                            BillingManager tokenManager, FragmentActivity context, AnimeRepository animeRepository,
                            SharedPreferences preferences) {
        this.repository = repository;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.context = context;
        this.animeRepository = animeRepository;
        this.preferences = preferences;
    }

    @NonNull
    @Override
    public AnimeEntryAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_continue_watching, parent, false);
        // HistoryItemBinding2 is passed where a PosterItemBinding2 is expected, so it must be that
        // type or extend it.
        return new AnimeEntryAdapter(this, new HistoryItemBinding2(null, view));
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeEntryAdapter holder, int position) {
        // The position comes from RecyclerView and indexes items directly, so items and
        // getItemCount must stay in step.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Casts an episode link under the entry's title and poster; the queue menu hangs on the cover
     * of the row whose stream is loading.
     */
    public static void launchCast(PagingController controller, SeasonData season, String url, CastSession session, int index, AnimeDetailsModel details) {
        // Only the title and poster are copied from the entry, the two fields that castStream's
        // metadata reads.
        MediaItem2 media = new MediaItem2();
        media.setTitle(details.getTitle());
        media.setPosterPath(details.getPosterPath());
        // lastHolder is set by resumeStreamLoading, and it must be non-null whenever the session
        // has a remote client, because only then are the card's controller and cover touched.
        AnimeEntryAdapter.castStream(controller.lastHolder, session, url, media);
    }

    /**
     * One card of the row: cover, title, remaining time and the info and delete buttons.
     */
    public static final class AnimeEntryAdapter extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;

        public final PagingController controller;
        public final PosterItemBinding2 binding;

        public AnimeEntryAdapter(PagingController controller, PosterItemBinding2 binding) {
            super(binding.getRoot());
            this.controller = controller;
            this.binding = binding;
        }

        public void bind(AnimeDetailsModel item) {
            String type = item.getType();
            binding.durationText.setText(item.getTitle());
            ViewUtils.loadImage(controller.context, binding.coverImage, item.getPosterPath());
            // A recycled card starts without progress; the resume answer shows it again.
            binding.detailsLayout.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.VISIBLE);
            // Only type "0" entries ask for credits; the reply reaches ProgressSubscriber on the
            // main thread, where it may touch this card's views.
            if ("0".equals(type)) {
                controller.repository.searchCredits(item.getId(), controller.settingsManager.getSettings().getApiKey())
                        .runOn(ResponseMapper.io).deliverOn(UiSchedulers.mainThread()).d(new ProgressSubscriber(this));
            }
            // Listeners are replaced on every bind, so a recycled card never keeps the handlers of
            // the item it showed before.
            binding.rippleLayout.setOnClickListener(new ActionClickListener(10, this, item));
            binding.rippleLayout.setOnLongClickListener(new TitleToastLongClickListener(this, item, 2));
            binding.closeButton.setOnClickListener(new ClickDispatcher(15, this, item));
            binding.thumbnailImage.setOnClickListener(new MultiActionClickListener(6, this, item));
        }

        /**
         * Loads the stream of an entry once the gates let it through: the movie's details, or the
         * streams of the episode that was watched.
         */
        public void resumeStreamLoading(AnimeDetailsModel item) {
            // Set before the request so that a cast menu opened from the reply anchors on this
            // card's cover; a later load on another card takes it over.
            controller.lastHolder = this;
            String code = controller.settingsManager.getSettings().getApiKey();
            // Type "1" fetches one episode by episodeId and "anime" fetches an anime's streams by
            // the entry id; every other type, null included, is treated as a movie.
            if ("1".equals(item.getType())) {
                // The API key from settings goes with each request, which runs on
                // ResponseMapper.io and reports to its observer on the main thread, as the dialogs
                // and activities it opens need.
                controller.repository.api.getEpisodeStream(item.episodeId, code)
                        .runOn(ResponseMapper.io).deliverOn(UiSchedulers.mainThread()).d(new AnimeEntryItemHolderAlt(this, item));
            } else if ("anime".equals(item.getType())) {
                controller.repository.api.getAnimeEpisodeStreams(item.getId(), code)
                        .runOn(ResponseMapper.io).deliverOn(UiSchedulers.mainThread()).d(new ServerPlayHandlerItem(this, item));
            } else {
                controller.repository.getMovie(item.getId(), code)
                        .runOn(ResponseMapper.io).deliverOn(UiSchedulers.mainThread()).d(new AnimeEntryItemHolder(this, item));
            }
        }

        /** Opens the player on a movie link. */
        public static void playStream(AnimeEntryAdapter adapter, MediaItem2 movie, int position, AnimeDetailsModel details, String url) {
            // The video at position supplies the server, the HLS flag and the file size details,
            // so position must be a valid video index.
            Intent intent = new Intent(adapter.controller.context, EasyPlexMainPlayer.class);
            // The slots that the episode path fills with episode and season data are null here,
            // and "0" is passed where the episode path passes its type.
            intent.putExtra("easyplex_media_key", MediaInfo2.create(movie.getId(), null, movie.getVideos().get(position).getServer(), "0", movie.getTitle(), url, movie.getBackdropPath(), null, null, null, null, null, null, null,
                    null, null, movie.getPremium(), movie.getVideos().get(position).getHls(), movie.getExternalId(), movie.getPosterPath(), movie.getOriginId(), movie.getServerId(), null, null, movie.getVoteAverage(), movie.getVideos().get(position).getFileSizeLabel(), movie.getVideos().get(position).getFileType(), movie.getVideos().get(position).getFileSize()));
            intent.putExtra("movie", movie);
            AnimeDetailsLauncher.startActivity(adapter.controller.context, intent);
        }

        /** Opens the player on an episode link of a series (type "1"). */
        public static void playStream(AnimeEntryAdapter adapter, SeasonData season, AnimeDetailsModel details, int index, String url) {
            start(adapter, season, details, index, url, "1");
        }

        /** Opens the player on an anime episode link. */
        public static void playDirect(AnimeEntryAdapter adapter, SeasonData season, AnimeDetailsModel details, int index, String url) {
            start(adapter, season, details, index, url, "anime");
        }

        /**
         * The player gets the same record as the slider's episode path: "S0{season}E{number} :
         * {name}" as the title and the episode still as the image.
         */
        private static void start(AnimeEntryAdapter adapter, SeasonData season, AnimeDetailsModel details, int index, String url, String type) {
            // Always reads episode 0 of the reply, so the reply must hold at least one episode;
            // index picks that episode's stream.
            episodes.Episode episode = season.getEpisodes().get(0);
            // Taken from the history entry, not the reply; season "2" with episode "5" named Pilot
            // gives the title "S02E5 : Pilot".
            String seasonNumber = details.seasonNumber;
            Intent intent = new Intent(adapter.controller.context, EasyPlexMainPlayer.class);
            // Integer.parseInt on the episode number throws NumberFormatException if it is not a
            // plain integer, before any activity starts.
            intent.putExtra("easyplex_media_key", MediaInfo2.create(details.getId(), null, episode.getStreams().get(index).getServer(), type,
                    "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(), url, episode.getStillPath(), null,
                    Integer.parseInt(episode.getEpisodeNumber()), seasonNumber, String.valueOf(episode.getId()), details.seasonId, episode.getName(), seasonNumber, null,
                    String.valueOf(episode.getId()), details.getPremium(), 0, details.getImdbId(), details.getPosterPath(), 0, 0, null, details.getName(), 0, null, null, 0));
            AnimeDetailsLauncher.startActivity(adapter.controller.context, intent);
        }

        /**
         * With the server dialog on, the user picks one of the episode's streams; else the first
         * one goes to the same listener.
         */
        public static void showServers(PagingController controller, SeasonData season, DialogInterface.OnClickListener listener) {
            Context context = controller.context;
            // Any setting other than 1 skips the dialog and calls the listener with a null dialog
            // and index 0, so listeners must accept a null DialogInterface.
            if (controller.settingsManager.getSettings().getServerDialogSelection() != 1) {
                listener.onClick(null, 0);
                return;
            }
            // Names are taken in stream order from episode 0, so the index the dialog passes on is
            // the stream index.
            List<StreamItem> streams = season.getEpisodes().get(0).getStreams();
            CharSequence[] servers = new CharSequence[streams.size()];
            for (int i = 0; i < streams.size(); i++) {
                servers[i] = streams.get(i).getServer();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            // Cancelling calls no listener, so dismissing the dialog plays nothing.
            builder.setCancelable(true);
            builder.setItems(servers, listener);
            builder.show();
        }

        /** Casts a movie link: the queue menu is shown over the row's cover. */
        public static void castStream(AnimeEntryAdapter adapter, CastSession session, String url, MediaItem2 movie) {
            MediaMetadata metadata = new MediaMetadata(1);
            // The title fills both the title key and the subtitle key.
            metadata.s("com.google.android.gms.cast.metadata.TITLE", movie.getTitle());
            metadata.s("com.google.android.gms.cast.metadata.SUBTITLE", movie.getTitle());
            metadata.o(new WebImage(0, 0, Uri.parse(movie.getPosterPath())));
            MediaInfo.Builder builder = new MediaInfo.Builder(url);
            builder.b(1);
            builder.c = metadata;
            builder.e = new ArrayList<>();
            // Without a remote media client the method returns before any popup, so nothing is
            // queued or played and the card is never touched.
            RemoteMediaClient client = session.l();
            if (client == null) {
                return;
            }
            // The popup anchors on the given card's cover image, which is why launchCast passes
            // lastHolder.
            PopupMenu popup = new PopupMenu(adapter.controller.context, adapter.binding.coverImage);
            CastQueueSettings settings = CastQueueSettings.getInstance(adapter.controller.context);
            // The detached menu is used when the queue settings are detached or the queue count is
            // zero; otherwise the add-to-queue menu is used.
            popup.getMenuInflater().inflate((settings.detached || settings.getCount() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
            // The chosen menu item is handled by CastMenuItemClickListener, which gets the card,
            // the result of builder.a(), the client, the url and the movie.
            popup.setOnMenuItemClickListener(new CastMenuItemClickListener(adapter, builder.a(), client, url, movie));
            popup.show();
        }

        /**
         * The movie of an entry: its first video plays in an embed page, through the resolver,
         * on a cast device or in the player.
         */
        public static final class AnimeEntryItemHolder implements ResultObserver<MediaItem2> {
            public final AnimeEntryAdapter adapter;
            public final AnimeDetailsModel details;

            public AnimeEntryItemHolder(AnimeEntryAdapter adapter, AnimeDetailsModel details) {
                this.adapter = adapter;
                this.details = details;
            }

            @Override
            public void onNext(MediaItem2 movie) {
                Context context = adapter.controller.context;
                // Video 0's link is read before any branch, so the movie must have at least one
                // video even when the server dialog will show.
                String link = movie.getVideos().get(0).getLink();
                CastSession session = androidx.activity.e.f(context);
                // Branch order decides playback: the server dialog wins. Otherwise video 0 opens
                // in an embed page, then through the resolver for supported hosts, then on cast
                // when a session exists and session.c() is true, and only last in the local
                // player.
                if (adapter.controller.settingsManager.getSettings().getServerDialogSelection() == 1) {
                    // Server names follow video order, so the dialog's index is the video index.
                    CharSequence[] servers = new CharSequence[movie.getVideos().size()];
                    for (int i = 0; i < movie.getVideos().size(); i++) {
                        servers[i] = movie.getVideos().get(i).getServer();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                    builder.setTitle(context.getString(R.string.select_qualities));
                    builder.setCancelable(true);
                    // StreamDialogClickListener receives this observer, the movie, the session
                    // (which may be null) and the entry, along with the chosen index.
                    builder.setItems(servers, new StreamDialogClickListener(this, movie, session, details));
                    builder.show();
                } else if (movie.getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    AnimeDetailsLauncher.startActivity(context, intent);
                } else if (movie.getVideos().get(0).getSupportedHosts() == 1) {
                    // The callback is attached before resolve so that the resolved links have
                    // somewhere to go.
                    adapter.controller.resolver = new StreamResolver(context);
                    adapter.controller.resolver.callback = new AnimeEntryHolder(this, session, movie);
                    adapter.controller.resolver.resolve(link);
                } else if (session != null && session.c()) {
                    // The cast path gets video 0's link and the whole movie, so the movie's title
                    // and poster head the cast metadata.
                    castStream(adapter, session, link, movie);
                } else {
                    // Position 0 matches the link read above.
                    playStream(adapter, movie, 0, details, link);
                }
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {
                // Any failure only shows a short generic toast, and nothing is retried.
                Toast.makeText(adapter.controller.context, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }

        /**
         * The streams of a series episode: the picked (or first) stream goes to the series stream
         * listener, which opens it in an embed page, through the resolver or in a player.
         */
        public static final class AnimeEntryItemHolderAlt implements ResultObserver<SeasonData> {
            public final AnimeEntryAdapter adapter;
            public final AnimeDetailsModel details;

            public AnimeEntryItemHolderAlt(AnimeEntryAdapter adapter, AnimeDetailsModel details) {
                this.adapter = adapter;
                this.details = details;
            }

            @Override
            public void onNext(SeasonData season) {
                // TrackOptionClickListener gets 1 as its first argument, plus this observer, the
                // season and the entry, and handles both a picked server and the skipped-dialog
                // case.
                showServers(adapter.controller, season, new TrackOptionClickListener(1, this, season, details));
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(adapter.controller.context, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }

        /**
         * The streams of an anime episode: the picked (or first) stream goes to the anime stream
         * listener, which opens it in an embed page, through the resolver or in a player.
         */
        public static final class ServerPlayHandlerItem implements ResultObserver<SeasonData> {
            public final AnimeEntryAdapter adapter;
            public final AnimeDetailsModel details;

            public ServerPlayHandlerItem(AnimeEntryAdapter adapter, AnimeDetailsModel details) {
                this.adapter = adapter;
                this.details = details;
            }

            @Override
            public void onNext(SeasonData season) {
                // Same flow as the series observer, but the choice goes to StreamChoiceListener.
                showServers(adapter.controller, season, new StreamChoiceListener(this, season, details));
            }

            @Override
            public void onSubscribe(Subscription subscription) {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(adapter.controller.context, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
