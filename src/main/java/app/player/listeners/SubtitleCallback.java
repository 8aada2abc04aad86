/*
 * Receives a loaded subtitle list and keeps only the srt entries flagged "1" that have a URL and a
 * file id. It shows their names in a dialog whose taps go to ChoiceClickListener kind 0. Start and
 * subscribe events are ignored, and an error only shows a short toast.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.jalvobex.R;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import observers.ItemViewHolder;
import app.rx.disposables.Subscription;
import subtitles.SubtitleItem;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleCallback implements ItemViewHolder {

    public final EasyPlexMainPlayer player;

    @Override
    public final void onSubtitlesLoaded(Object asset) {
        asset = (List<?>) asset;
        // Each kept item is added twice, first as a new SubtitleItem built from its id, language,
        // name and URL, then as the original object. Each kept entry therefore takes two
        // consecutive positions in the dialog.
        ArrayList mmm = new ArrayList<SubtitleItem>();
        for (SubtitleItem subtitleItem : (List<SubtitleItem>) asset) {
            if (subtitleItem.getUrl() != null) {
                if (subtitleItem.getFormat() != null && !subtitleItem.getFormat().isEmpty()
                        && subtitleItem.getFormat().equals("srt")
                        && subtitleItem.getFlag() != null && subtitleItem.getFlag().equals("1")
                        && subtitleItem.getFileId() != null) {
                    String subName = subtitleItem.getName();
                    String subLang = subtitleItem.getLanguage();
                    String subLink = subtitleItem.getUrl();
                    String subId = subtitleItem.getId();
                    mmm.add(new SubtitleItem(subId, subLang, subName, subLink));
                    mmm.add(subtitleItem);
                }
            }
        }

        // The names array is filled in list order, so a dialog position and a list index refer to
        // the same item.
        String[] filename = new String[mmm.size()];
        for (int u1 = 0; u1 < mmm.size(); u1++) {
            filename[u1] = ((SubtitleItem) mmm.get(u1)).getName();
        }
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        dialog.setTitle(R.string.select_subs);
        dialog.setCancelable(true);
        // The same list object is handed to the click listener, so the tapped position indexes
        // into the items just shown.
        dialog.setItems(filename, new ChoiceClickListener(0, this, mmm));
        dialog.show();
    }

    public SubtitleCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onStart() {
    }


    @Override
    public final void onSubscribe(Subscription results) {
    }


    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(Throwable envInfo) {
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }

}
