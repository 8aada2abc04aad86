/*
 * Handles a StreamResolver result for one episode on one row: a request to choose opens a dialog
 * of the link labels, whose pick goes to QualityPickListener; otherwise the first link is played
 * through the holder's preparePlayback.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;

import resolver.StreamResolver;
import versioning.StreamLink;
import episodes.Episode;

import java.util.ArrayList;

public final class QualityChoiceListener implements StreamResolver.AnimeAdapterEvents {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode episode;
    /**
     * index is the adapter position given to preparePlayback, and position picks the episode's
     * stream, so index 3 and position 1 play row 3's episode with stream 1's data.
     */
    public final int index;
    public final int position;

    @Override
    public void onFailure() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLinks(ArrayList<StreamLink> result, boolean mustDialog) {
        if (mustDialog) {
            if (result != null) {
                CharSequence[] qualities = new CharSequence[result.size()];

                for (int i = 0; i < result.size(); ++i) {
                    // Labels keep the order of result, so the picked index matches its link.
                    qualities[i] = result.get(i).label;
                }

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.context, R.style.MyAlertDialogTheme);
                alertDialog.setTitle(this.context.getString(R.string.select_qualities));
                alertDialog.setCancelable(true);
                alertDialog.setItems(qualities, new QualityPickListener(this, this.episode, result, this.index, this.position));
                alertDialog.show();
            } else {

                Toast.makeText(this.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null or empty result throws an exception here, since the first link is read
            // directly.
            String link = result.get(0).url;
            this.holder.preparePlayback(this.index, this.episode, this.episode.getStreams().get(this.position), link);
        }

    }

    public QualityChoiceListener(EpisodesAdapter.EpisodeViewHolder holder, Context context, Episode episode, int index, int position) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.index = index;
        this.position = position;
    }
}
