/*
 * Handles the built-in player option in the stream picker sheet. On click it launches the player
 * for the `StreamLink` at `position`, passing along the season info, stream list and episode, and
 * then hides the sheet. `Mode` 0 reaches the activity through a `SerieDetailsController`; any
 * other value uses a `SerieLinkOpener`. The mode must match the actual parent type.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsController;
import com.jalvobex.ui.seriedetails.SerieLinkOpener;

import resolver.StreamResolver;

import versioning.StreamLink;

import model.AnimeDetailsModel;
import model.MediaItem2;

import seasons.SeasonData;

import java.util.ArrayList;

public final class StreamPlayerClickListener implements View.OnClickListener {
    public final StreamResolver.AnimeAdapterEvents parentListener;
   /**
    * Holds `StreamLink` entries; `position` must index one of them.
    */
   public final ArrayList items;
    public final int position;
    public final AnimeDetailsModel seasonInfo;
    public final SeasonData streamList;
    public final MediaItem2 episode;
    public final Dialog dialog;
    /**
     * Must be 0 when `parentListener` is a `SerieDetailsController`; otherwise the cast in
     * `onClick` throws `ClassCastException`.
     */
    public final int mode;

    public StreamPlayerClickListener(StreamResolver.AnimeAdapterEvents parentListener, ArrayList items, int position, AnimeDetailsModel seasonInfo, SeasonData streamList, MediaItem2 episode, Dialog dialog,int mode) {
        this.mode=mode;
        this.parentListener = parentListener;
        this.items = items;
        this.position = position;
        this.seasonInfo = seasonInfo;
        this.streamList = streamList;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
if(mode==0) {
    SerieDetailsController controller = (SerieDetailsController) parentListener;

    // The player is launched first, then the sheet is hidden, so a failure during launch leaves
    // the sheet open.
    SerieDetailsActivity.launchPlayerWithSource(controller.parentHolder.activity, ((StreamLink) this.items.get(this.position)).url, this.seasonInfo, this.streamList, this.episode);
    this.dialog.hide();
}
else{
    // Any `mode` other than 0 lands here, so the parent must be a `SerieLinkOpener`.
    SerieLinkOpener linkOpener = (SerieLinkOpener) parentListener;

    SerieDetailsActivity.launchPlayerWithSource(linkOpener.parentHolder.activity, ((StreamLink) this.items.get(this.position)).url, this.seasonInfo, this.streamList, this.episode);
    this.dialog.hide();
}
    }
}
