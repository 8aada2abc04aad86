/* Stand-in for Google sign-in (not served): never signs anyone in. */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
    }

    /** Nobody is ever signed in, so signing out always succeeds at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
