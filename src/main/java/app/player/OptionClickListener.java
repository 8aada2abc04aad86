/*
 * One listener serves two dialogs, chosen by kind, and owner and extra change type with the kind.
 * For kind 1, owner is an AdPlayerHost.AdPlayerItem and extra is a Context; for any other kind,
 * owner is a DefaultQualityListener and extra is the list of StreamLinks. The tapped row index,
 * which, selects the video or link. position is the episode's place in the list and is passed on
 * to playStream.
 */
package app.player;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalvobex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import episodes.Episode;
import episodes.StreamItem;
import resolver.StreamResolver;
import versioning.StreamLink;

/**
 * Row picked in a dialog of the player's episode list (AdPlayerHost); the kind picks the dialog.
 * Kind 1, the server dialog of an episode: the picked video opens in EmbedActivity, goes through
 * the resolver or plays as it is. Kind 2, the quality dialog of a resolved video: the picked link
 * plays.
 */
public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Episode episode;
    public final Object extra;
    public final int position;
    public final int kind;

    public OptionClickListener(Object owner, Episode episode, Object extra, int position, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.extra = extra;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                AdPlayerHost.AdPlayerItem holder = (AdPlayerHost.AdPlayerItem) owner;
                Context context = (Context) extra;
                // which indexes the episode's videos directly, so the dialog rows must be listed
                // in the same order as getVideos().
                StreamItem stream = (StreamItem) episode.getVideos().get(which);
                // The checks run in order: an embed flag of 1 wins over supported hosts, and only
                // a video with neither plays its raw link.
                if (stream.getEmbed() == 1) {
                    Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", stream.getLink());
                    AdPlayerHost.AdPlayerItem.startActivityWithLog(holder.adapter.context, intent);
                } else if (stream.getSupportedHosts() == 1) {
                    StreamResolver streamResolver = new StreamResolver(context);
                    // The callback gets the position, episode and holder, so the resolved link is
                    // played for the same row.
                    streamResolver.callback = new DefaultQualityListener(position, context, episode, holder);
                    streamResolver.resolve(stream.getLink());
                } else {
                    holder.playStream(position, episode, stream, stream.getLink());
                }
                return;
            }
            default: {
                DefaultQualityListener listener = (DefaultQualityListener) owner;
                ArrayList<StreamLink> links = (ArrayList<StreamLink>) extra;
                listener.holder.playStream(position, episode, (StreamItem) episode.getVideos().get(0), links.get(which).tag);
            }
        }
    }
}
