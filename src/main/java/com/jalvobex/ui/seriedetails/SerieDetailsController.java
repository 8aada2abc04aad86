/*
 * Receives StreamResolver results for a series episode and starts playback through
 * SerieDetailsActivity.launchPlayerWithSource. Each launch uses the activity, model, season data
 * and media item captured at construction. When playbackProvider is true, the link labels are
 * listed in a quality dialog and the chosen link plays. Otherwise the first link plays at once and
 * its URL is logged.
 */
package com.jalvobex.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import app.ui.ViewUtils;

import com.jalvobex.R;

import java.util.ArrayList;

import model.AnimeDetailsModel;
import model.MediaItem2;

import versioning.StreamLink;

import seasons.SeasonData;

import resolver.StreamResolver;

import logging.Logger2;

public final class SerieDetailsController implements StreamResolver.AnimeAdapterEvents {
    public final SerieDetailsActivity.PlaybackSourceObserver parentHolder;
    /**
     * Season data passed unchanged to every launchPlayerWithSource call.
     */
    public final SeasonData mediaCache;
    public final AnimeDetailsModel mediaCallback;
    public final MediaItem2 playerCallback;

    public SerieDetailsController(SerieDetailsActivity.PlaybackSourceObserver parentHolder,
                                  SeasonData mediaCache,
                                  AnimeDetailsModel mediaCallback,
                                  MediaItem2 playerCallback) {
        this.parentHolder = parentHolder;
        this.mediaCache = mediaCache;
        this.mediaCallback = mediaCallback;
        this.playerCallback = playerCallback;
    }

    @Override
    public final void onFailure() {
        // Any resolver failure shows one generic toast and starts nothing.
        ViewUtils.showToast(parentHolder.activity.getApplicationContext(), "Error");
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> item, boolean playbackProvider) {
        // The false branch reads item.get(0) with no null or size check, so it needs at least one
        // link.
        if (playbackProvider) {
            if (item != null) {
                // Labels are copied in list order, so items[i] matches item.get(i).
                final CharSequence[] items = new CharSequence[item.size()];
                for (int i = 0; i < item.size(); i++) {
                    String qual = item.get(i).label;
                    items[i] = qual;
                }

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(parentHolder.activity, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(parentHolder.activity.getString(R.string.select_qualities));
                alertDialog.setCancelable(true);
                // The choice is matched back by label, not by index, so duplicate labels launch
                // more than once: with two links labelled "720p", picking either one starts the
                // player twice.
                alertDialog.setItems(items, (dialogInterface, which) -> {
                    ViewUtils.showToast(parentHolder.activity.getApplicationContext(), items[which] + " is Selected");
                    String order = items[which].toString();
                    for (int i = 0; i < items.length; i++) {
                        if (order.equals(item.get(i).label)) {
                            SerieDetailsActivity.launchPlayerWithSource(parentHolder.activity, item.get(i).tag, mediaCallback, mediaCache, playerCallback);
                        }
                    }
                });
                alertDialog.show();
            } else {
                // A null list with a provider only shows "NULL" and plays nothing.
                ViewUtils.showToast(parentHolder.activity, "NULL");
            }
        } else {
            SerieDetailsActivity.launchPlayerWithSource(parentHolder.activity, item.get(0).tag, mediaCallback, mediaCache, playerCallback);
            Object[] args = {item.get(0).tag};
            Logger2.tree.logf("URL IS :%s", args);
        }
    }
}
