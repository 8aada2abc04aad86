/*
 * Handles a tap on a link in a stream-choice dialog by starting playback for the screen that
 * opened it, then hiding the dialog. The constructors store the tapped link list, the row index,
 * an owner object and the dialog. onClick casts source and owner to the types matching actionType,
 * takes a URL (and in one case a provider name) from the StreamLink list, and passes it with an
 * episode, episode source, media item or season to a ViewUtils launcher or a holder's player
 * method. Each branch except the two fixed ones reads the link at index; branches 1 to 3 always
 * read the first link and use index elsewhere.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.streams.CastDialogController.CastDialogHandler;
import app.streams.CastDialogController.CastDialogHandler.CastDialogFactory;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolder;
import app.stream.dialogs.DirectLinkCallback;
import app.stream.dialogs.QualitySelectCallback;
import app.stream.dialogs.AnimeEntryHolder;
import app.stream.dialogs.PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt;
import app.seasons.CastQualityPicker;
import app.seasons.QualityPicker;
import app.seasons.EpisodeAdapter.EpisodeViewHolder.EpisodeBinding;
import episodes.Episode;
import episodes.StreamItem;
import episodes.EpisodeSource;
import versioning.StreamLink;
import model.MediaItem2;
import videos.EpisodeItem;
import seasons.SeasonData;
import app.ui.ViewUtils;
import resolver.StreamResolver.AnimeAdapterEvents;

/**
 * Click handler for a link chosen in a stream dialog; {@link #actionType} tells which screen created it.
 */
public final class ItemActionClickListener implements View.OnClickListener {

    /**
     * Declared as AnimeAdapterEvents, but each onClick branch casts it to a concrete holder or
     * callback type chosen by actionType.
     */
    public final AnimeAdapterEvents source;
    /**
     * An episode, media item, episode source or season data, matching the branch.
     */
    public final Object owner;
    /**
     * StreamLink entries shown in the dialog; every branch reads from it, so it must be non-empty.
     */
    public final ArrayList items;
    /**
     * Row position; selects the link in most branches, a stream in branch 3, and is forwarded to
     * the player in branches 1 and 2.
     */
    public final int index;
    public final Dialog dialog;
    public final int actionType;

    /**
     * Takes items before owner; the next constructor takes owner before items, and Java tells them
     * apart by the position of the int.
     */
    public ItemActionClickListener(AnimeAdapterEvents source, ArrayList items, int index, Object owner, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.source = source;
        this.owner = owner;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }


    /**
     * Typed Episode owner, for branches 0, 2 and 3, which cast owner to Episode.
     */
    public ItemActionClickListener(AnimeAdapterEvents source, Episode owner, int index, ArrayList resolveItems, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.source = source;
        this.owner = owner;
        this.index = index;
        this.items = resolveItems;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Values 0 to 6 have their own branch; any other value runs the default branch, which
        // expects a DirectLinkCallback.
        switch (actionType) {
            case 0: {
                StreamListHolder handler = (StreamListHolder) source;
                Episode episode = (Episode) owner;
                SeriesScreenHost.SeriesScreenRef viewHolder = handler.ref;
                Context context = viewHolder.outer.context;
                // The link at index is played for the episode through the holder's outer context.
                String url = ((StreamLink) items.get(index)).url;
                SettingsManager manager = viewHolder.outer.settings;
                ViewUtils.playEpisodeLink(context, url, episode);
                dialog.hide();
                break;
            }
            case 1: {
                CastDialogFactory factory = (CastDialogFactory) source;
                MediaItem2 media = (MediaItem2) owner;
                // Both URL and provider name come from the first link, and index is forwarded to
                // launchPlayer rather than used to pick a link.
                String path = ((StreamLink) items.get(0)).url;
                String providerName = ((StreamLink) items.get(0)).name;
                CastDialogHandler.launchPlayer(factory.handler, media, path, providerName, index);
                dialog.hide();
                break;
            }
            case 2: {
                EpisodeBinding binding = (EpisodeBinding) source;
                Episode episode = (Episode) owner;
                String url = ((StreamLink) items.get(0)).url;
                // Always the first stream of the episode, so the episode needs at least one
                // stream; index only goes to startPlayer.
                StreamItem stream = (StreamItem) episode.getStreams().get(0);
                binding.holder.startPlayer(index, episode, stream, url);
                dialog.hide();
                break;
            }
            case 3: {
                CastQualityPicker picker = (CastQualityPicker) source;
                Episode episode = (Episode) owner;
                String url = ((StreamLink) items.get(0)).url;
                // Unlike branch 2, the stream is chosen by index, e.g. index 1 starts the second
                // stream with the first link's URL.
                StreamItem stream = (StreamItem) episode.getStreams().get(index);
                picker.holder.startPlayer(index, episode, stream, url);
                dialog.hide();
                break;
            }
            case 4: {
                QualityPicker picker = (QualityPicker) source;
                EpisodeSource episodeSource = (EpisodeSource) owner;
                String url = ((StreamLink) items.get(index)).url;
                EpisodeDetailsActivity activity = picker.activity;
                SettingsManager settingsManager = activity.settingsManager;
                // Launches the chosen link for an episode source on the episode details screen
                // that owns the picker.
                ViewUtils.launchEpisodeSourceLink(activity, url, episodeSource);
                dialog.hide();
                break;
            }
            case 5: {
                AnimeEntryHolder callback = (AnimeEntryHolder) source;
                MediaItem2 media = (MediaItem2) owner;
                AnimeEntryItemHolder holder = callback.owner;
                Context context = holder.adapter.controller.context;
                String url = ((StreamLink) items.get(index)).url;
                SettingsManager settingsManager = holder.adapter.controller.settingsManager;
                EpisodeItem video = (EpisodeItem) media.getVideos().get(0);
                // The whole media item goes to the launcher along with the link at index.
                ViewUtils.launchMediaLink(context, url, media);
                dialog.hide();
                break;
            }
            case 6: {
                QualitySelectCallback onResultsViewHolder = (QualitySelectCallback) source;
                SeasonData seasonData = (SeasonData) owner;
                AnimeEntryItemHolderAlt holder = onResultsViewHolder.resolveHolder;
                // Plays the link at index on the season's first episode; an empty season makes
                // get(0) throw.
                ViewUtils.launchEpisodeLinkWithSettings(holder.adapter.controller.context, ((StreamLink) items.get(index)).url,
                        (Episode) seasonData.getEpisodes().get(0), holder.adapter.controller.settingsManager);
                dialog.hide();
                break;
            }
            default: {
                DirectLinkCallback onDirectLink = (DirectLinkCallback) source;
                SeasonData seasonData = (SeasonData) owner;
                AnimeEntryItemHolderAlt holder = onDirectLink.resolveHolder;
                // Same steps as branch 6, reached through a different callback type exposing the
                // same resolve holder.
                ViewUtils.launchEpisodeLinkWithSettings(holder.adapter.controller.context, ((StreamLink) items.get(index)).url,
                        (Episode) seasonData.getEpisodes().get(0), holder.adapter.controller.settingsManager);
                dialog.hide();
                break;
            }
        }
    }

    /**
     * Fixes actionType to 1 for the cast dialog flow; passing a CastDialogFactory into the
     * AnimeAdapterEvents field only compiles because that type is an AnimeAdapterEvents.
     */
    public ItemActionClickListener(CastDialogFactory source, MediaItem2 owner, ArrayList items, int index, Dialog dialog) {
        this.actionType = 1;
        this.source = source;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }
}
