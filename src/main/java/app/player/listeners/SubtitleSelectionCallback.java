/*
 * Turns a loaded list of subtitles into a selection dialog on the player. onItemLoaded keeps only
 * the entries that qualify, shows their names, and passes the tap to DialogClickListener type 0,
 * which downloads the chosen file. The other callbacks do nothing.
 */
package app.player.listeners;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import observers.ItemViewHolder;
import app.rx.disposables.Subscription;
import subtitles.SubtitleItem;

/**
 * Callback para seleção de legenda.
 */
@SuppressLint("ClickableViewAccessibility")
public final class SubtitleSelectionCallback implements ItemViewHolder {

    public final EasyPlexMainPlayer player;

    public SubtitleSelectionCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onLoadStart() {
    }

    @Override
    public final void onLoadSubscribe(Subscription subscription) {
    }

    @Override
    public final void onItemLoaded(Object result) {
        List list = (List) result;

        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SubtitleItem subtitle = (SubtitleItem) it.next();
            // An entry is kept only if all of these hold: it is not already in the list by
            // equals(), it has a download url and a subtitle id, its format is exactly "srt" and
            // its flag is exactly "1". The empty-format test adds nothing beyond the "srt" match.
            // If nothing qualifies, the dialog still opens with no items.
            if (!arrayList.contains(subtitle) && subtitle.getDownloadUrl() != null && subtitle.getFormat() != null && !subtitle.getFormat().isEmpty() && Objects.equals(subtitle.getFormat(), "srt") && subtitle.getFlag() != null && subtitle.getFlag().equals("1") && subtitle.getSubtitleId() != null) {
                // Each accepted subtitle adds one entry, so dialog positions map straight onto
                // arrayList.
                arrayList.add(subtitle);
            }
        }
        
        String[] strArr = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            strArr[i] = ((SubtitleItem) arrayList.get(i)).getName();
        }

        AlertDialog.Builder materialAlertDialogBuilder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        materialAlertDialogBuilder.setTitle(R.string.select_subs);
        materialAlertDialogBuilder.setCancelable(true);
        // Passing this callback as owner gives DialogClickListener access to the player, and
        // arrayList is the same list the names came from.
        materialAlertDialogBuilder.setItems(strArr, new DialogClickListener(0, this, arrayList));

        materialAlertDialogBuilder.show();
    }

    @Override
    public final void onError(Throwable throwable) {
    }
}
