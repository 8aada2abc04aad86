/*
 * Plays one chosen video of an episode in the in-app player. index picks the entry in the
 * episode's video list, position is passed through as the episode's list position, and the chooser
 * dialog is hidden after the player has been started.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import episodes.Episode;

public final class StreamPickClickListener implements View.OnClickListener
{
    @NonNull
    public final EpisodeAdapter.EpisodeViewHolder     presenter;
    @NonNull
    public final Episode media;
    public final int                    position;
    public final int           index;
    @NonNull
    public final Dialog                   dialog;

    @Override
    public final void onClick(final View v) {
        final EpisodeAdapter.EpisodeViewHolder presenter = this.presenter;
        final Episode media = this.media;
        // The same list entry supplies both the StreamItem and its link. An index out of range
        // throws before the dialog is hidden, so the dialog then stays open.
        final String url = media.getVideos().get(this.index).getLink();
        presenter.startPlayer(this.position, media, media.getVideos().get(this.index), url);
        this.dialog.hide();
    }

    public StreamPickClickListener(@NonNull final EpisodeAdapter.EpisodeViewHolder presenter, @NonNull final Episode media, final int position, final int index, @NonNull final Dialog dialog) {
        this.presenter = presenter;
        this.media = media;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }
}
