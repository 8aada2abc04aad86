/*
 * Routes a chosen quality link to one playback path. In type 0, an active cast session takes the
 * link first, then a player chooser if settings ask for one, and otherwise the episode plays
 * directly. In type 1, the media item, its video entry at index and the chosen link are packed
 * into a MediaInfo2, which replaces the main player's current media.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.player2.PlayerStateController;
import model.MediaItem2;
import app.media.MediaInfo2;
import app.player.listeners.QualityCallback;
import resolver.StreamResolver;
import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;
import videos.MediaVideo;

/**
 * Handles a tap in a quality list. which indexes links, whose elements must be StreamLink. Type
 * 0 plays an Episode and type 1 plays a Media in the main player.
 */
public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * type is fixed by whichever constructor was used, never by a value the caller passes.
     */
    public final int type;
    public final Object owner;
    public final Object item;
    public final ArrayList links;
    public final int index;

    public StreamChoiceListener(SeriesScreenHost.SeriesScreenRef qualityCallback, Episode model, ArrayList downloadLinks, int index) {
        this.type = 0;
        this.owner = qualityCallback;
        this.item = model;
        this.links = downloadLinks;
        this.index = index;
    }

    public StreamChoiceListener(QualityCallback qualityCallback, MediaItem2 model, int index, ArrayList downloadLinks) {
        this.type = 1;
        this.owner = qualityCallback;
        this.item = model;
        this.index = index;
        this.links = downloadLinks;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        ArrayList links = this.links;
        int index = this.index;
        Object item = this.item;
        Object owner = this.owner;
        switch (type) {
            case 0: {
                SeriesScreenHost.SeriesScreenRef adapter = (SeriesScreenHost.SeriesScreenRef) owner;
                Episode episode = (Episode) item;
                CastSession castSession = androidx.activity.e.f(adapter.host().context);
                // Casting wins when a session exists and its c() returns true; next,
                // getPlayerChooser() equal to 1 shows the chooser dialog; otherwise the link plays
                // directly.
                if (castSession != null && castSession.c()) {
                    adapter.showCastQueuePopup(episode, castSession, ((StreamLink) links.get(which)).url);
                } else if (adapter.host().settings.getSettings().getPlayerChooser() == 1) {
                    adapter.showStreamPlayerDialog(episode, index, ((StreamLink) links.get(which)).url);
                } else {
                    // The direct path always passes the episode's first video entry, get(0), while
                    // index still goes along as the position argument.
                    adapter.playInEasyPlex(index, episode, (StreamItem) episode.getVideos().get(0), ((StreamLink) links.get(which)).url);
                }
                break;
            }
            default: {
                QualityCallback qualityCallback2 = (QualityCallback) owner;
                MediaItem2 model = (MediaItem2) item;
                // index selects the MediaVideo and which selects the link, so index 1 with which 2
                // uses the second video's server, season, hls and embed values with the third
                // link.
                String gid = String.valueOf(model.getId());
                String gid2 = String.valueOf(model.getId());
                String arName = ((MediaVideo) model.getVideos().get(index)).getServer();
                String token = model.getToken();
                String link = ((StreamLink) links.get(which)).url;
                String subfolder = model.getSubfolder();
                int season = ((MediaVideo) model.getVideos().get(index)).getSeason();
                String traktId = model.getTraktId();
                String tvdbId = model.getTvdbId();
                EasyPlexMainPlayer player = qualityCallback2.player;
                // The assignment inside the call runs first, so player.currentMedia already holds
                // the new MediaInfo2 when playMedia starts. Buffer percent, skip-intro seconds and
                // media type are carried over from the current controller.
                player.playMedia(player.currentMedia = MediaInfo2.create(gid, gid2, arName, "0", token, link, subfolder, null, null, null, null, null, null, null, null, null, null, season, traktId, tvdbId, ((PlayerStateController) player.getController()).bufferPercent.value, ((PlayerStateController) player.getController()).skipIntroSeconds.value, ((PlayerStateController) player.getController()).getMediaType(), null, model.getVoteAverage(), String.valueOf(((MediaVideo) model.getVideos().get(index)).getHls()), String.valueOf(((MediaVideo) model.getVideos().get(index)).getEmbed()), ((MediaVideo) model.getVideos().get(index)).getSupportedHosts()));
                break;
            }
        }
    }
}
