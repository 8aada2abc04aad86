/*
 * Plays one episode that arrives as JSON in the launching intent. The card click set up in
 * onCreate leads to startStream, which chooses a route. Sources of type "1" open EmbedActivity.
 * Provider 1 links go to a StreamResolver that reports to a QualityPicker. With a cast session, a
 * queue popup opens. Otherwise a player chooser dialog opens or launchEasyPlexPlayer starts
 * directly, depending on the player type setting. launchEasyPlexPlayer also fills currentMedia and
 * queues a background task in disposables. onResume leaves the screen or ends the task when the
 * VPN, sniffer or root checks trip.
 */
package com.jalvobex.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.media3.exoplayer.source.n_2;

import app.seasons.QualityPicker;
import app.ui.AdConfig;
import app.ui.ViewUtils;
import injection.InjectionHelper;
import app.databinding.DetailsFragmentBinding;
import app.favourites.ActionClickListener;
import app.media.MediaInfo2;
import app.rx.disposables.DisposableBag;
import app.ui.handlers.DismissDialogClickListener;
import download.ui.DialogClickListener;
import listeners.EpisodeClickListener;
import model.AnimeDetailsModel;
import repository.AppContainer;

import com.applovin.impl.jx;
import com.applovin.impl.tx;
import com.applovin.impl.zs;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.services.banners.UnityBanners;

import java.util.ArrayList;

import episodes.EpisodeSource;
import app.ui.handlers.ClickDispatcher;
import com.google.gson.Gson;

import resolver.StreamResolver;

import schedulers.ResponseMapper;

import app.rx.tasks.ObservableBuilder;

import logging.Logger2;

import cast.CastQueueSettings;

import repository.AdRepository;

import billing.BillingManager;

public class EpisodeDetailsActivity  extends AppCompatActivity {
    /**
     * Collects the subscription started at the end of each launchEasyPlexPlayer call.
     */
    public final DisposableBag disposables = new DisposableBag();

    public AppContainer appContainer;

    public AdRepository preferences;

    /**
     * Read without a null check in startStream and onResume, so it must be set before either runs.
     */
    public SettingsManager settingsManager;
    /**
     * Set in onCreate and set to null in onDestroy; the cast branch of startStream anchors its
     * popup to binding.secondFrame, so that branch needs a live binding.
     */
    public DetailsFragmentBinding binding;

    /**
     * Only read in onResume, and only when the VPN check setting is 1; nothing in this class
     * assigns it.
     */
    public boolean isVpnActive;

    /**
     * Any non-null value ends the task in onResume, whatever the settings say.
     */
    @Nullable
    public ApplicationInfo snifferInfo;


    /**
     * Counts in onResume only while the root check setting is 1.
     */
    @Nullable
    public ApplicationInfo rootInfo;

    /**
     * launchEasyPlexPlayer reads these fields rather than the episode, so startStream must set
     * them before any path reaches it.
     */
    public String episodeUrl, seriesKey;

    public BillingManager billingManager;

    /**
     * Replaced with a new model on every launchEasyPlexPlayer call.
     */
    public AnimeDetailsModel currentMedia;

    public final void startStream(EpisodeSource episode) {
        episodeUrl = episode.getEpisodeUrl();
        seriesKey = episode.getSeriesKey();

        // The type is compared as the string "1", so a null source type throws here; the embed
        // route passes only the link to EmbedActivity.
        if (episode.getSourceType().equals("1")) {
            String embedLink = episode.getLink();
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", embedLink);
            startActivity(intent);
        }else {
            if (episode.getProvider() == 1) {
                var streamResolver = new StreamResolver(this);

                // StreamResolver.extractorKey and defaultKey are static, so the values set here
                // apply to every resolver created afterwards. The custom URL is used only when it
                // is set and the settings check returns false; otherwise the earlier static value
                // stays.
                if (settingsManager.getSettings().getCustomResolver() != null) {
                    if (!androidx.concurrent.futures.b_2.n(settingsManager))
                        StreamResolver.extractorKey = settingsManager.getSettings().getCustomResolver();
                }
                // Unlike extractorKey, defaultKey is overwritten on every call.
                StreamResolver.defaultKey = AdConfig.resolverKey;
                // The callback is set before resolve, so resolved links reach the QualityPicker
                // for this episode.
                streamResolver.callback = new QualityPicker(this, episode);
                streamResolver.resolve(episode.getLink());
            } else {
                var sessionManager = CastContext.f(this).d();
                var currentCastSession = sessionManager.c();
                if (currentCastSession != null && currentCastSession.c()) {
                    var castSession = CastContext.f(this).d().c();

                    // The "S0" prefix is fixed, so season 2, episode 5, title "Pilot" gives "S02E5
                    // : Pilot", while season 12 gives "S012E5 : Pilot".
                    String title = "S0" + episode.getSeason() + "E" + episode.getEpisode() + " : " + episode.getTitle();
                    var movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                    movieMetadata.s(MediaMetadata.KEY_TITLE, title);
                    movieMetadata.s(MediaMetadata.KEY_SUBTITLE, episode.getSubtitle());
                    movieMetadata.o(new WebImage(0, 0, Uri.parse(episode.getImage())));

                    // The cast media goes out with an empty track list.
                    ArrayList tracks = new ArrayList<>();
                    var videoUrl = episode.getLink();
                    MediaInfo.Builder mediaInfoBuilder = new MediaInfo.Builder(videoUrl);
                    mediaInfoBuilder.b(MediaInfo.STREAM_TYPE_BUFFERED);
                    mediaInfoBuilder.c = movieMetadata;
                    mediaInfoBuilder.e = tracks;
                    final MediaInfo mediaInfo = mediaInfoBuilder.a();

                    var remoteMediaClient = castSession.l();
                    // Without a remote client the method returns with no popup and no local
                    // playback.
                    if (remoteMediaClient == null) {
                        Logger2.tag("TAG").log("showQueuePopup(): null RemoteMediaClient");
                        return;
                    }
                    var queueSettings = CastQueueSettings.getInstance(this);
                    var popup = new androidx.appcompat.widget.PopupMenu(this, binding.secondFrame);
                    // The detached layout is used when the queue settings are detached or the
                    // queue count is 0, for example on the first item; otherwise the regular
                    // add-to-queue menu is used.
                    final int popupLayout = queueSettings.detached || queueSettings.getCount() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
                    popup.getMenuInflater().inflate(popupLayout, popup.getMenu());
                    // The menu handler receives the built MediaInfo and the remote client, so
                    // queue actions act on this episode.
                    popup.setOnMenuItemClickListener(new zs(3, this, mediaInfo, remoteMediaClient));
                    popup.show();
                } else {
                    // Player type 1 lets the user pick among four players; any other value plays
                    // in EasyPlexMainPlayer at once.
                    if (settingsManager.getSettings().getPlayerType() == 1) {
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_bottom_stream);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams lp = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                        tx.a(dialog, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;


                        // Each option's listener gets both the episode and the dialog, so it can
                        // start playback and close the chooser.
                        final View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        final View mxplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        final View easyplex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        final View webcast = (LinearLayout) dialog.findViewById(R.id.webCast);

                        vlc.setOnClickListener(new ActionClickListener(3, this, episode, dialog));

                        mxplayer.setOnClickListener(new DialogClickListener(this, episode, dialog, 1));
                        webcast.setOnClickListener(new EpisodeClickListener(4, this, episode, dialog));
                        easyplex.setOnClickListener(new jx(5, this, episode, dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 8));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    } else {
                        // Plays the source link as it is, without resolving it.
                        launchEasyPlexPlayer(episode, episode.getLink());
                    }
                }
            }
        }
    }

    /**
     * Used both as the code passed into MediaInfo2 and as currentMedia.unlocked.
     */
    public static final int DEFAULT_CODE = 0x0;

    /**
     * Builds the MediaInfo2 extra, starts EasyPlexMainPlayer and then mirrors the same values into
     * currentMedia. The video argument is the URL handed to the player; the caller shown here
     * passes episode.getLink().
     */
    public final void launchEasyPlexPlayer(EpisodeSource episode, String video) {
        String episode_id;

        int season_id;
        // For media type "serie", season_id is the serie id and episode_id is the season number;
        // for any other type they are the episode's id and episode id. A null media type throws on
        // the equals call.
        if (episode.getMediaType().equals("serie"))
            season_id = episode.getSerieId();
        else
            season_id = episode.getId();

        String episode_number = String.valueOf(episode.getEpisode());
        if (episode.getMediaType().equals("serie"))
            episode_id = String.valueOf(episode.getSeasonNumber());
        else
            episode_id = String.valueOf(episode.getEpisodeId());

        String media_name = episode.getTitle();
        String media_backdrop = episode.getGenre();
        // "serie" maps to type "1" and every other media type to "anime".
        String type = episode.getMediaType().equals("serie") ? "1" : "anime";
        String key = episode.getSourceKey();
        String subtitle = "S0" + episode.getSeason() + "E" + episode.getEpisode() + " : " + episode.getTitle();
        int code = DEFAULT_CODE;
        float vote = episode.getVoteAverage();
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        var systemUId = String.valueOf(episode.getMediaId());
        // Several inputs must be present and well formed. Integer.parseInt throws if the episode
        // value does not print as an int. Null year, duration or quality throw when intValue
        // unboxes them. episodeUrl and seriesKey come from the fields that startStream set.
        var additionalData = MediaInfo2.create(systemUId,
                null, key, type, subtitle, video, media_backdrop,
                null, Integer.parseInt(episode_number), String.valueOf(episode.getSeason()), episode_id,
                String.valueOf(season_id), media_name, episode.getServer(), code, episode_id,
                episode.getPremium(), episode.getYear().intValue(), episodeUrl, episode.getImage(), episode.getDuration().intValue(), episode.getQuality().intValue(),
                seriesKey, episode.getSubtitle(), vote, episode.getLanguage(), episode.getCountry(), episode.getNotes());
        intent.putExtra("easyplex_media_key", additionalData);
        startActivity(intent);

        // Filled after startActivity, so the player does not see these values through the intent.
        // Both id and seasonId get season_id.
        currentMedia = new AnimeDetailsModel(systemUId, String.valueOf(episode.getMediaId()),
                episode.getImage(), subtitle, "", "");
        currentMedia.subtitle = (episode.getSubtitle());
        currentMedia.setPosterPath(episode.getImage());
        currentMedia.setTitle(subtitle);
        currentMedia.setBackdropPath(episode.getGenre());
        currentMedia.episodeNumber = String.valueOf(episode.getEpisode());
        currentMedia.seasonId = String.valueOf(season_id);
        currentMedia.id = String.valueOf(season_id);
        currentMedia.unlocked = DEFAULT_CODE;
        currentMedia.mediaType = ("1");
        currentMedia.setTmdbId(String.valueOf(episode.getMediaId()));
        currentMedia.episodeId = episode_id;
        currentMedia.episodeName = (episode.getTitle());

        currentMedia.episodeCode = episode_id;
        currentMedia.mediaId = (String.valueOf(episode.getMediaId()));
        currentMedia.seasonNumber = String.valueOf(episode.getSeason());
        currentMedia.server = episode.getServer();
        currentMedia.setEpisodeUrl(episodeUrl);
        currentMedia.setPremium(episode.getPremium());
        currentMedia.setVoteAverage(episode.getVoteAverage());
        currentMedia.seriesKey = seriesKey;


        // Created last, once currentMedia is complete; the subscription runs on
        // ResponseMapper.BACKGROUND and is added to disposables.
        var d = new ObservableBuilder(new n_2(this, 16))
                .subscribeOn(ResponseMapper.BACKGROUND)
                .subscribe();
        disposables.add(d);
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any field is read.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);

        // Inflates layout_episode_notifcation into the DetailsFragmentBinding type.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_episode_notifcation);

        // The same flags are applied again in onWindowFocusChanged each time the window regains
        // focus.
        ViewUtils.applyWindowFlags(this, 0, true);
        ViewUtils.hideSystemUi(this);

        // The episode comes in its JSON form as the "episode" extra. Its card plays it through the
        // premium and ad checks of ClickDispatcher kind 11, which then calls startStream.
        final EpisodeSource episode = new Gson().fromJson(getIntent().getStringExtra("episode"), EpisodeSource.class);
        binding.titleText.setText(episode.getTitle());
        binding.subtitleText.setText(episode.getSubtitle());
        binding.firstFrame.setOnClickListener(new ClickDispatcher(11, this, episode));
    }




    @Override
    public final void onDestroy() {
        UnityBanners.destroy();
        com.bumptech.glide.Glide.get(this).clearMemory();

        // Cleared before super.onDestroy; anything that runs afterwards must not touch binding.
        binding = null;
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        if (settingsManager.getSettings().getVpnCheck() == 1) {
            if (isVpnActive) {
                onBackPressed();
                Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            }
        }
        if (snifferInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        // Both root signals end the task only while the root check is on.
        if (settingsManager.getSettings().getRootCheck() == 1 && (rootInfo != null || ViewUtils.isDeviceRooted())) {
            Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }
        super.onResume();
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only when focus is regained; losing focus changes nothing.
        if (hasFocus) ViewUtils.applyWindowFlags(this, 0, true);
    }


}
