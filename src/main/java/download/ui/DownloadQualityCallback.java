/*
 * Receives resolved stream links for one episode row and turns them into a download. For a movie,
 * it lists the stream names in a quality dialog, and a ChoiceClickListener with code 2 handles the
 * user's pick. For other media, it starts the download at once with the first stream's url. A null
 * movie list shows a "NULL" toast, while an empty one still opens the dialog with no entries. For
 * other media, a null or empty list goes to onFailure.
 */
package download.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;

import java.util.ArrayList;

import app.ui.handlers.ChoiceClickListener;

import videos.EpisodeItem;

import resolver.StreamResolver.AnimeAdapterEvents;

import versioning.StreamLink;

public final class DownloadQualityCallback implements AnimeAdapterEvents {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final EpisodeItem item;

    public DownloadQualityCallback(DownloadAdapter.DownloadViewHolder holder, EpisodeItem item) {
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
                // Names are copied in list order, so the position the dialog reports is also the
                // index into streams.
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
                dialogBuilder.setItems(streamNames, new ChoiceClickListener(2, this, item, streams));
                dialogBuilder.show();
                return;
            }

            Toast.makeText(holder.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // This check comes before get(0), which would otherwise throw on an empty list.
            if (streams == null || streams.isEmpty()) {
                onFailure();
                return;
            }
            // Takes the first stream's url.
            holder.startDownload(item, ((StreamLink) streams.get(0)).url);
        }
    }
}
