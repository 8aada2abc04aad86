/*
 * Takes the stream links resolved for one episode's download source and either opens a quality
 * picker or goes straight to the download options sheet of the owning EpisodeAdapter. If several
 * qualities are reported, a QualityClickListener gets this listener, the episode, the link list,
 * the stream list and the position, and handles the choice. If there is a single quality, the
 * first link's URL and the StreamItem at the stored position go to showDownloadOptions. A resolver
 * failure shows a short "Error" toast.
 */
package app.seasons;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;

import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;
import app.player.listeners.QualityClickListener;
import resolver.StreamResolver;

import java.util.ArrayList;
import java.util.List;

public final class DownloadLinkListener
implements StreamResolver.AnimeAdapterEvents {
    /**
     * The adapter supplies the Context for dialogs and toasts, and receives the final
     * showDownloadOptions call.
     */
    public final EpisodeAdapter adapter;
    public final Episode episode;
    /**
     * A raw list whose element at position is cast to StreamItem in the single-quality branch, so
     * that element must be a StreamItem.
     */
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
                builder.setItems(qualities, new QualityClickListener(this, selectedEpisode, arrayList, streamList, streamPosition));
                builder.show();
            } else {
                Toast.makeText(episodeAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch reads only element 0, so the resolver must deliver at least one link
            // when it reports a single quality.
            String url = arrayList.get(0).url;
            int streamPosition = this.position;
            // position must be a valid index into streams, or get throws before any sheet opens.
            StreamItem streamItem = (StreamItem) this.streams.get(streamPosition);
            episodeAdapter.showDownloadOptions(this.episode, url, streamItem);
        }
    }

    /**
     * All four values are fixed here and are only read later, in whichever callback the resolver
     * invokes.
     */
    public DownloadLinkListener(EpisodeAdapter episodeAdapter, Episode episode, List list, int position) {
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
