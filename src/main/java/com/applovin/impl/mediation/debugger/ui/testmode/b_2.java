/*
 * Turns one click into one of several screen actions, picked by kind, so a single listener class
 * can serve views on many screens. The constructor stores the owner untouched, and onClick casts
 * it to whatever type the chosen kind needs. Kinds without their own case, including 1 and 8, all
 * open the payment dialog.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.filter.GenresTabFragment;
import app.streams.CastDialogController;

import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.register.RegisterActivity;

import payment.PaymentDialog;

/**
 * The app's merged click-listener lambdas that the shrinker placed in this package.
 * Kinds 1, 8: PlayerOptionClickListener and ActionClickListener, "go pro" opens the payment page.
 * Kind 4: CastDialogController slide, the content area plays or opens the item as its title does.
 * Kind 5: ObserverDispatcher, GenresTabFragment.container opens the genre spinner.
 * Kind 6: LoginActivity.actionButton, opens the register screen.
 */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    /**
     * Must match the type its kind casts to, or onClick fails with ClassCastException; the default
     * branch never reads it.
     */
    public final Object owner;

    public b_2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                ((CastDialogController.CastDialogHandler) this.owner).binding.titleText.performClick();
                return;
            case 5:
                ((GenresTabFragment) this.owner).binding.genreSpinner.performClick();
                return;
            case 6: {
                Activity activity = (Activity) this.owner;
                // The activity is both the start context and the caller, and it is not finished,
                // so it stays open underneath.
                LoginActivity.startActivityLogged(activity, new Intent(activity, RegisterActivity.class));
                return;
            }
            default:
                new PaymentDialog(view.getContext(), "https://pay.example/public/pagamento").show();
                return;
        }
    }
}
