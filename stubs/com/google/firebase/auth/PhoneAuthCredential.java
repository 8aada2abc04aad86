/* Stand-in for Firebase Auth (not served): never signs anyone in. */
package com.google.firebase.auth;

public class PhoneAuthCredential {
    public PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {
    }
}
