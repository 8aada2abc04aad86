/*
 * Same resolver handling as DefaultQualityListener, but it uses the StreamItem at the stored index
 * instead of always the first. When z is true, the link labels go into a quality dialog whose
 * choice QualityDialogClickListener plays. When z is false, the first link's tag goes straight to
 * the holder's playStream. A failure shows an "Error" toast, and a null list in the dialog branch
 * shows "NULL".
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;

import java.util.ArrayList;

import episodes.Episode;
import episodes.StreamItem;
import resolver.StreamResolver;
import versioning.StreamLink;

public final class QualityPickerListener implements StreamResolver.AnimeAdapterEvents {

    public final AdPlayerHost.AdPlayerItem adHolder;

    public final Context context;

    public final Episode episode;

    public final int position;

    /**
     * Index into the episode's videos; it is used both for direct play and in the dialog listener,
     * so it must stay valid for that list.
     */
    public final int index;

    @Override
    public final void onFailure() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> arrayList, boolean z) {
        int i = 0;
        if (z) {
            Context context = this.context;
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (i < arrayList.size()) {
                    charSequenceArr[i] = arrayList.get(i).label;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener receives this picker, so it reaches the same holder, position and
                // index when an item is clicked.
                builder.setItems(charSequenceArr, new QualityDialogClickListener(this, this.episode, arrayList, this.position, this.index));
                builder.show();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch does not check for null, so the list must be non-null and non-empty or
            // this line throws.
            String link = arrayList.get(0).tag;
            Episode episode = this.episode;
            StreamItem streamItem = (StreamItem) episode.getVideos().get(this.index);
            this.adHolder.playStream(this.position, episode, streamItem, link);
        }
    }

    /**
     * i becomes the row position and i2 the StreamItem index; passing them in the other order
     * would play the wrong stream.
     */
    public QualityPickerListener(AdPlayerHost.AdPlayerItem adPlayerItem, Context context, Episode episode, int i, int i2) {
        this.adHolder = adPlayerItem;
        this.context = context;
        this.episode = episode;
        this.position = i;
        this.index = i2;
    }
}
