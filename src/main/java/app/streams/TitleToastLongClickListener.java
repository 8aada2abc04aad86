/*
 * Shows an item's title in a short toast on a long press, for either of two kinds of owning
 * adapter.
 */
package app.streams;

import android.view.View;
import android.widget.Toast;

import app.stream.dialogs.PagingController;
import model.AnimeDetailsModel;
import model.MediaItem2;

public final class TitleToastLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final MediaItem2 item;
/**
 * Typed as Object because its class depends on kind: MovieCardAdapter for 0 and 1,
 * PagingController.AnimeEntryAdapter for any other value. A mismatched owner fails with
 * ClassCastException.
 */
public final Object owner;

    public  boolean onLongClick(View v) {
        int kind = this.kind;
        MediaItem2 item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                MovieCardAdapter adapter = (MovieCardAdapter) owner;
                String text = "" + item.getName();
                Toast.makeText(adapter.context, text, Toast.LENGTH_SHORT).show();
                break;
            }

            case 1: {
                MovieCardAdapter adapter = (MovieCardAdapter) owner;
                String text = "" + item.getName();
                Toast.makeText(adapter.context, text, Toast.LENGTH_SHORT).show();
                break;
            }

            // Here the item must also be an AnimeDetailsModel, and its displayTitle is shown
            // instead of getName.
            default: {
                PagingController.AnimeEntryAdapter entryAdapter = (PagingController.AnimeEntryAdapter) owner;
                AnimeDetailsModel details = (AnimeDetailsModel) item;
                Toast.makeText(entryAdapter.controller.context, "" + details.displayTitle, Toast.LENGTH_SHORT).show();
                break;
            }
        }

        // Returning false leaves the long press unconsumed for every kind.
        return false;
    }

    public TitleToastLongClickListener(Object owner,MediaItem2 item, int k) {
        this.kind = k;
        this.owner = owner;
        this.item = item;
    }
}
