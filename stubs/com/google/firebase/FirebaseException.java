/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase;

public class FirebaseException extends Exception {
    /**
     * Accepts an empty message, while Firebase's constructor rejects one.
     */
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
