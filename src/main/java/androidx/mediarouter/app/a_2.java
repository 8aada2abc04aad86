/*
 * Gives each of several screens' click handlers one listener class holding an owner and a kind.
 * onClick switches on kind and casts the owner to what that branch needs, so a kind must be built
 * with a matching owner. Some branches ignore the owner and use only the clicked view.
 */
package androidx.mediarouter.app;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.filter.GenresFragment;
import app.filter.LiveDataDispatcher;
import app.listeners.AddDownloadDialog;

import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.login.PasswordForget;

import payment.PaymentDialog;

import repository.MovieListCallback;

/**
 * The app's merged click-listener lambdas that the shrinker placed in this package.
 * Kind 2: ScreenObserver, the anime details back button (closes the screen).
 * Kind 3: DialogShowListener, the add-download dialog's negative button (dismisses it).
 * Kind 4: CastDialogController.showSubscribeDialog, "go pro" (opens the payment page).
 * Kind 5: GenresFragment (GenresFragment.2), the filter button (opens the sort spinner).
 * Kind 6: LoginActivity.titleText, opens the password-reset screen.
 * Kind 7: PasswordForget.submitButton, sends the password-reset email (POST password/email).
 * Kind 8: MovieDetailsDataObserver, the movie details back button (closes the screen).
 * Kind 9: SplashActivity's sniffer dialog close button (closes the app).
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public a_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 2 and 8 have no case of their own and reach the default back-press path.
        switch (this.kind) {
            case 3:
                ((AddDownloadDialog) this.owner).dialog.dismiss();
                return;
            // Uses the clicked view's context, not the owner, so this branch works with any owner.
            case 4:
                new PaymentDialog(view.getContext(), "https://pay.example/public/pagamento").show();
                return;
            // A programmatic click on the spinner opens its list as a user tap would.
            case 5:
                ((GenresFragment) this.owner).binding.genreSpinner.performClick();
                return;
            case 6: {
                Activity activity = (Activity) this.owner;
                // The owner only needs to be an Activity here; it serves both as the start point
                // and as the intent's context.
                LoginActivity.startActivityLogged(activity, new android.content.Intent(activity, PasswordForget.class));
                return;
            }
            case 7: {
                PasswordForget activity = (PasswordForget) this.owner;
                // Nothing is sent when validation fails; the validator is expected to show its own
                // errors.
                if (activity.validator.validate()) {
                    // The email is read at click time, so edits made after a failed validation are
                    // used on the next click.
                    String email = activity.binding.firstInputLayout.getEditText().getText().toString();
                    // The message is hidden and the status view shown before the request leaves,
                    // so the user sees progress at once.
                    activity.binding.messageView.setVisibility(View.GONE);
                    activity.binding.statusView.setVisibility(View.VISIBLE);
                    // MovieListCallback fills this LiveData when the call completes, which turns
                    // Retrofit's callback into an observable result.
                    MutableLiveData result = new MutableLiveData<>();
                    activity.loginViewModel.authRepository.api.sendPasswordResetEmail(email).enqueue(new MovieListCallback(result));
                    // The observer is bound to the activity's lifecycle, so a reply after the
                    // screen is destroyed is not delivered to it.
                    result.observe(activity, new LiveDataDispatcher(activity, 5));
                }
                return;
            }
            // finishAffinity closes every activity of this task, not just the owner.
            case 9:
                ((Activity) this.owner).finishAffinity();
                return;
            // Kinds 2, 8 and any other unlisted kind treat the owner as an Activity and simulate a
            // back press.
            default:
                ((Activity) this.owner).onBackPressed();
                return;
        }
    }
}
