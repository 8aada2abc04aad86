/*
 * Resolver callback for a chosen download source. With the download flag set it lists every
 * resolved quality in a dialog handled by DialogSelectionListener. Otherwise it takes the first
 * link's URL and the StreamItem at the stored position and opens the host's downloader-choice
 * sheet through showDownloadOptions. Unlike DownloadLinksCallback, this non-download path goes to
 * showDownloadOptions rather than straight to startDownload, and it checks for an empty list
 * first. A null list shows a "NULL" toast and a failed resolve an "Error" toast.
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

public final class SourceCallbackHolder implements StreamResolver.AnimeAdapterEvents {
    public final Episode episode;
    /**
     * Raw list indexed by position; the cast to StreamItem fails if another type sits at that
     * index.
     */
    public final List streamItems;
    public final int position;
    public final SeriesScreenHost host;

    public SourceCallbackHolder(final SeriesScreenHost animeAdapter, final Episode episode, final List list,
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
                // Row i shows the quality of link i, so a clicked index maps back to the same
                // link.
                final CharSequence[] links = new CharSequence[multiQualitiesArrayList.size()];
                for (int i = 0; i < multiQualitiesArrayList.size(); i++) {
                    links[i] = multiQualitiesArrayList.get(i).quality;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder
                        (this.host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.host.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(links,
                        new DialogSelectionListener(this, this.episode, multiQualitiesArrayList, this.streamItems,
                                this.position, 0));
                builder.show();
            } else {
                Toast.makeText(this.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A null or empty link list shows a "NULL" toast.
            if (multiQualitiesArrayList == null || multiQualitiesArrayList.isEmpty()) {
                Toast.makeText(this.host.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            final String url = multiQualitiesArrayList.get(0).url;
            // position must lie within streamItems, or get throws IndexOutOfBoundsException.
            final StreamItem streamInfo = (StreamItem) this.streamItems.get(this.position);
            this.host.showDownloadOptions(this.episode, url, streamInfo);
        }
    }

    @Override
    public final void onFailure() {
        Toast.makeText(this.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
