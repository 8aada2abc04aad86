/*
 * Does the same job as AnimeEpisodeHolder, but for playback started from the details host itself.
 * The anime and movie are read from the host when the links arrive, and the listener is built with
 * kind 1. Several qualities open a chooser titled with the quality prompt; a single quality plays
 * straight away.
 */
package com.jalvobex.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;

import java.util.ArrayList;

import app.ui.handlers.AnimeStreamDialogListener;
import resolver.StreamResolver;
import seasons.SeasonData;
import versioning.StreamLink;

/**
 * Resolver callback of the anime episode that AnimeDetailsHost plays without a server list: as
 * AnimeEpisodeHolder, with the anime and its media taken from the host (AnimeStreamDialogListener
 * kind 1).
 */
public final class AnimeEpisodeHolderAlt implements StreamResolver.AnimeAdapterEvents {
    public final SeasonData seasonData;
    /** The details host, read by the player options under each of these names. */
    public final AnimeDetailsHost host;
    public final AnimeDetailsHost parent;
    public final AnimeDetailsHost detailsHolder;

    /**
     * All three host fields point at the same host, and the anime and media are not stored here
     * but read from it in onLinks.
     */
    public AnimeEpisodeHolderAlt(AnimeDetailsHost host, SeasonData seasonData) {
        this.seasonData = seasonData;
        this.host = host;
        this.parent = host;
        this.detailsHolder = host;
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> links, boolean multipleQualities) {
        AnimeStreamDialogListener listener = new AnimeStreamDialogListener(1, host.anime, host.movie, seasonData, this, links);
        if (multipleQualities) {
            CharSequence[] labels = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                labels[i] = links.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(host.activity, R.style.MyAlertDialogTheme);
            builder.setTitle(host.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, listener);
            builder.show();
        } else {
            // Index 0 stands for the only link; since no dialog was shown, null is passed as the
            // dialog.
            listener.onClick(null, 0);
        }
    }

    @Override
    public final void onFailure() {
        Toast.makeText(host.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
