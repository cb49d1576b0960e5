// Stand-in for the auth service's sign-in credential: the id token a provider handed over.
package com.google.firebase.auth;

public final class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
