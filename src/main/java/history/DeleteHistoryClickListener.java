/*
 * Confirms the removal of a My List item: it sends the online delete, removes the item from the
 * adapter's list at once, redraws the grid and closes the dialog. Kind 1 expects an
 * AnimeViewHolder with an AnimeDetailsModel, and any other kind expects a MovieViewHolder with a
 * MediaItem2.
 */
package history;

import android.app.Dialog;
import android.view.View;

import app.favourites.AnimeAdapter;
import app.favourites.MovieAdapter;
import app.favourites.RemoveFromListListener;
import model.AnimeDetailsModel;
import model.MediaItem2;
import schedulers.ResponseMapper;

/**
 * The "delete" button of the remove-from-list dialog of the My List grids: kind 1 removes an anime
 * (AnimeAdapter), kind 2 one of the animes tab's online list (MovieAdapter), online, then drops the
 * row and closes the dialog.
 */
public final class DeleteHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;
    public final Dialog dialog;

    public DeleteHistoryClickListener(int kind, Object holder, Object item, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            AnimeAdapter adapter = ((AnimeAdapter.AnimeViewHolder) this.holder).adapter;
            AnimeDetailsModel anime = (AnimeDetailsModel) this.item;
            // Subscribed with no callbacks, so the reply and any failure are ignored and the row
            // is removed regardless.
            adapter.dataSource.api.deleteFavoriteOnline(anime.getAnimeId()).subscribeOn(ResponseMapper.scheduler).subscribe();
            adapter.items.remove(anime);
            adapter.notifyDataSetChanged();
        } else {
            MovieAdapter.MovieViewHolder movieHolder = (MovieAdapter.MovieViewHolder) this.holder;
            MovieAdapter adapter = movieHolder.adapter;
            MediaItem2 movie = (MediaItem2) this.item;
            // This branch hands the reply to RemoveFromListListener with the holder, but it still
            // drops the row just below without waiting for the reply.
            android.support.v4.media.session.e.e(adapter.genreRepository.api.deleteFavoriteOnline(movie.getId()).subscribeOn(ResponseMapper.scheduler)).subscribe(new RemoveFromListListener(movieHolder));
            adapter.items.remove(movie);
            adapter.notifyDataSetChanged();
        }
        this.dialog.dismiss();
    }
}
