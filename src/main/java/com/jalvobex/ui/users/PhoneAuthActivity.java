/*
 * Verifies a phone number by SMS. Taps on topLayout or errorText call sendCode, which joins the
 * country code in emailField with the number in passwordField and passes it to
 * ActionClickListener. onCodeSent stores the verification id and token, turns passwordField into
 * the code field, shows bottomLayout and starts the resend countdown. A tap on bottomLayout passes
 * the typed code to ActionClickListener3, while onVerificationCompleted signs in directly through
 * OtpVerifyListener. onPhoneVerified then reloads the account and hands it to
 * LoginRedirectObserver.
 */
package com.jalvobex.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.jalvobex.R;
import com.jalvobex.di.Injectable;

import app.databinding.FormBinding;
import app.model.movie.LoginRedirectObserver;
import app.model.movie.OtpVerifyListener;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ActionClickListener3;
import billing.BillingManager;
import injection.InjectionHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.AdRepository;
import repository.AuthRepository;

import javax.inject.Inject;

/**
 * Phone verification of a signed-in account whose phone is not verified: sends an SMS code
 * through the phone sign-in service, signs in with the typed code, marks the account's phone as
 * verified (account/phone/update) and then routes like a fresh login.
 */
public class PhoneAuthActivity extends AppCompatActivity implements Injectable {

    /** Seconds before another code may be asked for. */
    public static final long RESEND_SECONDS = 60;

    @Inject
    public AuthRepository authRepository;

    @Inject
    public AdRepository authManager;

    @Inject
    public BillingManager tokenManager;

    public FormBinding binding;

    public FirebaseAuth firebaseAuth;

    /**
     * Set by onCodeSent; once it is non-null, sendCode asks again for requestedPhone instead of
     * reading the field.
     */
    public String verificationId;

    /**
     * Token from the last onCodeSent.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken;

    /** The full number a code was last asked for, country code first. */
    private String requestedPhone;

    /** Runs while a sent code is fresh; null when a code may be asked for. */
    public CountDownTimer countDownTimer;

    /**
     * Created with the activity, so it is ready before any code request is made.
     */
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                    verificationId = id;
                    resendToken = token;
                    // The phone field now takes the code from the SMS.
                    binding.passwordField.setText("");
                    binding.passwordField.setHint(R.string.phone_sms_code_hint);
                    // The submit area stays hidden from onCreate until a code has actually been
                    // sent.
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    startCountdown();
                }

                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    // Reached when the service verifies without a typed code; the credential is
                    // signed in at once and OtpVerifyListener handles the result.
                    firebaseAuth.signInWithCredential(credential)
                            .addOnCompleteListener(new OtpVerifyListener(PhoneAuthActivity.this));
                }

                @Override
                public void onVerificationFailed(FirebaseException exception) {
                    // The service's error text follows the localized message after a space;
                    // nothing else changes, so the user can try again.
                    Toast.makeText(PhoneAuthActivity.this, getString(R.string.phone_verification_failed) + " " + exception.getMessage(), Toast.LENGTH_LONG).show();
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the repositories are set before any lifecycle
        // work.
        InjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verification);
        firebaseAuth = FirebaseAuth.getInstance();
        binding.bottomLayout.setVisibility(View.GONE);
        binding.topLayout.setOnClickListener(this::sendCode);
        binding.errorText.setOnClickListener(this::sendCode);
        // The code is read at tap time, not when the listener is set, so it is whatever the field
        // holds then.
        binding.bottomLayout.setOnClickListener(view ->
                new ActionClickListener3(6, this, binding.passwordField.getText().toString()).onClick(view));
    }

    /**
     * Asks for a code for the typed number, country code first.
     */
    public final void sendCode(View view) {
        if (verificationId != null && requestedPhone != null) {
            // The field now holds the SMS code, so the number asked for before is used again.
            new ActionClickListener(9, this, requestedPhone).onClick(view);
            return;
        }
        String phone = binding.passwordField.getText().toString().trim();
        // An empty number shows a toast and asks for nothing.
        if (phone.isEmpty()) {
            Toast.makeText(this, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Country code and number are each trimmed and joined with no separator, e.g. "+1" and
        // "5550100" give "+15550100".
        requestedPhone = binding.emailField.getText().toString().trim() + phone;
        new ActionClickListener(9, this, requestedPhone).onClick(view);
    }

    public final void startCountdown() {
        // Sixty seconds with a tick each second; onTick shows whole seconds by truncating
        // division, e.g. 42,700 ms shows 42.
        countDownTimer = new CountDownTimer(RESEND_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.hintText.setText(getString(R.string.phone_resend_in, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Back to null once the wait is over, and the hint is emptied.
                countDownTimer = null;
                binding.hintText.setText("");
            }
        }.start();
    }

    /**
     * The phone is verified: the account is read again and the user goes on as after a login.
     */
    public static void onPhoneVerified(@NonNull PhoneAuthActivity activity) {
        // Static, so it acts on the activity it is given; the account is fetched on the io
        // scheduler and the result goes to the observer on the main thread.
        activity.authRepository.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginRedirectObserver(activity));
    }

    @Override
    public void onDestroy() {
        // Cancelled so no tick writes to the binding after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
