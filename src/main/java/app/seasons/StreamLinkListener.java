/*
 * Takes the links resolved for one episode's stream and leads toward a download. With several
 * qualities, a picker dialog hands the user's choice, with the links, stream list and position, to
 * QualityPickListener. With a single quality, the first link's URL and the StreamItem at position
 * go straight to EpisodeAdapter.startDownload, which opens the add-download dialog. A resolver
 * failure shows an "Error" toast.
 */
package app.seasons;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;

import app.slider.sum.QualityPickListener;
import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;
import resolver.StreamResolver;

import java.util.ArrayList;
import java.util.List;

public final class StreamLinkListener
implements StreamResolver.AnimeAdapterEvents {
    public final EpisodeAdapter adapter;
    public final Episode episode;
    public final List streams;
    public final int position;

    @Override
    public final void onLinks(ArrayList<StreamLink> arrayList, boolean multipleQualities) {
        int i = 0;
        EpisodeAdapter episodeAdapter = this.adapter;
        if (multipleQualities) {
            if (arrayList != null) {
                CharSequence[] qualities = new CharSequence[arrayList.size()];
                for (; i < arrayList.size(); i++) {
                    qualities[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(episodeAdapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeAdapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                Episode selectedEpisode = this.episode;
                List streamList = this.streams;
                int streamPosition = this.position;
                builder.setItems(qualities, new QualityPickListener(this, selectedEpisode, arrayList, streamList, streamPosition));
                builder.show();
            } else {
                Toast.makeText(episodeAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only the first link is used here, so the resolver must return at least one.
            String url = arrayList.get(0).url;
            // The element at position must be a StreamItem, because startDownload reads its user
            // agent and header.
            StreamItem streamItem = (StreamItem) this.streams.get(this.position);
            episodeAdapter.startDownload(this.episode, url, streamItem);
        }
    }

    /**
     * The values are fixed at creation and read only when the resolver calls back.
     */
    public StreamLinkListener(EpisodeAdapter episodeAdapter, Episode episode, List list, int position) {
        this.adapter = episodeAdapter;
        this.episode = episode;
        this.streams = list;
        this.position = position;
    }

    @Override
    public final void onFailure() {
        Toast.makeText(this.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
