/*
 * Routes each click to one of many actions chosen by an integer kind fixed at construction,
 * casting the stored target to the type that kind expects. Different kinds open a payment dialog,
 * toggle an expandable row, launch the system document picker, open a spinner, validate and submit
 * a login, return to the login screen, or forward the click to a static helper. The two static
 * helpers write a log entry and skip the launch when the intent is null. A target that does not
 * match its kind fails with ClassCastException only when clicked.
 */
package ui.listeners;

import app.ui.handlers.SeriesScreenHost;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.activity.e;

import app.databinding.ExpandableItemBinding;

import auth.LoginObserver;

import com.chartboost.sdk.impl.e6_2;
import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.jalvobex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.login.PasswordForget;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.common.AutocompleteOption;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.utils.view.AutocompleteOptionsAdapter;
import com.safedk.android.utils.Logger;
import com.zenvovel.ads.u2_2;

import app.filepicker.PickerConfig;

import app.filter.GenresFragment;
import app.filter.GenresTabFragment;

import app.player.MoviesListAdapter;
import app.player.AdPlayerHost;

import net.cachapa.expandablelayout.ExpandableLayout;

import payment.PaymentDialog;

import schedulers.ResponseMapper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    /**
     * Values 0 to 14 have their own branch; every other value falls to the default, which expects
     * a u2_2 target.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                e6_2.a((e6_2) target, view);
                return;
            case 1:
                // Kinds 1, 9 and 10 open the same fixed payment page and differ only in where the
                // context is taken from.
                SeriesScreenHost.SeriesScreenRef viewHolder = (SeriesScreenHost.SeriesScreenRef) target;
                new PaymentDialog(viewHolder.host().context,  "https://pay.example/public/pagamento").show();
                return;
            case 2:
                ExpandableItemBinding binding =  (ExpandableItemBinding) target;
                ExpandableLayout layout = binding.expandableLayout;
                // Field h holds the layout's state; 2 and 3 count as expanded, so a click
                // collapses it, while any other value makes it expand.
                int state = layout.h;
                boolean expanded = true;
                if (state != 2 && state != 3) {
                    expanded = false;
                }
                if (expanded) {
                    layout.a(false);
                } else {
                    layout.a(true);
                }
                // The header's flag is inverted from its own previous value rather than read from
                // the layout's state.
                ExpansionHeader header =  binding.header;
                header.setExpanded(!header.expanded, true);
                return;
            case 3:
                FileManagerDialog dialog = (FileManagerDialog) target;
                PickerConfig coordinate = dialog.viewModel.config;
                // The suffix becomes the MIME type; when null, opening accepts any type and
                // creating uses a generic binary type.
                String str = coordinate.fileSuffix;
                int mode2 = coordinate.accessMode;
                Intent intent = null;
                int code;
                // mode 0 opens a file, 1 picks a directory, 2 creates a file
                if (mode2 == 0) {
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    if (str == null) {
                        str = "*/*";
                    }
                    intent.setType(str);
                    // Request codes 2, 3 and 1 come back with the result and tell the open, tree
                    // and create flows apart.
                    code = 2;
                } else if (mode2 == 1) {
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    code = 3;
                } else if (mode2 != 2 || !dialog.canCreate()) {
                    return;
                } else {
                    intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    if (str == null) {
                        str = "application/octet-stream";
                    }
                    intent.setType(str);
                    // The name typed in the dialog becomes the suggested title of the new
                    // document.
                    intent.putExtra("android.intent.extra.TITLE", dialog.binding.nameInput.getText().toString());
                    code = 1;
                }
                // read, write and persistable URI permission grants
                intent.setFlags(67);
                try {
                    // When no app can handle the intent, ActivityNotFoundException is caught and a
                    // short snackbar (-1 is the short length) tells the user no file manager was
                    // found.
                    safeStartActivityForResult(dialog, intent, code);
                } catch (ActivityNotFoundException exception) {
                    Snackbar.make(dialog.binding.rootLayout, R.string.system_file_manager_not_found, -1).show();
                }
                return;
            case 4:
                GenresFragment imageViewModel = (GenresFragment) target;
                imageViewModel.binding.spinner.performClick();
                return;
            case 5:
                GenresTabFragment viewModel = (GenresTabFragment) target;
                viewModel.binding.spinner.performClick();
                return;
            case 6:
                LoginActivity activity = (LoginActivity) target;
                String username = activity.binding.emailLayout.getEditText().getText().toString();
                String password = activity.binding.passwordLayout.getEditText().getText().toString();
                // Errors left from an earlier attempt are cleared before validating, so only this
                // attempt's errors appear.
                activity.binding.emailLayout.setError(null);
                activity.binding.passwordLayout.setError(null);
                activity.validator.clear();
                if (activity.validator.validate()) {
                    // The keyboard is hidden only when a view holds focus, because its window
                    // token is needed for that call.
                    View focusedView = activity.getCurrentFocus();
                    if (focusedView != null) {
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(),0);
                    }
                    // The email field is hidden and the loading bar shown before the request; its
                    // outcome goes to a LoginObserver built for this activity.
                    activity.binding.emailLayout.setVisibility(View.GONE);
                    activity.binding.loadingBar.setVisibility(View.VISIBLE);
                    activity.authRepository.api.login(username,password).h(ResponseMapper.mapper).f(AndroidSchedulers.mainThread()).d(new LoginObserver(activity));
                }
                return;
            case 7:
                PasswordForget forget = (PasswordForget) target;
                // Starts the login screen, then finishes this one so it leaves the back stack.
                safeStartActivity(forget, new Intent(forget, LoginActivity.class));
                forget.finish();
                return;
            case 8:
                MovieDetailsActivity detailsActivity = (MovieDetailsActivity) target;
                // Email and name are URI-encoded before going into the payment URL's query, so
                // characters such as & or = in them stay inside their parameter values.
                String email = Uri.encode(detailsActivity.binding.emailInput.getText().toString());
                String name = Uri.encode(detailsActivity.binding.nameInput.getText().toString());
                String url = e.j("https://pay.example/public/pagamento?email=", email, "&name=", name);
                new PaymentDialog(detailsActivity, url).show();
                return;
            case 9:
                AdPlayerHost.AdPlayerItem viewHolder2 = (AdPlayerHost.AdPlayerItem) target;
                new PaymentDialog(viewHolder2.adapter.context,"https://pay.example/public/pagamento").show();
                return;
            case 10:
                MoviesListAdapter.MovieHolder viewHolder3 = (MoviesListAdapter.MovieHolder) target;
                new PaymentDialog(viewHolder3.adapter.context,  "https://pay.example/public/pagamento").show();
                return;
            case 11:
                // Kinds 11 to 14 and the default only pass the target and the clicked view to a
                // static method.
                OtpLoginFragment.u((OtpLoginFragment) target, view);
                return;
            case 12:
                OtpPhoneFragment.v((OtpPhoneFragment) target, view);
                return;
            case 13:
                PayPalAddCardHeader.b((PayPalAddCardHeader) target, view);
                return;
            case 14:
                AutocompleteOptionsAdapter.a((AutocompleteOption) target, view);
                return;
            default:
                u2_2.b((u2_2) target, view);
    }
    }
    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Writes a log entry, then launches for a result; a null intent is skipped, so no result comes
     * back.
     */
    public static void safeStartActivityForResult(ComponentActivity componentActivity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        componentActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Like the method above but without a request code: logs, then starts the activity unless the
     * intent is null.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
