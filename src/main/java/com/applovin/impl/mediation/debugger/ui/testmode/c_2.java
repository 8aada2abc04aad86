/*
 * Dispatches a click by kind to a screen action: forwarding the tap to another view, closing a
 * dialog, or sending the registration form. The owner is cast per kind, so it must be the type
 * that kind expects. Every kind without its own case opens the payment dialog from the clicked
 * view's context.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.auth.RegisterResponseHandler;
import app.filter.GenresFragment;
import app.streams.CastDialogController;

import com.jalvobex.ui.register.RegisterActivity;

import payment.PaymentDialog;

import schedulers.ResponseMapper;

import ui.player.TrackSelectionDialog;

/**
 * The app's merged click-listener lambdas that the shrinker placed in this package.
 * Kind 3: CastDialogController slide, the footer opens the item as its overlay does.
 * Kind 4: GenresFragment.filterButton, opens the sort spinner.
 * Kinds 7, 8: DownloadClickListener and HistorySubscriber, "go pro" opens the payment page.
 * Kind 10: TrackSelectionDialog, the cancel button closes the dialog.
 * Kind 11: RegisterActivity.registerButton, registers the account (POST register).
 */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public c_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((CastDialogController.CastDialogHandler) this.owner).binding.overlayFrame.performClick();
                return;
            case 4:
                ((GenresFragment) this.owner).binding.spinner.performClick();
                return;
            case 10:
                ((TrackSelectionDialog) this.owner).dismiss();
                return;
            case 11: {
                RegisterActivity activity = (RegisterActivity) this.owner;
                // When validation fails nothing is sent and the button stays visible, so the user
                // can correct the form and tap again.
                if (activity.validation.validate()) {
                    String name = activity.binding.nameInput.getEditText().getText().toString();
                    String email = activity.binding.emailInput.getEditText().getText().toString();
                    String password = activity.binding.passwordInput.getEditText().getText().toString();
                    // Hiding the button before the request starts leaves no way to tap it again
                    // while the call runs, and the progress bar takes its place.
                    activity.binding.registerButton.setVisibility(View.GONE);
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    // The request is built from the three field values read above, subscribed on
                    // ResponseMapper.io and handed to RegisterResponseHandler, which receives the
                    // activity so it can act on the answer.
                    android.support.v4.media.session.e.e(activity.sessionManager.api.register(name, email, password)
                            .subscribeOn(ResponseMapper.io)).subscribe(new RegisterResponseHandler(activity));
                }
                return;
            }
            default:
                new PaymentDialog(view.getContext(), "https://pay.example/public/pagamento").show();
                return;
        }
    }
}
