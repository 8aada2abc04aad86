/* Stand-in for Firebase Auth (not served): never signs anyone in. */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** No code is ever sent: the verification fails on the main thread. */
    public static void i(PhoneAuthOptions options) {
        // Firebase sends a code and calls onCodeSent; here onVerificationFailed always runs later,
        // on the main thread.
        new Handler(Looper.getMainLooper()).post(
                () -> options.callbacks.onVerificationFailed(new FirebaseException("Phone sign-in is not available")));
    }

    /** Every credential is refused. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forException(new FirebaseException("Sign-in is not available"));
    }
}
