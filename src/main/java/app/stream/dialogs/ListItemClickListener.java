package app.stream.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalvobex.ui.manager.SettingsManager;

import java.util.ArrayList;

import app.ui.ViewUtils;
import model.MediaItem2;
import versioning.StreamLink;
import videos.EpisodeItem;

/**
 An OnClickListener implementation that opens the selected
 stream link of a MediaItem2 in a player.
 */
public final class ListItemClickListener implements View.OnClickListener {

    /**
     The EpisodeListHolder instance associated with this listener.
     */
    public final EpisodeListHolder callback;

    /**
     The list of available stream links.
     */
    public final ArrayList items;

    /**
     The position of the selected stream link.
     */
    public final int position;

    /**
     The MediaItem2 instance to be played.
     */
    public final MediaItem2 server;

    /**
     The index of an item in the videos of the MediaItem2.
     */
    public final int index;

    /**
     The Dialog instance to hide after the click.
     */
    public final Dialog dialog;

    /**
     * Opens the link at position in an external player together with the media item.
     */
    @Override
    public void onClick(View v) {
        Context ctx = callback.owner.adapter.controller.context;
        // position indexes items, the list of stream links, not the video list.
        String uri = ((StreamLink) items.get(position)).tag;
        SettingsManager settingsManager = callback.owner.adapter.controller.settingsManager;
        // Runs before the player opens. An index outside the videos list, or an entry there that
        // is not an EpisodeItem, throws, and nothing is opened.
        EpisodeItem episode = (EpisodeItem) server.getVideos().get(index);

        ViewUtils.openMediaInPlayer(ctx, uri, server);
        dialog.hide();
    }

    public ListItemClickListener(EpisodeListHolder callback, ArrayList items, int position, MediaItem2 server, int index, Dialog dialog) {
        this.callback = callback;
        this.items = items;
        this.position = position;
        this.server = server;
        this.index = index;
        this.dialog = dialog;
    }
}
