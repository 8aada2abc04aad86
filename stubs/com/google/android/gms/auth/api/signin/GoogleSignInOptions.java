/* Stand-in for Google sign-in (not served): never signs anyone in. */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions q = new GoogleSignInOptions();
    public static final Scope r = new Scope("email");

    public static final class Builder {
        public final Set<Scope> a = new HashSet<>();

        public Builder(GoogleSignInOptions options) {
        }

        /**
         * Drops the given options and the scopes in a.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
