// Stand-in for Google Sign-In's result reader: builds the account from what was typed on the
// stand-in sign-in screen. Its id is derived from the e-mail; its id token packs id, e-mail and
// name, which the auth stand-in reads back.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import accountstore.AccountStore;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    /** The account from the sign-in screen's result, stored in AccountStore; fails when the screen was cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        String name = data.getStringExtra(SignInHubActivity.EXTRA_NAME);
        String id = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
        String idToken;
        try {
            JSONObject claims = new JSONObject().put("sub", id).put("email", email).put("name", name);
            idToken = Base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(email, name, null, idToken);
        AccountStore store = AccountStore.getInstance(null);
        synchronized (store) {
            store.account = account;
        }
        return Tasks.forResult(account);
    }
}
