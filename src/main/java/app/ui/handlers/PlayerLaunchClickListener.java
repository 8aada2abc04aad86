/*
 * Starts or opens a stream link chosen in a quality or link dialog and then hides that dialog. The
 * kind fixed at construction selects one of five cases or a default, each casting the untyped
 * target, payload and extra to the types it needs. Case 0 uses the payload as the URL string.
 * Every other case takes the url of the first StreamLink in the payload list and pairs it with an
 * episode, source or media item before calling a ViewUtils helper.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.seasons.QualityPicker;
import versioning.StreamLink;
import episodes.Episode;
import episodes.EpisodeSource;
import model.MediaItem2;
import app.stream.dialogs.AnimeEntryHolder;
import app.stream.dialogs.QualitySelectCallback;
import seasons.Season;
import seasons.SeasonData;
import app.streams.CastDialogController;
import app.streams.QualitySelectionCallback2;
import app.ui.ViewUtils;
import videos.EpisodeItem;

import java.io.Serializable;
import java.util.ArrayList;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    /**
     * 0 to 4 select explicit cases; every other value reaches the default branch.
     */
    public final int kind;

    public final Object target;

    public final Serializable payload;

    public final Object extra;

    /**
     * Typed as Dialog here, unlike the sibling listeners; every case calls hide() on it, so it
     * must be non-null.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        Object extraValue = this.extra;
        Serializable payloadValue = this.payload;
        Object targetValue = this.target;
        switch (kind) {
            case 0:
                SeriesScreenHost.SeriesScreenRef episodeViewHolder = (SeriesScreenHost.SeriesScreenRef) targetValue;
                String str = (String) payloadValue;
                Episode episode = (Episode) extraValue;
                // Case 0 plays the payload string directly as the link for the episode.
                ViewUtils.playEpisodeLink(episodeViewHolder.outer.context, str, episode);
                dialog.hide();
                return;
            case 1:
                StreamListHolder linkActionHandler = (StreamListHolder) targetValue;
                ArrayList arrayList = (ArrayList) payloadValue;
                Episode episode2 = (Episode) extraValue;
                SeriesScreenHost.SeriesScreenRef episodeViewHolder2 = linkActionHandler.ref;
                // Only element 0 of the StreamLink list is used; an empty list throws before the
                // dialog is hidden.
                ViewUtils.openEpisodeLink(episodeViewHolder2.outer.context, ((StreamLink) arrayList.get(0)).url, episode2);
                dialog.hide();
                return;
            case 2:
                QualitySelectionCallback2 qualitySelectionCallback2 = (QualitySelectionCallback2) targetValue;
                ArrayList arrayList2 = (ArrayList) payloadValue;
                MediaItem2 mediaItem2 = (MediaItem2) extraValue;
                CastDialogController.CastDialogHandler castDialogHandler = qualitySelectionCallback2.parent;
                // The episode is the first one of the media item's first season; empty seasons or
                // episodes throw IndexOutOfBoundsException.
                ViewUtils.openEpisodeLink(castDialogHandler.controller.context, ((StreamLink) arrayList2.get(0)).url, (Episode) ((Season) mediaItem2.getSeasons().get(0)).getEpisodes().get(0));
                dialog.hide();
                return;
            case 3:
                QualityPicker qualityPicker = (QualityPicker) targetValue;
                ArrayList arrayList3 = (ArrayList) payloadValue;
                EpisodeSource episodeSource = (EpisodeSource) extraValue;
                qualityPicker.getClass();
                // Plays the first link for the given source, with the picker's activity as
                // context.
                ViewUtils.playSourceLink(qualityPicker.activity, ((StreamLink) arrayList3.get(0)).url, episodeSource);
                dialog.hide();
                return;
            case 4:
                AnimeEntryHolder animeEntryHolder = (AnimeEntryHolder) targetValue;
                ArrayList arrayList4 = (ArrayList) payloadValue;
                MediaItem2 mediaItem22 = (MediaItem2) extraValue;
                Context entryContext = animeEntryHolder.owner.adapter.controller.context;
                String entryUrl = ((StreamLink) arrayList4.get(0)).url;
                EpisodeItem firstVideo = (EpisodeItem) mediaItem22.getVideos().get(0);
                // The whole media item, not a single video, goes along with the first link's URL.
                ViewUtils.playMediaLink(entryContext, entryUrl, mediaItem22);
                dialog.hide();
                return;
            default:
                // Any kind other than 0 to 4 lands here and must carry a QualitySelectCallback, a
                // StreamLink list and SeasonData.
                QualitySelectCallback entryQualityCallback = (QualitySelectCallback) targetValue;
                ArrayList arrayList5 = (ArrayList) payloadValue;
                SeasonData seasonData = (SeasonData) extraValue;
                // Context and settings both come from the controller behind resolveHolder's
                // adapter; the episode is the first one in the season data.
                ViewUtils.streamEpisodeLink(entryQualityCallback.resolveHolder.adapter.controller.context, ((StreamLink) arrayList5.get(0)).url, (Episode) seasonData.getEpisodes().get(0), entryQualityCallback.resolveHolder.adapter.controller.settingsManager);
                dialog.hide();
                return;
        }
    }

    /**
     * Argument order is target, payload, extra, dialog, kind; payload must be Serializable, which
     * both String and ArrayList are.
     */
    public PlayerLaunchClickListener(Object obj, Serializable serializable, Object obj2, Dialog dialog_2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
        this.extra = obj2;
        this.dialog = dialog_2;
    }
}
