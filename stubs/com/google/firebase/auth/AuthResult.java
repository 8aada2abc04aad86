/* Stand-in for Firebase Auth (not served): never signs anyone in. */
package com.google.firebase.auth;

public interface AuthResult {
}
