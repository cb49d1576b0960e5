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
    public static final Scope SCOPE_EMAIL = new Scope("email");
    /** Scope added to any non-empty scope list. */
    public static final Scope SCOPE_OPEN_ID = new Scope("openid");
    /** SCOPE_GAMES and SCOPE_GAMES_LITE exclude each other: SCOPE_GAMES_LITE wins. */
    public static final Scope SCOPE_GAMES = new Scope("games");
    public static final Scope SCOPE_GAMES_LITE = new Scope("games_lite");
    /** Default options: the basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(new Scope("profile"))),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final HashMap extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.scopes = new ArrayList<>(scopes);
        this.account = account;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    /** A copy of the extensions map (empty for null). */
    public static HashMap copyExtensions(Map extensions) {
        return extensions == null ? new HashMap() : new HashMap(extensions);
    }
}
