/*
 * A View.OnClickListener whose kind picks the action and how owner and item are cast. Kinds 3 and
 * 4 delete a series from the local or online favourites and drop its row; any other kind plays an
 * episode with the episode's own link. The dialog is dismissed after every action.
 */
package com.applovin.impl;

import android.app.Dialog;
import android.view.View;

import app.favourites.FavouriteSeriesAdapter;
import app.favourites.SeriesAdapter;
import app.rx.tasks.ObservableBuilder;

import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;

import episodes.EpisodeSource;
import model.MediaItem2;
import model.NamedItem;
import schedulers.ResponseMapper;

/**
 * The app's merged click listeners (kind, owner, item, dialog) that the shrinker placed in this
 * package.
 * Kind 3: My List's series tab, the delete dialog's confirm removes the series from the local list.
 * Kind 4: the same for the online list: the series is removed from the account's list.
 * Kind 5: EpisodeDetailsActivity's player choice, plays the episode in the app's own player.
 */
public final class jx implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public jx(int kind, Object owner, Object item, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 3) {
            FavouriteSeriesAdapter adapter = ((FavouriteSeriesAdapter.FavouriteSeriesHolder) this.owner).adapter;
            NamedItem series = (NamedItem) this.item;
            // The local table may not be written on the main thread.
            adapter.disposables.add(new ObservableBuilder(() -> adapter.seriesRepository.removeSeries(series)).subscribeOn(ResponseMapper.io).subscribe());
            // remove relies on the item's equals to find the row, and the whole list is then
            // redrawn.
            adapter.seriesList.remove(series);
            adapter.notifyDataSetChanged();
            this.dialog.dismiss();
            return;
        }
        if (this.kind == 4) {
            SeriesAdapter adapter = ((SeriesAdapter.SeriesItemHolder) this.owner).adapter;
            MediaItem2 series = (MediaItem2) this.item;
            // The server call runs on ResponseMapper.scheduler and its reply is not awaited, so
            // the row disappears before the server answers.
            adapter.favouritesRepository.api.deleteFavoriteSerie(series.getId()).subscribeOn(ResponseMapper.scheduler).subscribe();
            adapter.seriesList.remove(series);
            adapter.notifyDataSetChanged();
            this.dialog.dismiss();
            return;
        }
        // Every kind other than 3 and 4 lands here, not only kind 5.
        EpisodeSource episode = (EpisodeSource) this.item;
        ((EpisodeDetailsActivity) this.owner).launchEasyPlexPlayer(episode, episode.getLink());
        this.dialog.dismiss();
    }
}
