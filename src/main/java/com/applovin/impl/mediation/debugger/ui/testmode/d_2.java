/*
 * Maps each kind to one click action across the app's screens, with the owner cast to the type
 * that kind needs. Several kinds share a branch: 9 and 14 both return to login, 11 and 15 both
 * open the payment dialog, and every kind without a case, such as 1, presses back on an activity
 * owner. Kind 13 is the only branch here that starts a request itself, and its answer comes back
 * through LiveData observed on the activity.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.filter.GenresFragment;
import app.filter.NetworksFilterFragment;
import app.streams.CastDialogController;
import app.ui.handlers.LiveDataObserver;

import auth.LiveDataCallback;

import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.profile.EditProfileActivity;
import com.jalvobex.ui.splash.SplashActivity;

import payment.PaymentDialog;

import repository.AuthRepository;

import ui.listeners.ViewClickHandler;
import ui.player.TrackSelectionDialog;

/**
 * The app's merged click-listener lambdas that the shrinker placed in this package.
 * Kind 1: UserDevicesManagement.actionButton, continues as the back key does.
 * Kind 5: CastDialogController slide, the "my list" label toggles the list icon.
 * Kind 6: GenresFragment.container, opens the genre spinner.
 * Kind 7: SearchScreenBindingBase, NetworksFilterFragment.container opens the network spinner.
 * Kind 8: LoginActivity.submitButton, signs in with the form (POST login).
 * Kind 9: LiveDataDispatcher, the password-updated dialog goes back to the login screen.
 * Kind 10: MovieDetailsDataObserver, the resume row plays the movie as the header does.
 * Kinds 11, 15: MovieClickObserver and EpisodeAdapter, "go pro" opens the payment page.
 * Kind 12: TrackSelectionDialog, the OK button applies the selection and closes.
 * Kind 13: EditProfileActivity.updateButton, saves name, email and password (PUT account/update).
 * Kind 14: RegisterActivity.loginButton, goes to the login screen.
 * Kind 16: SerieDetailsObserver, the series details back image closes the screen.
 * Kind 17: SplashActivity.footerLayout, checks the connection again.
 */
public final class d_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public d_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5:
                ((CastDialogController.CastDialogHandler) this.owner).binding.thumbnailImage.performClick();
                return;
            case 6:
                ((GenresFragment) this.owner).binding.genreSpinner.performClick();
                return;
            case 7:
                ((NetworksFilterFragment) this.owner).binding.genreSpinner.performClick();
                return;
            case 8:
                // Hands the same owner and view to ViewClickHandler with kind 6; this class adds
                // nothing of its own for kind 8.
                new ViewClickHandler(this.owner, 6).onClick(view);
                return;
            case 9:
            case 14: {
                Activity activity = (Activity) this.owner;
                LoginActivity.startActivityLogged(activity, new Intent(activity, LoginActivity.class));
                // Finishing after the start removes the current screen from the back stack, so
                // back from login does not return here.
                activity.finish();
                return;
            }
            case 10:
                ((MovieDetailsActivity) this.owner).binding.linearHeader.performClick();
                return;
            case 11:
            case 15:
                new PaymentDialog(view.getContext(), "https://pay.example/public/pagamento").show();
                return;
            case 12: {
                TrackSelectionDialog dialog = (TrackSelectionDialog) this.owner;
                // The dialog's own listener is called as if its positive button were pressed,
                // while the dialog is still showing, and only then is it dismissed.
                dialog.clickListener.onClick(dialog.getDialog(), DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
                return;
            }
            case 13: {
                EditProfileActivity activity = (EditProfileActivity) this.owner;
                if (activity.validation.validate()) {
                    String name = activity.binding.nameInput.getText().toString();
                    String email = activity.binding.emailInput.getText().toString();
                    String password = activity.binding.passwordLayout.getEditText().getText().toString();
                    AuthRepository repository = activity.loginViewModel.authRepository;
                    MutableLiveData result = new MutableLiveData<>();
                    // An empty password field picks the request that sends only name and email;
                    // any text, even a single space, goes through the request that includes a
                    // password.
                    if (password.isEmpty()) {
                        repository.api.updateAccount(name, email).enqueue(new LiveDataCallback(result));
                    } else {
                        repository.api.updateAccountWithPassword(name, email, password).enqueue(new LiveDataCallback(result));
                    }
                    // The observer is tied to the activity's lifecycle, so the result posted by
                    // LiveDataCallback is delivered only while the activity is at least started,
                    // and the observer is dropped when the activity is destroyed.
                    result.observe(activity, new LiveDataObserver(activity, 9));
                }
                return;
            }
            case 17:
                ((SplashActivity) this.owner).checkConnection();
                return;
            default:
                ((Activity) this.owner).onBackPressed();
                return;
        }
    }
}
