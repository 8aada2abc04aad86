/* Stand-in for Firebase Auth (not served): never signs anyone in. */
package com.google.firebase.auth;

import android.app.Activity;

public class PhoneAuthOptions {
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    PhoneAuthOptions(Builder builder) {
        this.callbacks = builder.d;
    }

    public static class Builder {
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;
        public PhoneAuthProvider.ForceResendingToken g;

        public Builder(FirebaseAuth auth) {
        }

        /**
         * Keeps only d and checks no field, while Firebase's build validates the options.
         */
        public PhoneAuthOptions a() {
            return new PhoneAuthOptions(this);
        }
    }
}
