/*
 * Handles a tap on one stream link in a link-choice dialog. The constructor used fixes a kind
 * code, and onClick casts the shared holder and item fields back to the types that kind expects,
 * opens the chosen link and hides the dialog. Kind 0 passes the link's URL and quality to the cast
 * dialog handler's player launcher. Kind 1 starts an episode's player through its view holder.
 * Kind 2 opens a movie together with one of its videos.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalvobex.ui.manager.SettingsManager;

import java.util.ArrayList;

import app.stream.dialogs.PagingController;
import app.stream.dialogs.EpisodeListHolder;
import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;
import model.MediaItem2;
import resolver.StreamResolver;
import app.seasons.EpisodeAdapter;
import app.ui.ViewUtils;
import videos.EpisodeItem;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Only the constructors set it: 0 for the cast factory, 1 for the
     * episode binding and 2 for the episode list holder.
     */
    public final int type;
    public final StreamResolver.AnimeAdapterEvents holder;
    public final Object item;
    public final ArrayList links;
    public final int position;
    /**
     * Second index whose role depends on type: it is the player or video index for kinds 0 and 2,
     * but the link index for kind 1, where position goes to the player instead.
     */
    public final int index;
    public final Dialog dialog;

    public ActionClickListener(int position, int index, Dialog dialog, MediaItem2 mediaItem2, CastDialogController.CastDialogHandler.CastDialogFactory castDialogFactory, ArrayList arrayList) {
        this.type = 0;
        this.holder = castDialogFactory;
        this.item = mediaItem2;
        this.links = arrayList;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    public ActionClickListener(EpisodeListHolder episodeListHolder, ArrayList arrayList, int position, MediaItem2 mediaItem2, int index, Dialog dialog) {
        this.type = 2;
        this.holder = episodeListHolder;
        this.links = arrayList;
        this.position = position;
        this.item = mediaItem2;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                CastDialogController.CastDialogHandler.CastDialogFactory castDialogFactory = (CastDialogController.CastDialogHandler.CastDialogFactory) this.holder;
                MediaItem2 movie = (MediaItem2) this.item;
                // The URL and the quality come from the same StreamLink at position. Position must
                // lie inside links, or get throws IndexOutOfBoundsException.
                String str = ((StreamLink) this.links.get(this.position)).url;
                String quality = ((StreamLink) this.links.get(this.position)).quality;
                CastDialogController.CastDialogHandler.launchPlayer(castDialogFactory.handler, movie, str, quality, this.index);
                this.dialog.hide();
                return;
            case 1:
                EpisodeAdapter.EpisodeViewHolder.EpisodeBinding binding = (EpisodeAdapter.EpisodeViewHolder.EpisodeBinding) this.holder;
                Episode episode = (Episode) this.item;
                // Kind 1 picks the link by index and always plays it against the episode's first
                // stream, so an episode with no streams throws here.
                String str2 = ((StreamLink) this.links.get(this.index)).url;
                StreamItem streamItem = (StreamItem) episode.getStreams().get(0);
                binding.holder.startPlayer(this.position, episode, streamItem, str2);
                this.dialog.hide();
                return;
            default:
                EpisodeListHolder episodeListHolder = (EpisodeListHolder) this.holder;
                MediaItem2 mediaItem2 = (MediaItem2) this.item;
                PagingController.AnimeEntryAdapter itemViewHolder = episodeListHolder.owner.adapter;
                Context context = itemViewHolder.controller.context;
                String url = ((StreamLink) this.links.get(this.position)).url;
                SettingsManager settingsManager = itemViewHolder.controller.settingsManager;
                // The video is looked up by index in the movie's video list; for example, index 1
                // opens the second video with the URL at position.
                ViewUtils.openMovieWithVideo(context, url, mediaItem2, (EpisodeItem) mediaItem2.getVideos().get(this.index));
                this.dialog.hide();
                return;
        }
    }

    public ActionClickListener(EpisodeAdapter.EpisodeViewHolder.EpisodeBinding episodeBinding, Episode episode, int position, ArrayList arrayList, int index, Dialog dialog) {
        this.type = 1;
        this.holder = episodeBinding;
        this.item = episode;
        this.position = position;
        this.links = arrayList;
        this.index = index;
        this.dialog = dialog;
    }
}
