package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import model.AnimeDetailsModel;
import seasons.SeasonData;
import versioning.StreamLink;

/**
 An OnClickListener implementation that starts playback of the
 selected stream link of a season.
 */
public final class ServerPickClickListener implements View.OnClickListener {

    /**
     The QualitySelectCallback instance associated with this listener.
     */
    public final QualitySelectCallback callback;

    /**
     The SeasonData instance representing the current season data.
     */
    public final SeasonData season;

    /**
     The AnimeDetailsModel instance associated with the current media.
     */
    public final AnimeDetailsModel settings;

    /**
     The position passed on to the stream launcher.
     */
    public final int position;

    /**
     The list of available stream links.
     */
    public final ArrayList items;

    /**
     The index of the selected stream link.
     */
    public final int index;

    /**
     The Dialog instance to hide after the click.
     */
    public final Dialog dialog;


    /**
     * Plays the link at index for the season. Unlike EasyplexClickListener's season branch, the
     * chosen link is used, not the first.
     */
    @Override
    public void onClick(View v) {
        PagingController.AnimeEntryAdapter launcher = callback.resolveHolder.adapter;
        String tag = ((StreamLink) items.get(index)).tag;
        // position is handed to playEpisodeStream as it is. An index outside items throws before
        // the dialog is hidden.
        PagingController.AnimeEntryAdapter.playStream(launcher, season,settings,position,tag);
        // The dialog is hidden only after playback has been requested.
        dialog.hide();


    }

    public ServerPickClickListener(QualitySelectCallback callback, SeasonData season, AnimeDetailsModel settings, int position, ArrayList items, int index, Dialog dialog) {
        this.callback = callback;
        this.season = season;
        this.settings = settings;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }
}
