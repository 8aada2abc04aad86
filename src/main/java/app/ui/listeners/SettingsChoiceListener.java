/*
 * Handles a choice in a settings list dialog. Kind 0 saves the picked player aspect ratio and any
 * other kind saves the default subtitle language. The matching label is then refreshed and the
 * dialog closed.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.jalvobex.R;
import com.jalvobex.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

public final class SettingsChoiceListener implements android.content.DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick and so how target is cast: SettingsActivity for 0,
     * LanguagesCallback otherwise.
     */
    public final int kind;
    public final Object target;
    /**
     * Must list choices in the dialog's order, since the clicked index is used directly as the
     * list position.
     */
    public final List items;

    public SettingsChoiceListener(List items, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                {
                    final ArrayList items = (ArrayList) this.items;
                    final SettingsActivity activity = (SettingsActivity) this.target;
                    SharedPreferences.Editor editIndex = activity.editor;
                    final int position = which;
                    editIndex.putString("player_aspect_ratio", (String) items.get(position)).apply();
                    SharedPreferences prefs = activity.preferences;

                    prefs.getString("player_aspect_ratio", "default");

                    // apply writes to disk later but updates the in-memory preferences at once, so
                    // this read already returns the new choice.
                    prefs = activity.preferences;
                    activity.binding.currentAspectRatio.setText(String.format(activity.getString(R.string.current_aspect_ratio), prefs.getString("player_aspect_ratio", "default")));
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    // The activity is taken from the callback's val$c field.
                    final SettingsActivity activity = ((SettingsActivity.LanguagesCallback) this.target).val$c;
                    final List items = this.items;
                    final int position = which;
                    // String.valueOf stores non-string items by their text form, and a null item
                    // as the text null.
                    activity.editor.putString("subs_default_lang", String.valueOf(items.get(position))).apply();
                    SharedPreferences prefs2 = activity.preferences;

                    prefs2.getString("subs_default_lang", "English");

                    prefs2 = activity.preferences;
                    activity.binding.currentDefaultLang.setText(String.format(activity.getString(R.string.current_default_lang2), prefs2.getString("subs_default_lang", "English")));
                    dialog.dismiss();
                    return;
                }
        }
    }
}
