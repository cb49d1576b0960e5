// Stand-in for Google Sign-In's options: the scopes, account and server client id a sign-in asks
// for. The stand-in sign-in screen does not read them.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class GoogleSignInOptions {
    /** Scope every sign-in asks for. */
    public static final Scope s = new Scope("email");
    /** Scope added to any non-empty scope list. */
    public static final Scope t = new Scope("openid");
    /** u and v exclude each other: v wins. */
    public static final Scope u = new Scope("games");
    public static final Scope v = new Scope("games_lite");
    /** Default options: the basic profile. */
    public static final GoogleSignInOptions r = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(new Scope("profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean e;
    public final boolean f;
    public final String n;
    public final String o;
    public final HashMap p;
    public final String q;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.b = new ArrayList<>(scopes);
        this.c = account;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.n = serverClientId;
        this.o = hostedDomain;
        this.p = extensions;
        this.q = logSessionId;
    }

    /** A copy of the extensions map (empty for null). */
    public static HashMap z(Map extensions) {
        return extensions == null ? new HashMap() : new HashMap(extensions);
    }
}
