/*
 * Handles clicks from settings controls with one listener type, picking the action from the kind
 * number given at construction and acting on the SettingsActivity it holds. Kind 0 copies the
 * activity's signature to the clipboard, and kind 1 starts a settings request through one of two
 * API clients. Kind 2 opens the clear_cache dialog, and any other kind goes back with a custom
 * transition. A view that needs a different action needs an instance built with a different kind.
 */
package app.ui.listeners;

import app.util.DialogAnimator;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.ui.ViewUtils;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.manager.SettingsManager;
import com.jalvobex.ui.settings.SettingsActivity;

import repository.SplashLayoutBinding;
import app.ui.handlers.ClickDispatcher;

public final class SettingsActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own actions, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    public final SettingsActivity activity;

    public SettingsActionClickListener(SettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SettingsActivity settings2 = (SettingsActivity) this.activity;
                int n = SettingsActivity.requestCode;
                Context applicationContext = settings2.getApplicationContext();
                String clipboardThis = settings2.signature;
                // settingsManager supplies the app name for the clip's label, so an app name X
                // gives the label "X Signature", while the clip text is the signature itself.
                SettingsManager settings3 = settings2.settingsManager;
                MutableLiveData<String> liveData = ViewUtils.liveData;
                ((ClipboardManager) applicationContext.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText(settings3.getSettings().getAppName() + " Signature", clipboardThis));
                Toast.makeText(applicationContext, "Signature copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) this.activity;
                SplashLayoutBinding binding = activity.splashLayoutBinding;
                // API mode 1 sends the alternate API key to the secondary client, and any other
                // mode value sends apiKey to the primary client. Both chains are passed
                // Schedulers.io() and then AndroidSchedulers.mainThread(), and both end in a
                // StatusObserver for this activity, so either answer is handled the same way.
                if (binding.settingsManager.getSettings().getApiMode() == 1) {
                    binding.secondaryApi.getSettings(binding.settingsManager.getSettings().getAlternateApiKey()).h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new SettingsActivity.StatusObserver(activity));
                } else {
                    binding.primaryApi.getSettings(binding.settingsManager.getSettings().apiKey).h(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).d(new SettingsActivity.StatusObserver(activity));
                }
                break;
            }
            case 2: {
                SettingsActivity settings = (SettingsActivity) this.activity;
                final int n = SettingsActivity.requestCode;
                settings.getClass();

                // The dialog is built anew on each click; requestWindowFeature(1) is
                // Window.FEATURE_NO_TITLE, so the layout's own views make up the whole dialog.
                Dialog dialog = new Dialog(settings);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.clear_cache);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
                tx.a(dialog, layoutParams);
                // Both sizes are set to WRAP_CONTENT before the params reach DialogAnimator, so
                // the dialog takes the size of its content.
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // bt_getcode gets a ClickDispatcher of kind 13 that holds both the activity and
                // this dialog.
                View no_button = dialog.findViewById(R.id.bt_getcode);
                no_button.setOnClickListener(new ClickDispatcher(13, settings, dialog));
                View dismissBtn = dialog.findViewById(R.id.bt_close);
                // Unlike the other dialog branches in these listeners, this one never calls show
                // or setAttributes itself; it hands the dialog, 20, the close button and the
                // params to DialogAnimator.showDialogWithClick.
                DialogAnimator.showDialogWithClick(dialog, 20, dismissBtn, layoutParams);
                break;
            }
            default: {
                SettingsActivity settings = (SettingsActivity) this.activity;
                int n = SettingsActivity.requestCode;
                // The back step comes first and the transition is overridden after it, so the
                // split animations apply to the navigation just started.
                settings.onBackPressed();
                settings.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
            }
        }
    }
}
