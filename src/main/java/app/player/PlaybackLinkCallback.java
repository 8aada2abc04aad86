/*
 * Resolver callback for a movie row's LinkResolveTask that holds all the metadata needed to build
 * a MediaInfo2 once a link is known. When z is false, it plays the first link right away: it
 * builds MediaInfo2 with media type "anime", stores it in the PlayerMoviesAdapter's playerArgs and
 * starts the player with it. When z is true, it shows a quality dialog and hands every stored
 * value, plus the full link list, to LinkSelectionListener. A failure shows an "Error" toast on
 * the adapter's context.
 */
package app.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaInfo2;
import model.MediaItem2;
import resolver.StreamResolver;
import versioning.StreamLink;

public final class PlaybackLinkCallback implements StreamResolver.AnimeAdapterEvents {

    /**
     * Gives access to the PlayerMoviesAdapter through handler.adapter and to the MediaItem2 whose
     * id, premium flag and name go into MediaInfo2.
     */
    public final PlayerMoviesAdapter.MovieViewHolder.LinkResolveTask task;

    public final String server;

    public final String title;

    public final String poster;

    public final Integer episodeNumber;

    public final String seasonNumber;

    public final String sourceId;

    public final String seasonId;

    public final String episodeName;

    public final String serieName;

    public final String streamId;

    public final int hls;

    public final String backdrop;

    /**
     * Boxed like introEnd; onLinks unboxes both in the direct-play branch, so a null value there
     * throws NullPointerException.
     */
    public final Integer introStart;

    public final Integer introEnd;

    public final float voteAverage;

    public final String drmUuid;

    public final String drmLicenceUri;

    public final int drm;

    public PlaybackLinkCallback(PlayerMoviesAdapter.MovieViewHolder.LinkResolveTask task, String server, String title, String poster, Integer episodeNumber, String seasonNumber, String sourceId, String seasonId, String episodeName, String serieName, String streamId, int hls, String backdrop, Integer introStart, Integer introEnd, float voteAverage, String drmUuid, String drmLicenceUri, int drm) {
        this.task = task;
        this.server = server;
        this.title = title;
        this.poster = poster;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.sourceId = sourceId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.serieName = serieName;
        this.streamId = streamId;
        this.hls = hls;
        this.backdrop = backdrop;
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenceUri = drmLicenceUri;
        this.drm = drm;
    }

    @Override
    public final void onFailure() {
        PlayerMoviesAdapter.MovieViewHolder.LinkResolveTask linkResolveTask = this.task;
        Toast.makeText(linkResolveTask.handler.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> arrayList, boolean z) {
        int i = 0;
        PlayerMoviesAdapter.MovieViewHolder.LinkResolveTask linkResolveTask = this.task;
        // Direct play needs a non-null, non-empty list, because the null check below guards only
        // the dialog branch.
        if (!z) {
            PlayerMoviesAdapter playerPresenter = linkResolveTask.handler.adapter;
            MediaItem2 mediaItem2 = linkResolveTask.mediaItem;
            String id = mediaItem2.getId();
            String str3 = arrayList.get(0).tag;
            Integer premium = mediaItem2.getPremium();
            // Auto-unboxing happens here, before MediaInfo2 is built.
            int start = this.introStart;
            int end = this.introEnd;
            // The adapter's streamUrl fills the same MediaInfo2 slot that AdPlayerHost.playStream
            // fills with the controller's player state.
            String playerStateController = linkResolveTask.handler.adapter.streamUrl;
            // Position and subtitle are passed as null here, and the id comes from the media item
            // rather than a series id.
            playerPresenter.playerArgs = MediaInfo2.create(id, null, this.server, "anime", this.title, str3, this.poster, null, this.episodeNumber, this.seasonNumber, this.sourceId, this.seasonId, this.episodeName, this.serieName, null, this.streamId, premium, this.hls, null, this.backdrop, start, end, playerStateController, mediaItem2.getName(), this.voteAverage, this.drmUuid, this.drmLicenceUri, this.drm);
            PlayerMoviesAdapter playerPresenter2 = linkResolveTask.handler.adapter;
            ((EasyPlexMainPlayer) playerPresenter2.context).startPlayer(playerPresenter2.playerArgs);
            return;
        }
        if (arrayList == null) {
            Toast.makeText(linkResolveTask.handler.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Labels follow the list order, so dialog index i refers to arrayList.get(i) in the
        // listener.
        CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
        while (i < arrayList.size()) {
            charSequenceArr[i] = arrayList.get(i).label;
            i++;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(linkResolveTask.handler.adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(linkResolveTask.handler.adapter.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        // The listener receives the same metadata as the direct branch, with "anime" as the media
        // type, plus the whole link list to choose from.
        LinkSelectionListener qualityClickListener = new LinkSelectionListener(this, linkResolveTask.mediaItem, this.server, "anime", this.title, arrayList, this.poster, this.episodeNumber, this.seasonNumber, this.sourceId, this.seasonId, this.episodeName, this.serieName, this.streamId, this.hls, this.backdrop, this.introStart, this.introEnd, this.voteAverage, this.drmUuid, this.drmLicenceUri, this.drm);
        builder.setItems(charSequenceArr, qualityClickListener);
        builder.show();
    }
}
