/*
 * Builds and shows the app's dialogs, each from its own layout, plus a few thin wrappers and two
 * toast helpers. Every dialog method follows the same sequence: create a Dialog on the given
 * context, drop the title bar, inflate the layout, set whether it can be cancelled, prepare
 * WindowManager.LayoutParams with width and height forced to WRAP_CONTENT, attach click listeners
 * to buttons found by id, then show it. The params reach the window only after show(), or through
 * DialogAnimator for the two dialogs it shows. No state is kept between calls, and each call
 * builds a fresh dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.register.RegisterActivity;

import app.favourites.DismissClickListener;
import app.slider.sum.MultiActionClickListener;
import app.ui.handlers.DialogCancelListener;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.DialogDismissListener2;
import app.ui.handlers.DismissDialogClickListener;
import app.util.DialogAnimator;
import util.SupportClickListener;

/**
 * All members are static and the class has no fields.
 */
public final class ActivityUtils {
    public static void showLoginErrorDialog(@NonNull AppCompatActivity activity) {
        Dialog dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView, because Android throws an
        // AndroidRuntimeException if a window feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_login);
        // A cancelable dialog also closes on the back key, not only through its buttons.
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
        tx.a(dialog, layoutParams);
        // Width and height are set after tx.a, so WRAP_CONTENT replaces whatever those two fields
        // held before.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The findViewById results are used without a null check, so dialog_error_login must
        // contain bt_getcode, bt_close and bt_support, or this line throws NullPointerException.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogClickListener(dialog, 16));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 18));
        dialog.findViewById(R.id.bt_support).setOnClickListener(new SupportClickListener(activity, 0));

        dialog.show();
        // Window.setAttributes copies the params, so changing layoutParams after this line has no
        // effect unless it is set again.
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Uses the same layout as the login error dialog, but adds a transparent window background and
     * the caller's text in R.id.message, starts from fresh LayoutParams, and puts different
     * listeners on the same three buttons.
     */
    public static void showRegisterErrorDialog(@NonNull RegisterActivity activity, String str) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_error_login);
        dialog.setCancelable(true);

        // Clears the window's default background so only the layout's own views are drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.message)).setText(str);

        // Starts from a default LayoutParams object rather than from the a_2.e result the other
        // dialogs here use.
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        tx.a(dialog, attributes);
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener(dialog, 10));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 17));
        dialog.findViewById(R.id.bt_support).setOnClickListener(new SupportClickListener(activity, 1));

        dialog.show();
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * Puts msg into R.id.download_message; a null msg leaves the text empty, since
     * TextView.setText treats null as empty text.
     */
    public static void showNoDownloadDialog(@NonNull Context activity, String msg) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_download);
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
        tx.a(dialog, layoutParams);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView textView = dialog.findViewById(R.id.download_message);
        textView.setText(msg);

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog, 18));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog, 18));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * This method neither calls show() nor applies layoutParams itself;
     * DialogAnimator.showDialogWithClick receives the dialog, the close button and the params, so
     * the dialog appears only through that call.
     */
    public static void showNoStreamDialog(@NonNull Context activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_stream);
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
        tx.a(dialog, layoutParams);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogCancelListener(dialog, 16));
        DialogAnimator.showDialogWithClick(dialog, 25, dialog.findViewById(R.id.bt_close), layoutParams);
    }

    /**
     * Built the same way as showNoStreamDialog, but with its own layout, listeners on both
     * buttons, and a direct show().
     */
    public static void showNoStreamEpisodeDialog(@NonNull Context activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_no_stream_episode);
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
        tx.a(dialog, layoutParams);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogClickListener(dialog, 18));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 19));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Only one button gets a listener, so dialog_no_trailer needs only a bt_close view.
     */
    public static void showNoTrailerDialog(@NonNull Context activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_trailer);
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
        tx.a(dialog, layoutParams);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 9));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    public static void showPremiumDialog(@NonNull Context activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_premuim);
        // The back key cannot close this dialog, so for the user the buttons wired below are the
        // way out.
        dialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
        tx.a(dialog, layoutParams);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogCancelListener(dialog, 17));
        DialogAnimator.showDialogWithClick(dialog, 26, dialog.findViewById(R.id.bt_close), layoutParams);
    }

    public static void showWifiDialog(@NonNull Context activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about_wifi);
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = androidx.concurrent.futures.a_2.e(0, dialog.getWindow());
        tx.a(dialog, layoutParams);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // MultiActionClickListener receives both the context and the dialog; the other listeners
        // here get only one of the two.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MultiActionClickListener(7, activity, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 11));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Behaves exactly like showPremiumDialog under another name.
     */
    public static void showPremiumRequired(@NonNull Context activity) {
        showPremiumDialog(activity);
    }

    /**
     * Same as showNoDownloadDialog, so msg ends up in that dialog's download_message view.
     */
    public static void showMessage(@NonNull Context activity, String msg) {
        showNoDownloadDialog(activity, msg);
    }

    /**
     * Overloads are chosen at compile time: a RegisterActivity with a message gets the register
     * error dialog, while a bare Context gets a toast with the R.string.error text.
     */
    public static void showError(@NonNull RegisterActivity activity, String str) {
        showRegisterErrorDialog(activity, str);
    }

    public static void showError(@NonNull Context context) {
        ViewUtils.showToast(context, context.getString(R.string.error));
    }

    public static void showNoStreams(@NonNull Context activity) {
        showNoStreamDialog(activity);
    }

    public static void showToast(@NonNull Context context, String message) {
        ViewUtils.showToast(context, message);
    }
}
