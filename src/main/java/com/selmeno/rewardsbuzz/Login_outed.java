/*
 * Signed-out screen that repeats Login's Google-then-Firebase sign-in and also keeps a database
 * root reference. The button uses MultiActionClickListener role 3. The sign-in result returns to
 * onActivityResult under REQUEST_CODE, and only a successful Google task leads to
 * signInWithCredential. Its completion goes to LogoutCompleteListener, which receives this screen
 * and so can reach its public auth and databaseRoot fields.
 */
package com.selmeno.rewardsbuzz;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import compat.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.LogoutCompleteListener;
import app.listeners.MultiActionClickListener;

import realtimedb.DatabaseProvider;

import signin.GoogleAccountClient;

import database.DatabaseReference;

/**
 * Signed-out screen: Google account, then Firebase sign-in, whose task goes to
 * LogoutCompleteListener kind 0 (returning user to the main screen, new user to a fresh record).
 */
public class Login_outed extends BaseActivity {

    /**
     * onActivityResult handles only results whose request code equals this value, 234, the same
     * number Login checks.
     */
    public static int REQUEST_CODE = 234;
    public FirebaseAuth auth;
    /**
     * Public and set in onCreate, before any sign-in result can arrive.
     */
    public DatabaseReference databaseRoot;
    public GoogleAccountClient googleSignInClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        auth = FirebaseAuth.getInstance();
        databaseRoot = DatabaseProvider.getInstance().getRootReference();
        // Copies the default scopes, so adding the e-mail scope does not change DEFAULT_SIGN_IN
        // itself.
        ArrayList scopes = new ArrayList(GoogleSignInOptions.DEFAULT_SIGN_IN.scopes);
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        googleSignInClient = new GoogleAccountClient(this, new GoogleSignInOptions(3, scopes, null, true, false, false,
                getString(R.string.web_client_id), null, new HashMap(), null));
        findViewById(R.id.google_signin).setOnClickListener(new MultiActionClickListener(this, 3));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // A cancelled sign-in leaves the screen as it was.
            if (task.isSuccessful()) {
                // Unlike Login, no e-mail is passed on; only the account's ID token goes into the
                // credential, with a null access token.
                auth.signInWithCredential(GoogleAuthProvider.getCredential(task.getResult().getIdToken(), null))
                        .addOnCompleteListener(new LogoutCompleteListener(this, 0));
            }
        }
    }
}
