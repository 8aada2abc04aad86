/*
 * Starts playback of a series episode from StreamResolver results through
 * SerieDetailsActivity.launchPlayerWithSource. The model and media item are read from
 * parentHolder's media and item fields at launch time rather than stored, so they reflect the
 * holder's current values. When playbackProvider is true, the user picks a quality from the link
 * labels. Otherwise the first link plays straight away, with no logging.
 */
package com.jalvobex.ui.seriedetails;

import androidx.appcompat.app.AlertDialog;

import app.ui.ViewUtils;

import com.jalvobex.R;

import java.util.ArrayList;

import versioning.StreamLink;

import seasons.SeasonData;

import resolver.StreamResolver;

public final class SerieLinkOpener implements StreamResolver.AnimeAdapterEvents {
    public final SerieDetailsActivity.PlaybackSourceObserver parentHolder;
    /**
     * Season data passed unchanged into each launch.
     */
    public final SeasonData mediaCache;

    public SerieLinkOpener(SerieDetailsActivity.PlaybackSourceObserver parentHolder, SeasonData mediaCache) {
        this.parentHolder = parentHolder;
        this.mediaCache = mediaCache;
    }

    @Override
    public final void onFailure() {
        ViewUtils.showToast(parentHolder.activity.getApplicationContext(), "Error");
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> item, boolean playbackProvider) {
        // Without a provider, item.get(0) is read with no null or size check, so the list must
        // hold at least one link.
        if (playbackProvider) {
            if (item != null) {
                final CharSequence[] items = new CharSequence[item.size()];
                for (int i = 0; i < item.size(); i++) {
                    String qual = item.get(i).label;
                    items[i] = qual;
                }

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(parentHolder.activity, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(parentHolder.activity.getString(R.string.select_qualities));
                alertDialog.setCancelable(true);
                // Matching by label means two links with the same label, such as two "1080p"
                // entries, both launch when that label is picked.
                alertDialog.setItems(items, (dialogInterface, which) -> {
                    ViewUtils.showToast(parentHolder.activity.getApplicationContext(), items[which] + " is Selected");
                    String order = items[which].toString();
                    for (int i = 0; i < items.length; i++) {
                        if (order.equals(item.get(i).label)) {
                            SerieDetailsActivity.launchPlayerWithSource(parentHolder.activity, item.get(i).tag, parentHolder.media, mediaCache, parentHolder.item);
                        }
                    }
                });
                alertDialog.show();
            } else {
                // Unlike the null case in SerieDetailsController, this toast uses the application
                // context.
                ViewUtils.showToast(parentHolder.activity.getApplicationContext(), "NULL");
            }
        } else {
            SerieDetailsActivity.launchPlayerWithSource(parentHolder.activity, item.get(0).tag, parentHolder.media, mediaCache, parentHolder.item);
        }
    }
}
