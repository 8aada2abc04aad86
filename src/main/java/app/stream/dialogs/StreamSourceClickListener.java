package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import model.AnimeDetailsModel;
import model.MediaItem2;
import versioning.StreamLink;

/**
 * An OnClickListener implementation that starts playback
 * of the first stream link in a list of available stream links.
 */
public final class StreamSourceClickListener implements View.OnClickListener {

    /**
     * The EpisodeListHolder instance associated with this listener.
     */
    public final EpisodeListHolder callback;

    /**
     * The MediaItem2 instance to be played.
     */
    public final MediaItem2 server;

    /**
     * The position passed on to the stream launcher.
     */
    public final int position;

    /**
     * The AnimeDetailsModel instance associated with the media being played.
     */
    public final AnimeDetailsModel settings;

    /**
     * The list of available stream links.
     */
    public final ArrayList items;

    /**
     * The Dialog instance to hide after the click.
     */
    public final Dialog dialog;


    /**
     * Whichever link the chooser offers, playback always uses the first link of items. An empty
     * list throws IndexOutOfBoundsException.
     */
    @Override
    public void onClick(View v) {
        String tag = ((StreamLink) items.get(0)).tag;
        // position and settings are passed through unchanged from the EpisodeListHolder that built
        // this listener.
        PagingController.AnimeEntryAdapter.playStream(callback.owner.adapter,server, position,settings, tag);
        // The dialog is hidden only after playStream has been called.
        dialog.hide();



    }

    public StreamSourceClickListener(EpisodeListHolder callback, MediaItem2 server, int position, AnimeDetailsModel settings, ArrayList items, Dialog dialog) {
        this.callback = callback;
        this.server = server;
        this.position = position;
        this.settings = settings;
        this.items = items;
        this.dialog = dialog;
    }
}
