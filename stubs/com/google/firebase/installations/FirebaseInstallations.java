/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.installations;

public abstract class FirebaseInstallations {
    public abstract void c(boolean forceRefresh);
}
