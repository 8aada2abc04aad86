package app.stream.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalvobex.ui.manager.SettingsManager;

import app.ui.ViewUtils;
import episodes.Episode;
import episodes.EpisodeStream;
import seasons.SeasonData;

/**
 * An OnClickListener implementation that opens a stream link of the first episode
 * of a season in an external player.
 * The owner type and the player depend on {@code arrayIndex}.
 */
public final class ServerOptionClickListener implements View.OnClickListener {

    /**
     * The observer that owns this listener.
     */
    public final Object holder;

    /**
     * The SeasonData instance containing the episodes and their stream links.
     */
    public final SeasonData season;

    /**
     * The position of the selected stream link of the first episode.
     */
    public final int position;

    /**
     * The Dialog instance to hide after the click.
     */
    public final Dialog dialog;

    /**
     * 0 means holder is a ResolveHolder and the link opens through openEpisodeInPlayer. Any other
     * value expects a ServerPlayHandlerItem and uses openEpisodeInMxPlayer.
     */
    public final int arrayIndex;




    @Override
    public void onClick(View v) {

        // Both branches read only the first episode of the season. An empty episode list throws
        // before the dialog is hidden.
        switch (arrayIndex) {
            case 0:
                PagingController.AnimeEntryAdapter callback = ((PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt) holder).adapter;
                Context ctx = callback.controller.context;
                // position indexes the streams of that first episode, not the list of episodes.
                String uri = ((EpisodeStream) ((Episode) season.getEpisodes().get(0)).getStreams().get(position)).getLink();
                Episode data = (Episode) season.getEpisodes().get(0);
                SettingsManager settingsManager = callback.controller.settingsManager;

                ViewUtils.openEpisodeInPlayer(ctx, uri, data);
                dialog.hide();
                break;
            default:
                PagingController.AnimeEntryAdapter callbackMx = ((PagingController.AnimeEntryAdapter.ServerPlayHandlerItem) holder).adapter;
                Context mxCtx = callbackMx.controller.context;
                String mxUri = ((EpisodeStream) ((Episode) season.getEpisodes().get(0)).getStreams().get(position)).getLink();
                Episode data2 = (Episode) season.getEpisodes().get(0);
                SettingsManager mxSettingsManager = callbackMx.controller.settingsManager;

                ViewUtils.openEpisodeInMxPlayer(mxCtx, mxUri, data2);
                dialog.hide();
                break;
        }

    }


    /**
     * The argument i is stored as position. A holder whose type does not match arrayIndex fails
     * only on click.
     */
    public ServerOptionClickListener(Object holder, SeasonData season, int i, Dialog dialog, int arrayIndex) {
        this.arrayIndex = arrayIndex;
        this.holder = holder;
        this.season = season;
        this.position = i;
        this.dialog = dialog;
    }
}
