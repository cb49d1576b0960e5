// Stand-in for the auth service's sign-in credential: the tokens a provider handed over.
package com.google.firebase.auth;

public final class AuthCredential {
    final String idToken;
    final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
