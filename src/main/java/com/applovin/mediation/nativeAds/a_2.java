/*
 * Handles a click by kind on a login, profile or genre screen, casting the owner to the type that
 * kind needs. Kinds without their own case, 9 included, send the user to login and close the owner
 * activity.
 */
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import app.filter.GenresFragment2;

import com.jalvobex.ui.login.LoginActivity;
import com.jalvobex.ui.profile.EditProfileActivity;

import payment.PaymentDialog;

/**
 * The app's merged click-listener lambdas that the shrinker placed in this package.
 * Kind 5: ScreenObserver, GenresFragment2.container opens the genre spinner.
 * Kind 6: LoginActivity.passwordLayout, clears the password error.
 * Kind 7: MovieClickObserver, "go pro" opens the payment page.
 * Kind 8: EditProfileActivity.avatarButton, picks an image (handled in onActivityResult).
 * Kind 9: RegistrationSucess.continueButton, goes to the login screen, which resumes the session.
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
        switch (this.kind) {
            case 5:
                ((GenresFragment2) this.owner).binding.genreSpinner.performClick();
                return;
            case 6:
                ((LoginActivity) this.owner).binding.passwordLayout.setError(null);
                return;
            case 7:
                // Opened from the clicked view's context, so this kind never reads the owner.
                new PaymentDialog(view.getContext(), "https://pay.example/public/pagamento").show();
                return;
            case 8: {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                ((EditProfileActivity) this.owner).startActivityForResult(intent, 1);
                return;
            }
            default: {
                Activity activity = (Activity) this.owner;
                LoginActivity.startActivityLogged(activity, new Intent(activity, LoginActivity.class));
                // Finishing drops this screen from the back stack, so back from login does not
                // return to it.
                activity.finish();
                return;
            }
        }
    }
}
