/*
 * Reacts to a choice in a list dialog in one of two modes fixed by the constructor. Kind 0 handles
 * a series episode: the clicked index picks a video and its header and user agent go to AdConfig.
 * It then opens an embed page, runs the resolver, shows the player dialog or plays in EasyPlex, or
 * shows a cast queue popup. Kind 1 handles a quality list: the clicked index picks a StreamLink
 * whose url is packed with movie data into a MediaInfo2 and played by the player activity.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.media.MediaInfo2;
import app.player.StreamQualityCallback;
import app.ui.handlers.SeriesScreenHost.SeriesScreenRef;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.jalvobex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.safedk.android.utils.Logger;
import episodes.Episode;
import versioning.StreamLink;
import model.MediaItem2;
import resolver.StreamResolver;
import app.ui.AdConfig;

import java.util.ArrayList;

public final class StreamPlayClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object owner;
    public final Object source;
    /**
     * Holds a CastSession for kind 0 and the quality ArrayList for kind 1, matching the two
     * constructors.
     */
    public final Object extra;

    /**
     * For kind 0, the episode position passed to the series screen calls; for kind 1, the position
     * of the movie video whose label, format and protection fields are used.
     */
    public final int itemIndex;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        Object linkList = this.extra;
        Object mediaData = this.source;
        int optIdx = this.itemIndex;
        Object refHolder = this.owner;

        switch (this.kind) {
            case 0:
                SeriesScreenRef setup = (SeriesScreenRef) refHolder;
                Episode record = (Episode) mediaData;
                CastSession session = (CastSession) linkList;

                // Same shared static AdConfig fields as in StreamDialogClickListener; null or
                // empty values keep the earlier ones.
                if (record.getVideos().get(index).getHeader() != null && !record.getVideos().get(index).getHeader().isEmpty()) {
                    AdConfig.header = record.getVideos().get(index).getHeader();
                }
                if (record.getVideos().get(index).getUserAgent() != null && !record.getVideos().get(index).getUserAgent().isEmpty()) {
                    AdConfig.userAgent = record.getVideos().get(index).getUserAgent();
                }

                int stype = record.getVideos().get(index).getEmbed();
                SeriesScreenHost viewCtx = setup.outer;

                // Checked in order: embed flag, then resolver flag, then cast state, so an embed
                // video never reaches the resolver or casting.
                if (stype == 1) {
                    Intent webIntent = new Intent(viewCtx.context, EmbedActivity.class);
                    webIntent.putExtra("link", record.getVideos().get(index).getLink());
                    safedkStartActivity(viewCtx.context, webIntent);
                } else if (record.getVideos().get(index).getResolverFlag() == 1) {
                    viewCtx.resolver = new StreamResolver(viewCtx.context);
                    SettingsManager prefs = viewCtx.settings;

                    // The static extractor key is replaced only when the settings hold a non-null
                    // key and the settings check returns false.
                    if (prefs.getSettings().getExtractorKey() != null && !androidx.concurrent.futures.b_2.n(prefs)) {
                        StreamResolver.extractorKey = android.support.v4.media.session.f.c(prefs, viewCtx.resolver);
                    }

                    viewCtx.resolver.resolverToken = AdConfig.resolverToken;
                    // Token and callback are set before resolve, so the resolver has them from the
                    // start; StreamListHolder keeps the screen, episode and video index.
                    viewCtx.resolver.callback = new StreamListHolder(setup, record, index);
                    viewCtx.resolver.resolve(record.getVideos().get(index).getLink());
                } else if (session == null || !session.c()) {
                    if (viewCtx.settings.getSettings().getPlayerDialog() == 1) {
                        // Two indexes are in play here: optIdx, the stored episode position, goes
                        // to the screen, while index only picks the video and its link.
                        setup.showStreamPlayerDialog(record, optIdx, record.getVideos().get(index).getLink());
                    } else {
                        String dataUrl = record.getVideos().get(index).getLink();
                        setup.playInEasyPlex(optIdx, record, record.getVideos().get(index), dataUrl);
                    }
                } else {
                    // Reached when a cast session exists and its c() check is true.
                    setup.showCastQueuePopup(record, session, record.getVideos().get(index).getLink());
                }
                return;

            case 1:
            default:
                // The owner's adapter context is cast to EasyPlexMainPlayer to play the result, so
                // this branch needs that activity.
                StreamQualityCallback qualityAdapter = (StreamQualityCallback) refHolder;
                MediaItem2 movieModel = (MediaItem2) mediaData;
                // Raw ArrayList, so each element is cast to StreamLink when read, and index must
                // fall within this list.
                ArrayList qualityItems = (ArrayList) linkList;

                // Arguments are positional: the movie's video at optIdx supplies the label, format
                // type and protection fields, the quality entry at index supplies the url, and
                // unset slots are null. For example, optIdx 0 with index 2 pairs the first video's
                // label with the third quality's url.
                MediaInfo2 payload = MediaInfo2.create(
                        movieModel.getId(),
                        null,
                        movieModel.getVideos().get(optIdx).getLabel(),
                        "0",
                        movieModel.getTitle(),
                        ((StreamLink) qualityItems.get(index)).url,
                        movieModel.getBackdropPath(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        movieModel.getPremium(),
                        movieModel.getVideos().get(optIdx).getFormatType(),
                        movieModel.getImdbExternalId(),
                        movieModel.getPosterPath(),
                        movieModel.getHasRecap(),
                        movieModel.getSkiprecapStartIn(),
                        qualityAdapter.adapter.subtitleLink,
                        null,
                        movieModel.getVoteAverage(),
                        movieModel.getVideos().get(optIdx).getProtectionId(),
                        movieModel.getVideos().get(optIdx).getProtectionUrl(),
                        movieModel.getVideos().get(optIdx).getProtection());

                ((EasyPlexMainPlayer) qualityAdapter.adapter.context).playMedia(payload);
                return;
        }
    }

    public StreamPlayClickListener2(StreamQualityCallback adapterRef, MediaItem2 movieRef, int optionPos, ArrayList streamList) {
        this.kind = 1;
        this.owner = adapterRef;
        this.source = movieRef;
        this.itemIndex = optionPos;
        this.extra = streamList;
    }

    /**
     * Episode constructor: kind 0; the cast session stored in extra may be null, which onClick
     * treats as not casting.
     */
    public StreamPlayClickListener2(SeriesScreenRef sRef, Episode epRef, CastSession castSesh, int episodeIdx) {
        this.kind = 0;
        this.owner = sRef;
        this.source = epRef;
        this.extra = castSesh;
        this.itemIndex = episodeIdx;
    }

    public static void safedkStartActivity(Context srcCtx, Intent actIntent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (actIntent != null) {
            srcCtx.startActivity(actIntent);
        }
    }
}
