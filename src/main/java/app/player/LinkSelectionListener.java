/*
 * Starts playback with the stream link the user picks from a selection dialog. The constructor
 * stores the item and the values already gathered for the player arguments. onClick adds the
 * chosen entry's tag as the link, plus the item id, premium flag and name and the owning adapter's
 * streamUrl. It stores the resulting MediaInfo2 in the adapter's playerArgs and hands it to the
 * player activity.
 */
package app.player;

import android.content.DialogInterface;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaInfo2;
import model.MediaItem2;
import versioning.StreamLink;

import java.util.ArrayList;

/**
 * which is used as an index into subtitleList, so the list must be in the same order as the
 * dialog's entries.
 */
public final class LinkSelectionListener implements DialogInterface.OnClickListener {

    public final PlaybackLinkCallback owner;
    public final MediaItem2 item;
    public final String videoTitle;
    public final String videoSubtitle;
    public final String videoQuality;
    /**
     * A raw list whose elements are read as StreamLink; the chosen element's tag becomes the
     * playback link.
     */
    public final ArrayList subtitleList;
    public final String subtitleLanguage;
    public final Integer videoSize;
    public final String posterUrl;
    public final String sourceLabel;
    public final String sourceHost;
    public final String sourceRegion;
    public final String sourceAgent;
    public final String sourceToken;
    public final int sourceRank;
    public final String sourceTitle;
    public final Integer startOffset;
    public final Integer endOffset;
    public final float playbackSpeed;
    public final String videoHeader;
    public final String videoFooter;
    public final int sourcePriority;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String videoTitle = this.videoTitle;
        String videoSubtitle = this.videoSubtitle;
        String videoQuality = this.videoQuality;
        String subtitleLanguage = this.subtitleLanguage;
        Integer videoSize = this.videoSize;
        String posterUrl = this.posterUrl;
        String sourceLabel = this.sourceLabel;
        String sourceHost = this.sourceHost;
        String sourceRegion = this.sourceRegion;
        String sourceAgent = this.sourceAgent;
        String sourceToken = this.sourceToken;
        int sourceRank = this.sourceRank;
        String sourceTitle = this.sourceTitle;
        float playbackSpeed = this.playbackSpeed;
        String videoHeader = this.videoHeader;
        String videoFooter = this.videoFooter;
        int sourcePriority = this.sourcePriority;
        // The adapter is reached through the owner's task and handler; the same handler supplies
        // streamUrl and the context below.
        PlayerMoviesAdapter playerPresenter = owner.task.handler.adapter;
        String itemId = item.getId();
        // The dialog row picks the entry; for example choosing the second row reads the tag of
        // element 1.
        String subtitleItemLink = ((StreamLink) subtitleList.get(which)).tag;
        Integer itemPremium = item.getPremium();
        // Auto-unboxing throws NullPointerException here if either offset was stored as null.
        int startOffset = this.startOffset;
        int endOffset = this.endOffset;
        PlayerMoviesAdapter.MovieViewHolder eventHandler = owner.task.handler;
        // The result is kept on the adapter as playerArgs before being passed on, so the adapter
        // holds the arguments it last started.
        playerPresenter.playerArgs = MediaInfo2.create(itemId, null, videoTitle, videoSubtitle, videoQuality, subtitleItemLink, subtitleLanguage, null, videoSize, posterUrl, sourceLabel, sourceHost, sourceRegion, sourceAgent, null, sourceToken, itemPremium, sourceRank, null, sourceTitle, startOffset, endOffset, eventHandler.adapter.streamUrl, item.getName(), playbackSpeed, videoHeader, videoFooter, sourcePriority);
        // The adapter's context must be the player activity, because it is cast to
        // EasyPlexMainPlayer.
        PlayerMoviesAdapter presenter = eventHandler.adapter;
        ((EasyPlexMainPlayer) presenter.context).startPlayer(presenter.playerArgs);
    }

    /**
     * Stores each value as given, with no checks. subtitleList is the caller's own list object,
     * not a copy.
     */
    public LinkSelectionListener(PlaybackLinkCallback owner, MediaItem2 item, String videoTitle, String videoSubtitle, String videoQuality, ArrayList subtitleList, String subtitleLanguage, Integer videoSize, String posterUrl, String sourceLabel, String sourceHost, String sourceRegion, String sourceAgent, String sourceToken, int sourceRank, String sourceTitle, Integer startOffset, Integer endOffset, float playbackSpeed, String videoHeader, String videoFooter, int sourcePriority) {
        this.owner = owner;
        this.item = item;
        this.videoTitle = videoTitle;
        this.videoSubtitle = videoSubtitle;
        this.videoQuality = videoQuality;
        this.subtitleList = subtitleList;
        this.subtitleLanguage = subtitleLanguage;
        this.videoSize = videoSize;
        this.posterUrl = posterUrl;
        this.sourceLabel = sourceLabel;
        this.sourceHost = sourceHost;
        this.sourceRegion = sourceRegion;
        this.sourceAgent = sourceAgent;
        this.sourceToken = sourceToken;
        this.sourceRank = sourceRank;
        this.sourceTitle = sourceTitle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.playbackSpeed = playbackSpeed;
        this.videoHeader = videoHeader;
        this.videoFooter = videoFooter;
        this.sourcePriority = sourcePriority;
    }
}
