package com.selmeno.rewardsbuzz;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.HashMap;
import java.util.Map;

import accountstore.AccountStore;
import realtimedb.DatabaseProvider;
import session.UserSession;
import database.DatabaseReference;

import org.robolectric.RuntimeEnvironment;

/** Shared test set-up: clears the process-wide stand-ins and signs a user in through them. */
public final class TestUsers {

    private TestUsers() {
    }

    /** Empties the database, signs out of Firebase and forgets the Google account. */
    public static void reset() {
        DatabaseProvider.reset();
        FirebaseAuth.getInstance().signOut();
        AccountStore.getInstance(RuntimeEnvironment.getApplication()).account = null;
    }

    /** Signs in as the stand-in sign-in screen would after the user typed e-mail and name; returns the uid. */
    public static String signIn(String email, String name) {
        Intent typed = new Intent().putExtra("email", email).putExtra("name", name);
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(typed).getResult();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null));
        return ((UserSession) FirebaseAuth.getInstance().currentUser).info.uid;
    }

    /** Signs in and stores User_details with the given currency, premium value and total withdrawn. */
    public static String signInWithDetails(String currency, String premium, double totalWithdrawn) {
        String uid = signIn("ann@mail.example", "Ann");
        Map<String, Object> details = new HashMap<>();
        if (currency != null) {
            details.put("currency", currency);
        }
        details.put("premium", premium);
        details.put("total_withdrawn", totalWithdrawn);
        userDetails(uid).setValue(details);
        return uid;
    }

    public static DatabaseReference userDetails(String uid) {
        return DatabaseProvider.getInstance().getRootReference().child("Users").child(uid).child("User_details");
    }
}
