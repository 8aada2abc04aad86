/*
 * Handles clicks from settings controls by a kind number fixed at construction, acting on the held
 * SettingsActivity. Kind 0 opens a WebDialog on a fixed page, and kind 1 shows the clear_mylist
 * dialog. Every other kind shows seven labels from "10f" to "30f" in an AlertDialog, whose choice
 * goes to SourceOptionClickListener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.slider.sum.SourceOptionClickListener;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.DialogDismissListener2;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.settings.SettingsActivity;

import web.WebDialog;

import java.util.ArrayList;
import java.util.Objects;

public final class SettingsFpsClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsFpsClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingsActivity settings3 = (SettingsActivity) this.activity;
                int n = SettingsActivity.requestCode;
                settings3.getClass();
                // A new WebDialog is made per click, so every click opens a separate dialog.
                WebDialog dialog = new WebDialog(settings3, "https://streaming-app.example/suportevip/");
                dialog.show();
                break;
            }
            case 1: {
                SettingsActivity settings2 = (SettingsActivity) this.activity;
                int n = SettingsActivity.requestCode;
                settings2.getClass();
                Dialog dialog = new Dialog(settings2);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // The window is checked non-null before it is passed on to obtain the layout
                // params.
                WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, window);
                tx.a(dialog, layoutParams);
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                View no_button2 = dialog.findViewById(R.id.bt_getcode);
                // The layout matches the dialog in SettingsDialogClickListener, but here
                // bt_getcode gets ActionClickListener of kind 8 and bt_close gets
                // DialogDismissListener2 of kind 14.
                no_button2.setOnClickListener(new ActionClickListener(8, settings2, dialog));
                View dismissBtn2 = dialog.findViewById(R.id.bt_close);
                dismissBtn2.setOnClickListener(new DialogDismissListener2(dialog, 14));
                dialog.show();
                // Applied after show, so the WRAP_CONTENT sizes reach the shown window.
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            default: {
                SettingsActivity settings = (SettingsActivity) this.activity;
                int n = SettingsActivity.requestCode;
                settings.getClass();
                // setup the alert builder
                ArrayList<String> selectFps = new ArrayList<>();
                // The seven labels go in ascending order, and SourceOptionClickListener gets this
                // same list, so index 0 is "10f" and index 6 is "30f".
                selectFps.add("10f");
                selectFps.add("12f");
                selectFps.add("14f");
                selectFps.add("16f");
                selectFps.add("20f");
                selectFps.add("24f");
                selectFps.add("30f");
                final String[] listItemsModel = new String[selectFps.size()];
                for (int jj = 0; jj < selectFps.size(); jj++) {
                    listItemsModel[jj] = String.valueOf(selectFps.get(jj));
                }

                AlertDialog.Builder builder3 = new AlertDialog.Builder(settings, R.style.MyAlertDialogTheme);
                builder3.setTitle(R.string.fonts_size);
                builder3.setCancelable(true); //set cancelable
                // SourceOptionClickListener of kind 1 receives the activity and the list the items
                // were copied from.
                builder3.setItems(listItemsModel, new SourceOptionClickListener(settings, selectFps, 1));
                builder3.show();
                break;
            }
        }
    }
}
