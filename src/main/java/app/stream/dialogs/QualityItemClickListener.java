package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import model.AnimeDetailsModel;
import model.MediaItem2;
import versioning.StreamLink;

/**
 An OnClickListener implementation that starts playback
 of the selected quality option.
 */
public final class QualityItemClickListener implements View.OnClickListener {

    /**
     The EpisodeListHolder instance associated with this listener.
     */
    public final EpisodeListHolder callback;

    /**
     The MediaItem2 instance representing the current media item.
     */
    public final MediaItem2 server;

    /**
     The position passed on to the stream launcher.
     */
    public final int position;

    /**
     The AnimeDetailsModel instance associated with the current media item.
     */
    public final AnimeDetailsModel settings;

    /**
     The list of available quality options.
     */
    public final ArrayList items;

    /**
     The Dialog instance to hide after the click.
     */
    public final Dialog dialog;

    /**
     The index of the selected quality option.
     */
    public final int index;


    @Override
    public void onClick(View v) {
        // Unlike StreamSourceClickListener, the clicked index selects the link. position is only
        // handed on to playStream.
        String tag = ((StreamLink) items.get(index)).tag;
        // An index outside items throws before playback starts or the dialog is hidden.
        PagingController.AnimeEntryAdapter.playStream(callback.owner.adapter,server, position,settings, tag);
        dialog.hide();
    }

    public QualityItemClickListener(EpisodeListHolder callback, MediaItem2 server, int position, AnimeDetailsModel settings, ArrayList items, int index, Dialog dialog) {
        this.callback = callback;
        this.server = server;
        this.position = position;
        this.settings = settings;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }
}
