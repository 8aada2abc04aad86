/*
 * Follows the same path as DownloadQualityCallback, but the chosen or first stream url goes to
 * showDownloadOptions, which opens the download options dialog, instead of starting a download
 * directly. Movie results are listed in a quality dialog whose taps go to
 * QualityItemClickListener. Other results use the first stream straight away, and a null or empty
 * list there reports a failure.
 */
package download.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;

import java.util.ArrayList;

import videos.EpisodeItem;

import resolver.StreamResolver.AnimeAdapterEvents;

import versioning.StreamLink;

public final class QualityPickCallback implements AnimeAdapterEvents {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final EpisodeItem item;

    public QualityPickCallback(DownloadAdapter.DownloadViewHolder holder, EpisodeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onFailure() {
        Toast.makeText(this.holder.getAdapter().context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> streams, boolean isMovie) {
        EpisodeItem item = this.item;
        DownloadAdapter.DownloadViewHolder holder = this.holder;
        if (isMovie) {
            if (streams != null) {
                // Names are filled in the order of streams, so QualityItemClickListener can index
                // the same list with the tapped position.
                CharSequence[] streamNames = new CharSequence[streams.size()];

                for (int i = 0; i < streams.size(); ++i) {
                    streamNames[i] = ((StreamLink) streams.get(i)).name;
                }

                AlertDialog.Builder dialogBuilder =
                        new AlertDialog.Builder(
                                holder.getAdapter().context, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(
                        holder.getAdapter().context.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                // The listener receives this callback, the item and the same list, so it can read
                // the holder and the url of the tapped entry.
                dialogBuilder.setItems(streamNames, new QualityItemClickListener(this, item, streams));
                dialogBuilder.show();
                return;
            }

            // Only a null list reaches this toast; an empty movie list still opens a dialog with
            // no entries.
            Toast.makeText(holder.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // In this branch a null or empty stream list reports a failure instead.
            if (streams == null || streams.isEmpty()) {
                onFailure();
                return;
            }
            DownloadAdapter.DownloadViewHolder.showDownloadOptions(
                    holder, item, ((StreamLink) streams.get(0)).url);
        }
    }
}
