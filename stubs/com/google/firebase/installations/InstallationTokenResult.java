/* Stand-in for the Firebase SDK (not served): no Firebase service is reached. */
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String a();
}
