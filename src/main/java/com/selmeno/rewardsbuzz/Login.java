/*
 * Signs the user in with Google and then with Firebase, using the Google account's ID token.
 * onCreate builds sign-in options from the default scopes plus e-mail and the web client id.
 * MultiActionClickListener role 2 starts the sign-in from the button. The result comes back to
 * onActivityResult under request code 234, and only a successful Google task leads on to Firebase.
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

import app.listeners.MultiActionClickListener;
import app.listeners.SignUpCompleteListener;

import signin.GoogleAccountClient;

/**
 * Sign-in screen opened from the main screen: Google account, then Firebase sign-in, whose task
 * goes to SignUpCompleteListener kind 0 with the account's e-mail.
 */
public class Login extends BaseActivity {

    public FirebaseAuth auth;
    public GoogleAccountClient googleSignInClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        auth = FirebaseAuth.getInstance();
        // Copies the default scopes into a new list, so adding the e-mail scope leaves
        // DEFAULT_SIGN_IN unchanged.
        ArrayList scopes = new ArrayList(GoogleSignInOptions.DEFAULT_SIGN_IN.scopes);
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        googleSignInClient = new GoogleAccountClient(this, new GoogleSignInOptions(3, scopes, null, true, false, false,
                getString(R.string.web_client_id), null, new HashMap(), null));
        findViewById(R.id.google_signin).setOnClickListener(new MultiActionClickListener(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 234 is handled; Login_outed checks the same number through its
        // REQUEST_CODE.
        if (requestCode == 234) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // A cancelled sign-in leaves the screen as it was.
            if (task.isSuccessful()) {
                GoogleSignInAccount account = task.getResult();
                // Only the ID token goes into the credential, and the access token argument is
                // null. The account's e-mail is passed to the listener along with this screen.
                auth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                        .addOnCompleteListener(new SignUpCompleteListener(this, account.email, 0));
            }
        }
    }
}
