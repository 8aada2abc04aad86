/*
 * Receives the links a StreamResolver produced for an entry holder, then starts playback or asks
 * the user to pick a quality. When the resolver reports a list, onLinks shows a cancellable dialog
 * of quality labels, and QualityClickListener handles the pick. Otherwise it plays the first link
 * at position 0 through playStream, using the holder's own details as player data. onFailure only
 * shows a short error toast.
 */
package app.stream.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;

import java.util.ArrayList;

import logging.Logger2;
import seasons.SeasonData;
import resolver.StreamResolver;
import versioning.StreamLink;

public final class DirectLinkCallback implements StreamResolver.AnimeAdapterEvents {

    public final PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt resolveHolder;
    public final SeasonData streamInfo;


    public DirectLinkCallback(
            PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt animeEntryItemHolderAlt,
            SeasonData streamInformation) {
        this.resolveHolder = animeEntryItemHolderAlt;
        this.streamInfo = streamInformation;
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> links, boolean isList) {
        final SeasonData stream = streamInfo;
        final PagingController.AnimeEntryAdapter.AnimeEntryItemHolderAlt holder = resolveHolder;
        // A null list with isList set only produces a toast, while the single-link path reads
        // links.get(0) and needs at least one entry.
        if (isList) {
            if (links != null) {
                // Labels are built in list order, so the row index the dialog reports maps
                // straight back into links.
                CharSequence[] items = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    items[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.controller.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.controller.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new QualityClickListener(
                        DirectLinkCallback.this, links, stream, holder.details));
                builder.show();
            } else {
                Toast.makeText(holder.adapter.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Position 0 is passed because this callback stores no episode index of its own.
            PagingController.AnimeEntryAdapter.playStream(holder.adapter, stream, holder.details, 0, links.get(0).url);
            Logger2.tree.e("URL IS :%s", links.get(0).url);
        }
    }

    @Override
    public final void onFailure() {
        Toast.makeText(resolveHolder.adapter.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
