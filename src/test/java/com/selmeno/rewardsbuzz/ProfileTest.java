/*
 * Robolectric tests for the profile screen. Before each test a premium user is signed in, a Google
 * account with a name, an e-mail and a drawable photo is injected, and the screen is built. The
 * tests check the account display, how the premium badge follows the live record, both sign-out
 * paths, the language choice, and the share, privacy and refund actions. click() and press() idle
 * after each tap, so dialogs and started intents are in place before assertions.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import accountstore.AccountStore;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Taken when the test instance is created and restored after each test, so any change a test
     * makes to the default locale is undone.
     */
    final Locale locale = Locale.getDefault();
    ActivityController<profile> controller;
    profile screen;

    @Before
    public void open() {
        TestUsers.reset();
        TestUsers.signInWithDetails("USD", "Purchased", 0);
        Uri photo = Uri.parse("android.resource://com.selmeno.rewardsbuzz/" + R.drawable.paypal);
        // The account is placed in AccountStore before the activity is built, so the screen reads
        // it when it is created.
        AccountStore.getInstance(RuntimeEnvironment.getApplication()).account = new GoogleSignInAccount("ann@mail.example", "Ann", photo, null);
        controller = Robolectric.buildActivity(profile.class).setup();
        screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Returns the newest dialog, so callers can press its buttons or read its list right after the
     * tap.
     */
    AlertDialog click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both sign-out paths must clear the auth user and the stored account. They must also start
     * Login_outed in a new, cleared task and finish this screen.
     */
    void assertSignedOutTo(Intent next) {
        assertNull(FirebaseAuth.getInstance().currentUser);
        assertNull(AccountStore.getInstance(screen).account);
        assertEquals(Login_outed.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showsAccountAndPremiumState() {
        assertEquals("Ann", screen.username.getText().toString());
        assertEquals("ann@mail.example", screen.email.getText().toString());
        assertEquals(R.drawable.paypal, shadowOf(screen.profilepic.getDrawable()).getCreatedFromResId());
        // The user was seeded as "Purchased", so the pro badge shows and the upgrade prompt is
        // hidden.
        assertEquals(View.VISIBLE, screen.pro_textview.getVisibility());
        assertEquals(View.GONE, screen.getpro.getVisibility());
        // signIn returns this user's uid. Setting premium to "novalue" makes the live listener
        // swap the badge and the prompt.
        TestUsers.userDetails(TestUsers.signIn("ann@mail.example", "Ann")).child("premium").setValue("novalue");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.pro_textview.getVisibility());
        assertEquals(View.VISIBLE, screen.getpro.getVisibility());
    }

    @Test
    public void logoutOnlySignsOutToLoginOuted() {
        // The positive button of the sign-out dialog only signs out.
        press(click(screen.signout), DialogInterface.BUTTON_POSITIVE);
        assertSignedOutTo(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void logoutAndDeleteRemovesUserToLoginOuted() {
        // The negative button asks "Are you sure?" first. Confirming it deletes the user and then
        // signs out in the same way.
        press(click(screen.signout), DialogInterface.BUTTON_NEGATIVE);
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", ((TextView) sure.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        press(sure, DialogInterface.BUTTON_POSITIVE);
        assertSignedOutTo(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void languageChoiceIsSavedAndApplied() {
        // Item 1 saves "es" and recreates the screen with Spanish resources.
        ListView items = click(screen.changelang).getListView();
        items.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", RuntimeEnvironment.getApplication().getSharedPreferences("language", 0).getString("language", null));
        profile recreated = controller.get();
        assertEquals("es", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Cerrar sesión", ((TextView) recreated.findViewById(R.id.signout)).getText().toString());
    }

    @Test
    public void shareAndPrivacyIntentsAndRefundDialog() {
        // Share sends a chooser that wraps a text intent whose message contains the invitation
        // phrase.
        screen.refer.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Give it a try"));
        screen.privacy.performClick();
        // Privacy opens a view intent for the policy address.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://legal.example/privacy.html", view.getDataString());
        // Refund shows a dialog whose message begins with the no-refunds notice.
        TextView message = click(screen.refund).findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("No Refunds Allowed"));
    }
}
