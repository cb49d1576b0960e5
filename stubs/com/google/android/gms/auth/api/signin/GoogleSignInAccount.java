// Stand-in for Google Sign-In's account: e-mail (d), display name (e), photo (f) and id token.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {
    public final String d;
    public final String e;
    public final Uri f;
    private final String idToken;

    public GoogleSignInAccount(String email, String name, Uri photo, String idToken) {
        this.d = email;
        this.e = name;
        this.f = photo;
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
