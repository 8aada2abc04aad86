/*
 * Routes a click in a link or quality dialog to one of twelve numbered actions or, for any other
 * caseId, to an address-book item handler. The four Object fields carry each action's inputs and
 * are cast back to concrete types inside onClick, so the objects given to the constructor must
 * match what the chosen case expects or a ClassCastException is thrown on click. Most cases take
 * the URL of the first StreamLink in the list and pass it, with an episode or media item, to a
 * ViewUtils playback, trailer or download method, then close the dialog.
 */
package app.ui.handlers;

import app.seasons.EpisodeAdapter;
import app.seasons.EpisodeAdapter.EpisodeViewHolder.EpisodeBinding;
import app.seasons.CastQualityPicker;
import app.seasons.QualityPicker;
import app.stream.dialogs.SourceSelectCallback;
import app.stream.dialogs.EpisodeListHolder;
import app.stream.dialogs.PagingController.AnimeEntryAdapter;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt;
import app.streams.CastDialogController.CastDialogHandler;
import app.streams.QualitySelectionCallback;
import app.streams.QualitySelectionCallback2;
import app.stream.dialogs.QualitySelectCallback;
import episodes.Episode;
import episodes.EpisodeSource;
import versioning.StreamLink;
import model.MediaItem2;
import model.AnimeDetailsModel;
import seasons.SeasonData;
import app.ui.ViewUtils;

import android.app.Dialog;
import android.view.View;

import com.jalvobex.ui.manager.SettingsManager;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;

import java.util.ArrayList;

// Click listener shared by several link/quality dialogs; caseId selects the action.
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 11 are dialog actions, and any other value goes to
     * the address-book handler.
     */
    public final int caseId;
    /**
     * Object that owns the context, adapter or activity the action reaches through; its concrete
     * type depends on caseId.
     */
    public final Object target;
    /**
     * Usually a list of StreamLink objects, but a URL String in cases 1 and 5 and a SeasonData in
     * case 10.
     */
    public final Object items;
    /**
     * Holds an Episode, MediaItem2, SeasonData, EpisodeSource or AddressBookAdapter depending on
     * the case.
     */
    public final Object extra;
    /**
     * Dialog to close after the action; in the default case it holds an
     * AddressBookAdapter.ItemViewHolder instead.
     */
    public final Object dialog;

    public DialogActionListener(Object target, Object items, Object extra, Object dialog, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.items = items;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Builds a case 8 listener; the source and list swap places in the delegating call so the list
     * lands in items and the EpisodeSource in extra, which is where case 8 reads them.
     */
    public DialogActionListener(QualityPicker t, EpisodeSource i,
                                ArrayList e, Dialog d) {
        this(t, e, i, d, 8);
    }

    @Override
    public final void onClick(View view) {
        // Each case casts the fields to its own types, does its work and returns, so no case falls
        // through.
        switch (caseId) {
            case 0:
                StreamListHolder linkActionHandler = (StreamListHolder) target;
                ArrayList arrayList = (ArrayList) items;
                Episode episode = (Episode) extra;
                Dialog dialog = (Dialog) this.dialog;
                    // Only index 0 is read, so a list with several links plays the first one and
                    // an empty list throws IndexOutOfBoundsException before the dialog is hidden.
                    ViewUtils.playStreamLink(linkActionHandler.ref.outer.context, ((StreamLink)arrayList.get(0)).url, episode, linkActionHandler.ref.outer.settings);
                    // hide() keeps the Dialog instance so it can be shown again, unlike the
                    // dismiss() used in case 5.
                    dialog.hide();
                return;
            case 1:
                CastDialogHandler castDialogHandler = (CastDialogHandler) target;
                String url = (String) items;
                MediaItem2 mediaItem2 = (MediaItem2) extra;
                Dialog dialog2 = (Dialog) this.dialog;
                    // The URL comes straight from items, and the episode is the first of the first
                    // season, so a media item with no seasons or episodes fails at get(0).
                    ViewUtils.openPlayer(castDialogHandler.controller.context, url, mediaItem2.getSeasons().get(0).getEpisodes().get(0));
                    dialog2.hide();

                return;
            case 2:
                QualitySelectionCallback2 qualitySelectionCallback2 = (QualitySelectionCallback2) target;
                ArrayList arrayList2 = (ArrayList) items;
                MediaItem2 mediaItem22 = (MediaItem2) extra;
                Dialog dialog3 = (Dialog) this.dialog;
                    // Unlike cases 3 and 4, this path hands the controller's settings manager to
                    // playStreamLink along with the first link.
                    ViewUtils.playStreamLink(qualitySelectionCallback2.parent.controller.context, ((StreamLink)arrayList2.get(0)).url, mediaItem22.getSeasons().get(0).getEpisodes().get(0), qualitySelectionCallback2.parent.controller.settingsManager);
                    dialog3.hide();

                return;
            case 3:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) target;
                ArrayList arrayList3 = (ArrayList) items;
                MediaItem2 mediaItem23 = (MediaItem2) extra;
                Dialog dialog4 = (Dialog) this.dialog;
                SettingsManager settings = qualitySelectionCallback.callback.controller.settingsManager;
                    // startPlayback receives only the context, first link URL and first episode.
                    ViewUtils.startPlayback(qualitySelectionCallback.callback.controller.context, ((StreamLink)arrayList3.get(0)).url, mediaItem23.getSeasons().get(0).getEpisodes().get(0));
                    dialog4.hide();

                return;
            case 4:
                app.streams.ResolvedStreamsCallback qualitySelectCallback = (app.streams.ResolvedStreamsCallback) target;
                ArrayList arrayList4 = (ArrayList) items;
                MediaItem2 mediaItem24 = (MediaItem2) extra;
                Dialog dialog5 = (Dialog) this.dialog;
                SettingsManager settings2 = qualitySelectCallback.owner.controller.settingsManager;
                    ViewUtils.startPlayback(qualitySelectCallback.owner.controller.context, ((StreamLink)arrayList4.get(0)).url, mediaItem24.getSeasons().get(0).getEpisodes().get(0));
                    dialog5.hide();

                return;
            case 5:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) target;
                String str = (String) items;
                Episode episode2 = (Episode) extra;
                Dialog dialog6 = (Dialog) this.dialog;
                // Starts a download of the URL for the adapter's media item and the given episode;
                // the trailing true is passed through unchanged.
                ViewUtils.startDownload(episodeAdapter.context,str,episodeAdapter.mediaItem,episodeAdapter.settingsManager,episode2,true);
                dialog6.dismiss();
                return;
            case 6:
                EpisodeBinding episodeBinding = (EpisodeBinding) target;
                ArrayList arrayList5 = (ArrayList) items;
                Episode episode3 = (Episode) extra;
                Dialog dialog7 = (Dialog) this.dialog;
                SettingsManager settings3 = episodeBinding.holder.adapter.settingsManager;
                    // Plays the first link for the episode in extra, using the context reached
                    // through the binding's holder and adapter.
                    ViewUtils.openPlayer(episodeBinding.holder.adapter.context, ((StreamLink)arrayList5.get(0)).url, episode3);
                    dialog7.hide();
                return;
            case 7:
                CastQualityPicker castQualityPicker = (CastQualityPicker) target;
                ArrayList arrayList6 = (ArrayList) items;
                Episode episode4 = (Episode) extra;
                Dialog dialog8 = (Dialog) this.dialog;
                SettingsManager settings4 = castQualityPicker.holder.adapter.settingsManager;
                ViewUtils.openPlayer(castQualityPicker.holder.adapter.context,((StreamLink)arrayList6.get(0)).url,episode4);
                dialog8.hide();
                return;
            case 8:
                QualityPicker qualityPicker = (QualityPicker) target;
                EpisodeSource episodeSource = (EpisodeSource) extra;
                ArrayList arrayList7 = (ArrayList) items;
                Dialog dialog9 = (Dialog) this.dialog;
                    // The player is launched on the picker's activity with the EpisodeSource and
                    // first link URL; ViewUtils is not involved in this case.
                    qualityPicker.activity.launchEasyPlexPlayer(episodeSource, ((StreamLink)arrayList7.get(0)).url);
                    dialog9.hide();
                return;
            case 9:
                EpisodeListHolder episodeListHolder = (EpisodeListHolder) target;
                ArrayList arrayList8 = (ArrayList) items;
                MediaItem2 mediaItem25 = (MediaItem2) extra;
                Dialog dialog10 = (Dialog) this.dialog;
                    // Opens the first link as a trailer for the media item instead of playing an
                    // episode.
                    ViewUtils.openTrailer(episodeListHolder.owner.adapter.controller.context,((StreamLink)arrayList8.get(0)).url,mediaItem25);
                    dialog10.hide();
                return;
            case 10:
                AnimeEntryItemHolderAlt animeEntryItemHolderAlt = (AnimeEntryItemHolderAlt) target;
                SeasonData seasonData = (SeasonData) items;
                AnimeDetailsModel animeDetailsModel = (AnimeDetailsModel) extra;
                Dialog dialog11 = (Dialog) this.dialog;
                    // The dialog's link list is not used here: the URL is the first stream of the
                    // first episode of the season, and the 0 before it is handed to playStream
                    // unchanged.
                    AnimeEntryAdapter.playStream(animeEntryItemHolderAlt.adapter,seasonData,animeDetailsModel,0,seasonData.getEpisodes().get(0).getStreams().get(0).getUrl());
                    dialog11.hide();
                return;
            case 11:
                SourceSelectCallback sourceSelectCallback = (SourceSelectCallback) target;
                ArrayList arrayList9 = (ArrayList) items;
                SeasonData seasonData2 = (SeasonData) extra;
                Dialog dialog12 = (Dialog) this.dialog;
                SettingsManager settings5 = sourceSelectCallback.holder.adapter.controller.settingsManager;
                    // Plays the first link against the first episode of the season data held in
                    // extra.
                    ViewUtils.openPlayer(sourceSelectCallback.holder.adapter.controller.context,((StreamLink)arrayList9.get(0)).url,seasonData2.getEpisodes().get(0));
                    dialog12.hide();
                return;
            default:
                // Forwards all four fields plus the clicked view to the address-book holder's
                // static handler, so in this case the fields carry that handler's objects and no
                // dialog is closed here.
                AddressBookAdapter.ItemViewHolder.c((AddressBookAdapter) target, (AddressBookAdapter.AddressBookAdapterClickListener) items, (AddressBookAdapter) extra, (AddressBookAdapter.ItemViewHolder) this.dialog, view);
                return;
        }
    }

}
