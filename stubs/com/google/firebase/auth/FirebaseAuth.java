// Stand-in for the Firebase auth service: keeps the signed-in user in memory. Signing in with a
// Google credential reads the account (id, e-mail, name) the stand-in Google sign-in packed into
// its id token.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.internal.AuthBackend;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import account.CurrentUser;

import platform.AppRegistry;

import session.UserSession;

public final class FirebaseAuth {
    private static final HashMap<String, FirebaseAuth> instances = new HashMap<>();

    /** The signed-in user, or null. */
    public CurrentUser currentUser;
    public final AuthBackend backend = new AuthBackend();
    /** Tenant id and language code handed to e-mail requests; none are set here. */
    public String tenantId;
    public String languageCode;
    private final String appName;

    private FirebaseAuth(String appName) {
        this.appName = appName;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(AppRegistry.getInstance(AppRegistry.DEFAULT_NAME));
    }

    public static synchronized FirebaseAuth getInstance(AppRegistry app) {
        FirebaseAuth auth = instances.get(app.name);
        if (auth == null) {
            auth = new FirebaseAuth(app.name);
            instances.put(app.name, auth);
        }
        return auth;
    }

    /** Signs in the Google account of the credential; an account without an e-mail fails and keeps the current user. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.idToken != null) {
            try {
                JSONObject account = new JSONObject(new String(Base64.decode(credential.idToken, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8));
                String email = account.optString("email");
                if (!email.isEmpty()) {
                    currentUser = new UserSession(account.getString("sub"), email, account.optString("name"), appName);
                    return Tasks.forResult(new AuthResult());
                }
            } catch (JSONException | IllegalArgumentException e) {
                return Tasks.forException(new FirebaseException("Malformed id token", e));
            }
        }
        return Tasks.forException(new FirebaseException("The Google account has no e-mail address"));
    }

    public void signOut() {
        currentUser = null;
    }
}
