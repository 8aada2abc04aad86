/*
 * Dispatches clicks from settings controls by a kind number fixed at construction, acting on the
 * held SettingsActivity. Kind 0 moves to the first-launch configuration screen and finishes
 * settings, and kind 1 opens the login screen while settings stays open. Kind 2 shows the
 * clear_mylist dialog, and every other kind offers a list of aspect-ratio strings in an
 * AlertDialog. Activities are started through startActivityLogged, which logs before each start.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.ui.handlers.ActionClickListener3;
import app.ui.handlers.DismissDialogClickListener;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.splash.ConfiigurationFirstLaunch;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Objects;

public final class SettingsDialogClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select their own branches; any other value selects the aspect-ratio list.
     */
    public final int kind;
    public final SettingsActivity activity;

    public SettingsDialogClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingsActivity settings = (SettingsActivity) this.activity;
                final int n = SettingsActivity.requestCode;
                settings.getClass();
                Intent intent = new Intent(settings, ConfiigurationFirstLaunch.class);
                startActivityLogged(settings, intent);
                // finish runs after the start call, so settings leaves the back stack and back
                // from the configuration screen does not return here.
                settings.finish();
                break;
            }
            case 1: {
                SettingsActivity settings4 = (SettingsActivity) this.activity;
                int n = SettingsActivity.requestCode;
                settings4.getClass();
                // Settings is not finished here, so back from login returns to it.
                startActivityLogged(settings4, new Intent(settings4, LoginActivity.class));
                break;
            }
            case 2: {
                SettingsActivity settings2 = (SettingsActivity) this.activity;
                final int n = SettingsActivity.requestCode;
                settings2.getClass();
                Dialog dialog = new Dialog(settings2);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // Stops with a NullPointerException when the dialog has no window, before the
                // background is touched.
                Objects.requireNonNull(window);

                // A transparent window background lets only the layout's own drawing show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                tx.a(dialog, layoutParams);

                // The dialog takes the size of its content in both directions.
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                View no_button = dialog.findViewById(R.id.bt_getcode);
                // bt_getcode gets an ActionClickListener3 of kind 5 holding the activity and this
                // dialog, and bt_close gets a DismissDialogClickListener of kind 12 holding only
                // the dialog.
                no_button.setOnClickListener(new ActionClickListener3(5, settings2, dialog));
                View dismissBtn = dialog.findViewById(R.id.bt_close);
                dismissBtn.setOnClickListener(new DismissDialogClickListener(dialog, 12));
                dialog.show();
                // The WRAP_CONTENT sizes take effect only when setAttributes passes the params to
                // the window, which here happens after show.
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            default: {
                SettingsActivity settings3 = (SettingsActivity) this.activity;
                final int n = SettingsActivity.requestCode;
                settings3.getClass();
                // setup the alert builder
                ArrayList<String> selectedItems = new ArrayList<>();
                // The entries are added in a fixed order, so a picked index maps as 0
                // player_default, 1 player_43, 2 player_169, 3 player_fullscreen and 4
                // player_room.
                selectedItems.add(settings3.getString(R.string.player_default));
                selectedItems.add(settings3.getString(R.string.player_43));
                selectedItems.add(settings3.getString(R.string.player_169));
                selectedItems.add(settings3.getString(R.string.player_fullscreen));
                selectedItems.add(settings3.getString(R.string.player_room));
                // setItems takes an array, so the list is copied in the same order and array index
                // and list index agree.
                final String[] listItemsModel = new String[selectedItems.size()];
                for (int jj = 0; jj < selectedItems.size(); jj++) {
                    listItemsModel[jj] = String.valueOf(selectedItems.get(jj));
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(settings3, R.style.MyAlertDialogTheme);
                builder2.setTitle(settings3.getString(R.string.aspect_ratio));
                builder2.setCancelable(true); //set cancelable
                // SettingsChoiceListener of kind 0 receives this same list and the activity, so
                // the picked index refers to an entry of that list.
                builder2.setItems(listItemsModel, new SettingsChoiceListener(selectedItems, 0, settings3));
                builder2.show();
                break;
            }
        }
    }

    // Logs the call for the SafeDK SDK, then starts the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
