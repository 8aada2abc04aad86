/*
 * Receives the links a StreamResolver produces for one episode stream and routes them by the
 * download flag. With the flag set, each link's quality label becomes a row of a selection dialog
 * whose choice goes to a PlayerChoiceListener. Without it, the first link's URL is paired with the
 * StreamItem at the stored position and passed to the host's startDownload. A failed resolve shows
 * an "Error" toast.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;

import resolver.StreamResolver;
import episodes.Episode;
import episodes.StreamItem;
import versioning.StreamLink;

import java.util.ArrayList;
import java.util.List;

public final class DownloadLinksCallback implements StreamResolver.AnimeAdapterEvents{
    public final Episode episode;
    /**
     * Raw list of StreamItem objects indexed by position, so it must hold at least position + 1
     * entries when onLinks takes the non-download branch.
     */
    public final List streamItems;
    public final int position;
    public final SeriesScreenHost host;

    public DownloadLinksCallback(final SeriesScreenHost animeAdapter, final Episode episode, final List list,
                          final int position) {
        this.host = animeAdapter;
        this.episode = episode;
        this.streamItems = list;
        this.position = position;
    }

    @Override
    public final void onLinks(final ArrayList<StreamLink> multiQualitiesArrayList, final boolean isDownload) {

        if (isDownload) {
            if (multiQualitiesArrayList != null) {
                // Row i of the dialog is the quality of link i, so the listener can map a clicked
                // index straight back into the same list.
                final CharSequence[] list = new CharSequence[multiQualitiesArrayList.size()];
                for (int i = 0; i < multiQualitiesArrayList.size(); i++) {
                    list[i] = multiQualitiesArrayList.get(i).quality;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder
                        (this.host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.host.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(list,
                        new PlayerChoiceListener(this, this.episode, multiQualitiesArrayList, this.streamItems,
                                this.position));
                builder.show();
            } else {
                Toast.makeText(this.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only index 0 is used here: with two resolved links, the first URL is downloaded and
            // the second is ignored.
            final String url = multiQualitiesArrayList.get(0).url;
            final StreamItem streamInfo = (StreamItem) this.streamItems.get(this.position);
            this.host.startDownload(this.episode, url, streamInfo);
        }
    }

    @Override
    public final void onFailure() {
        Toast.makeText(this.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
