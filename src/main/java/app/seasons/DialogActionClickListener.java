/*
 * One click handler serves three kinds of dialog button, chosen by the mode given at construction.
 * Mode 0 plays an episode through an episode row holder; mode 1 opens a video of a season's first
 * episode with ViewUtils.openStream. Any other mode does the same through openStreamWithSettings,
 * passing the controller's settings manager. owner and data are untyped, so their runtime types
 * must match the mode or the casts throw ClassCastException. Each branch hides the dialog once the
 * stream has been started.
 */
package app.seasons;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import episodes.Episode;
import seasons.SeasonData;
import app.stream.dialogs.PagingController;
import app.ui.ViewUtils;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds an EpisodeViewHolder in mode 0, an AnimeEntryItemHolderAlt in mode 1 and a
     * ServerPlayHandlerItem otherwise; data is the Episode or SeasonData that goes with it.
     */
    public final Object owner;
    public final Object data;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                final EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) this.owner;
                final Episode episode = (Episode) this.data;
                final int episodePosition = this.position;
                final Dialog episodeDialog = this.dialog;
                // Mode 0 plays the episode's first video. Here position is the episode's list
                // position, not a video index, and an empty video list makes get(0) throw.
                final String root = episode.getVideos().get(0).getLink();
                holder.startPlayer(episodePosition, episode, episode.getVideos().get(0), root);
                // hide() hides the dialog without dismissing it.
                episodeDialog.hide();
                break;
            case 1:
                final PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt itemHolder = (PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt) this.owner;
                final SeasonData seasonData = (SeasonData) this.data;
                final int streamIndex = this.position;
                final Dialog  itemDialog= this.dialog;

                final Context context = itemHolder.adapter.controller.context;
                // In mode 1, position selects which video of the season's first episode is opened.
                // An index outside that list throws IndexOutOfBoundsException before the dialog is
                // hidden.
                final Episode mediaAlt = seasonData.getEpisodes().get(0);
                final String streamUrl = mediaAlt.getVideos().get(streamIndex).getLink();

                final Episode firstEpisode = seasonData.getEpisodes().get(0);

                ViewUtils.openStream(context, streamUrl, firstEpisode);
                itemDialog.hide();
                break;
            default:
                // Every mode other than 0 and 1 lands here, so any unexpected mode value is
                // handled as a server item.
                final PagingController.AnimeEntryAdapter.ServerPlayHandlerItem serverItem = (PagingController.AnimeEntryAdapter.ServerPlayHandlerItem) this.owner;
                final SeasonData serverSeason = (SeasonData) this.data;
                final int serverIndex = this.position;
                final Dialog serverDialog = this.dialog;
                final PagingController.AnimeEntryAdapter entryAdapter = serverItem.adapter;

                final Context serverContext = entryAdapter.controller.context;
                final Episode serverEpisode = serverSeason.getEpisodes().get(0);
                // As in mode 1, position indexes the videos of the season's first episode, and
                // that same episode is passed along with the link.
                final String serverUrl = serverEpisode.getVideos().get(serverIndex).getLink();
                final Episode selectedEpisode = serverSeason.getEpisodes().get(0);
                ViewUtils.openStreamWithSettings(serverContext, serverUrl, selectedEpisode, entryAdapter.controller.settingsManager);
                serverDialog.hide();
                break;
        }
    }

    /**
     * Argument order differs from field order: mode comes last.
     */
    public DialogActionClickListener(final Object owner, final Object data, final int position, final Dialog dialog, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }
}
