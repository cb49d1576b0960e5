/*
 * Robolectric tests for Google sign-in on Login and Login_outed, and for saving the currency
 * choice. signInThroughHub clicks the Google button and runs the sign-in activity that was started
 * for a result. It types in that activity and feeds its result back to the screen. A new user gets
 * a full record and goes to currency choice. A returning user goes to MainActivity without the
 * record being rewritten. The currency screen saves the picked currency and moves on.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;

import database.DataListener;
import database.DataSnapshot;
import database.DatabaseError;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Google sign-in on both sign-in screens, the new user's record and the currency choice. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @Before
    public void setUp() {
        TestUsers.reset();
    }

    /** Clicks the screen's Google button, types on the stand-in sign-in screen and hands its answer back. */
    private static void signInThroughHub(Activity screen, String email, String name, boolean confirm) {
        screen.findViewById(R.id.google_signin).performClick();
        // The screen must start sign-in with request code 234. The result is routed back under
        // that same intent, as onActivityResult expects.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(234, started.requestCode);
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, started.intent).setup().get();
        hub.emailField.setText(email);
        hub.nameField.setText(name);
        (confirm ? hub.confirmButton : hub.cancelButton).performClick();
        // The sign-in activity's result code and data are delivered to the screen by hand. The
        // idle then finishes the auth and database callbacks that follow.
        shadowOf(screen).receiveResult(started.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the user's record once and idles so the listener has filled the one-element array
     * before it is returned.
     */
    private static DataSnapshot read(String uid) {
        DataSnapshot[] got = new DataSnapshot[1];
        TestUsers.userDetails(uid).readOnce(new DataListener() {
            @Override
            public void onSuccess(DataSnapshot s) {
                got[0] = s;
            }

            @Override
            public void onFailure(DatabaseError e) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return got[0];
    }

    /**
     * Gets the uid from the screen's own auth user through the session class.
     */
    private static String uid(Activity screen) {
        return ((session.UserSession) ((Login_outed) screen).auth.currentUser).info.uid;
    }

    @Test
    public void newUserGetsRecordAndPicksCurrency() {
        Login_outed screen = Robolectric.buildActivity(Login_outed.class).setup().get();
        signInThroughHub(screen, "bob@mail.example", "Bob", true);
        DataSnapshot details = read(uid(screen));
        assertEquals(uid(screen), details.child("id").getValue(String.class));
        assertEquals("bob@mail.example", details.child("phone_mail").getValue(String.class));
        assertEquals("Bob", details.child("name").getValue(String.class));
        // A new record starts with 0.0 withdrawn, "novalue" premium and "NA" as the e-mail date.
        // The join date uses the default locale, unlike the payment date.
        assertEquals(0.0, details.child("total_withdrawn").getValue(Double.class), 0);
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date()),
                details.child("users_joined_date").getValue(String.class));
        assertEquals("novalue", details.child("premium").getValue(String.class));
        assertEquals("NA", details.child("email_date").getValue(String.class));
        assertEquals("Thankyou for Signing up", ShadowToast.getTextOfLatestToast());
        assertEquals(Currency_Converter.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returningUserGoesStraightToMain() {
        // The record exists before sign-in and has no name field. signOut leaves that record in
        // place for the next sign-in.
        String uid = TestUsers.signInWithDetails("USD", "novalue", 5.0);
        FirebaseAuth.getInstance().signOut();
        Login_outed screen = Robolectric.buildActivity(Login_outed.class).setup().get();
        signInThroughHub(screen, "ann@mail.example", "Ann", true);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // The name is still missing afterwards, which shows that a returning user's record is not
        // rewritten.
        assertNull(read(uid).child("name").getValue(String.class));
    }

    @Test
    public void cancelledSignInStaysAndFailedSignInSaysSo() {
        Login_outed screen = Robolectric.buildActivity(Login_outed.class).setup().get();
        // Cancelling shows no toast and leaves no user signed in. A confirmed sign-in with an
        // empty e-mail reports failure.
        signInThroughHub(screen, "bob@mail.example", "Bob", false);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(screen.auth.currentUser);
        signInThroughHub(screen, "", "Bob", true);
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginScreenSignsUpAndOpensCurrencyChoice() {
        Login screen = Robolectric.buildActivity(Login.class).setup().get();
        // Login follows the same new-user path as Login_outed.
        signInThroughHub(screen, "cy@mail.example", "Cy", true);
        assertEquals("Thankyou for Signing up", ShadowToast.getTextOfLatestToast());
        assertEquals(Currency_Converter.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void currencyChoiceSavesEuroAndOpensMain() {
        String uid = TestUsers.signInWithDetails(null, "novalue", 0.0);
        Currency_Converter screen = Robolectric.buildActivity(Currency_Converter.class).setup().get();
        ((Spinner) screen.findViewById(R.id.currency_spinner)).setSelection(1);
        screen.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("EUR", read(uid).child("currency").getValue(String.class));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
