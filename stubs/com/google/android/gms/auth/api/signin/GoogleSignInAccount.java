// Stand-in for Google Sign-In's account: e-mail, display name, photo and id token.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    private final String idToken;

    public GoogleSignInAccount(String email, String name, Uri photo, String idToken) {
        this.email = email;
        this.displayName = name;
        this.photoUrl = photo;
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
