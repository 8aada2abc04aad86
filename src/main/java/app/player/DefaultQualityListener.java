/*
 * Receives StreamResolver results for the first stream of an episode started by
 * AdPlayerItem.playEpisode. When z is true, the link labels go into a quality dialog whose choice
 * is handled by OptionClickListener with the constant 2. When z is false, the first link's tag is
 * played immediately through the holder's playStream together with the episode's first StreamItem.
 * A failure only shows an "Error" toast.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;

import java.util.ArrayList;

import app.player.OptionClickListener;
import episodes.Episode;
import episodes.StreamItem;
import resolver.StreamResolver;
import versioning.StreamLink;

public final class DefaultQualityListener implements StreamResolver.AnimeAdapterEvents {

    public final AdPlayerHost.AdPlayerItem holder;

    public final Context context;

    public final Episode episode;

    public final int position;

    @Override
    public final void onFailure() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLinks(ArrayList<StreamLink> arrayList, boolean z) {
        int i = 0;
        if (z) {
            Context context = this.context;
            // Only this dialog branch checks for null; a null list here shows a "NULL" toast
            // instead.
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (i < arrayList.size()) {
                    charSequenceArr[i] = arrayList.get(i).label;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new OptionClickListener(this, this.episode, arrayList, this.position, 2));
                builder.show();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With z false the list must be non-null and non-empty, or this throws. The StreamItem
            // is always index 0, matching the stream playEpisode resolved.
            String link = arrayList.get(0).tag;
            Episode episode = this.episode;
            StreamItem streamItem = (StreamItem) episode.getVideos().get(0);
            this.holder.playStream(this.position, episode, streamItem, link);
        }
    }

    /**
     * The argument order is position, context, episode, holder, matching the call in playEpisode.
     */
    public DefaultQualityListener(int i, Context context, Episode episode, AdPlayerHost.AdPlayerItem adPlayerItem) {
        this.holder = adPlayerItem;
        this.context = context;
        this.episode = episode;
        this.position = i;
    }
}
