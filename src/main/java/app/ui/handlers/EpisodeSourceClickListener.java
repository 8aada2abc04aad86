/*
 * Starts the player for the stream link the user picked from a list: the StreamLink at position in
 * items gives its link, which is passed with the media, season data and episode to
 * AnimeDetailsActivity.launchPlayerWithSource using the host activity of the parent holder. Action
 * 0 casts parent to AnimeEpisodeHolder, and any other value casts it to AnimeEpisodeHolderAlt.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.animes.AnimeEpisodeHolder;
import com.jalvobex.ui.animes.AnimeEpisodeHolderAlt;

import versioning.StreamLink;
import model.AnimeDetailsModel;
import model.MediaItem2;
import seasons.SeasonData;
import resolver.StreamResolver;

import java.util.ArrayList;

public final class EpisodeSourceClickListener implements View.OnClickListener {
    public final AnimeDetailsModel media;
    public final SeasonData source;
    public final MediaItem2 episode;
    /**
     * Index into items, which must hold a StreamLink there; an out-of-range index throws on click.
     */
    public final int position;
    public final ArrayList items;
    public final Dialog dialog;
    public final StreamResolver.AnimeAdapterEvents parent;
    public final int action;

    public EpisodeSourceClickListener(StreamResolver.AnimeAdapterEvents parent, ArrayList items, int position, AnimeDetailsModel media, SeasonData source, MediaItem2 episode, Dialog dialog, int action) {
        this.action = action;
        this.parent = parent;
        this.items = items;
        this.position = position;
        this.media = media;
        this.source = source;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                AnimeEpisodeHolder animeEpisodeHolder = (AnimeEpisodeHolder) this.parent;
                AnimeDetailsActivity.launchPlayerWithSource(animeEpisodeHolder.host.activity, ((StreamLink) this.items.get(this.position)).link, this.media, this.source, this.episode);
                // The dialog is hidden rather than dismissed, so it stays attached and can be
                // shown again.
                this.dialog.hide();
                return;
            default:
                AnimeEpisodeHolderAlt animeEpisodeHolderAlt = (AnimeEpisodeHolderAlt) this.parent;
                AnimeDetailsActivity.launchPlayerWithSource(animeEpisodeHolderAlt.host.activity, ((StreamLink) this.items.get(this.position)).link, this.media, this.source, this.episode);
                this.dialog.hide();
                return;
        }
    }
}
