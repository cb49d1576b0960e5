/*
 * Robolectric tests drive MainActivity through its pack cards, fee labels, welcome offer,
 * withdrawal form, language dialog, exit dialog, promo pager and start-up redirects. Each test
 * seeds users and database nodes through TestUsers and DatabaseProvider, launches the activity,
 * and then checks views and started intents. The main looper is idled after every launch, click
 * and database write, so queued callbacks have updated the views before any assertion runs.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import realtimedb.DatabaseProvider;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept as a field, so tests can fetch the activity again after a language change recreates it,
     * and can destroy it at the end of the back-press test.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Clears the users and the signed-in state, so no test sees records or sign-ins left by
        // another.
        TestUsers.reset();
    }

    /**
     * setup() moves the activity through create, start and resume. The idle afterwards delivers
     * the database reads that fill the screen.
     */
    private MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /**
     * Runs every task queued on the main looper. Without it, clicks and database writes would not
     * yet show in the views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idles after the click, because price and visibility updates may be posted to the looper
     * rather than applied at once.
     */
    private static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static boolean shown(MainActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tenPackInUsdPricesFeesWithAndWithoutPremium() {
        // The first argument becomes the user's currency and the second the premium field. The
        // returned uid is needed later to change this user's record.
        String uid = TestUsers.signInWithDetails("USD", "novalue", 2.0);
        MainActivity a = launch();
        click(a, R.id.cardView100);
        assertEquals("10", text(a, R.id.AmountTV));
        // Expected values for the 10 pack without premium: 0.60 discount, 2.00 and 1.50 fees, 7.10
        // total, and no saved-fee row.
        assertEquals("0.60", text(a, R.id.discount_amt));
        assertEquals("2.00", text(a, R.id.fee30));
        assertEquals("1.50", text(a, R.id.fee2));
        assertEquals("7.10", text(a, R.id.finalamt));
        assertFalse(shown(a, R.id.saved_fee));

        // Switches the live record to premium. The pack is clicked again so it is priced under the
        // new state.
        TestUsers.userDetails(uid).child("premium").setValue("Purchased");
        idle();
        click(a, R.id.cardView100);
        // With premium, 0.50 is shown as saved and the total rises by that amount, from 7.10 to
        // 7.60. The get-premium prompt is hidden.
        assertEquals("0.50", text(a, R.id.fee_save));
        assertTrue(shown(a, R.id.saved_fee));
        assertFalse(shown(a, R.id.getpremium));
        assertEquals("7.60", text(a, R.id.finalamt));
    }

    @Test
    public void euroUserSeesEuroLabelsTotalsAndNoWelcomeOffer() {
        String uid = TestUsers.signInWithDetails("EUR", "novalue", 0.0);
        Map<String, Object> payment = new HashMap<>();
        payment.put("id", uid);
        payment.put("payable_amount", 4.5);
        // Seeds one payment of 4.5 for this uid, which the screen is expected to show as 4.50 in
        // the withdrawal amount.
        DatabaseProvider.getInstance().getReference("Payments/p1").setValue(payment);
        MainActivity a = launch();
        assertEquals("EUR", text(a, R.id.test_s));
        // Every currency-symbol view on the screen switches to the euro sign.
        for (int id : new int[]{R.id.rs, R.id.rs1, R.id.rs2, R.id.rs3, R.id.rs4, R.id.save_currency, R.id.discount_curr}) {
            assertEquals("€", text(a, id));
        }
        // The eight pack cards and their expected euro labels are paired by index, from the
        // smallest pack to the largest.
        int[] cards = {R.id.rs10, R.id.rs30, R.id.rs60, R.id.rs80, R.id.rs100, R.id.rs150, R.id.rs500, R.id.rs1000};
        String[] labels = {"1 €", "3 €", "6 €", "8 €", "10 €", "15 €", "30 €", "60 €"};
        for (int i = 0; i < 8; i++) {
            assertEquals(labels[i], text(a, cards[i]));
        }
        assertEquals("4.50", text(a, R.id.withdrawal_amt));
        // A euro user is never offered the welcome promotion.
        assertFalse(shown(a, R.id.promo_txt));

        click(a, R.id.cardView30);
        assertEquals("3", text(a, R.id.AmountTV));
        // The selected card takes one background colour and the card that was not picked keeps
        // another. So selection is shown by colour alone.
        assertEquals(0xFFEEBA2B, ((CardView) a.findViewById(R.id.cardView30)).getCardBackgroundColor().getDefaultColor());
        assertEquals(0xFFF3F0F0, ((CardView) a.findViewById(R.id.cardView10)).getCardBackgroundColor().getDefaultColor());
        // Tapping the welcome offer as a euro user does not apply it; the invalid notice appears
        // instead.
        click(a, R.id.firstpromo);
        assertTrue(shown(a, R.id.promo_invalidity));
    }

    @Test
    public void welcomeOfferIsAppliedAndRemoved() {
        String uid = TestUsers.signInWithDetails("USD", "novalue", 0.0);
        MainActivity a = launch();
        // A USD user with nothing withdrawn sees the welcome offer text at launch.
        assertTrue(shown(a, R.id.promo_txt));
        assertEquals("New user welcome offer valid for 1st Transaction only", text(a, R.id.promo_txt));
        click(a, R.id.promo);
        assertTrue(shown(a, R.id.firstpromo));
        click(a, R.id.cardView100);
        // A pack is picked first, so the offer is applied to a priced total.
        click(a, R.id.firstpromo);
        assertTrue(shown(a, R.id.coupon) && shown(a, R.id.close));
        assertEquals(a.getColor(R.color.yellow), a.firstPromocard.getCardBackgroundColor().getDefaultColor());
        // Applying the offer gives a total of 7.10. Closing it gives 6.50, a difference of 0.60.
        assertEquals("7.10", text(a, R.id.finalamt));
        assertEquals("New user welcome offer valid for 1st Transaction only", text(a, R.id.promo_txt));
        click(a, R.id.close);
        assertFalse(shown(a, R.id.coupon) || shown(a, R.id.close));
        assertEquals("6.50", text(a, R.id.finalamt));

        // A record without a withdrawn total has withdrawn nothing yet.
        TestUsers.userDetails(uid).child("total_withdrawn").setValue(null);
        idle();
        // A missing withdrawn total still counts as eligible, so the offer stays visible and can
        // be applied again.
        assertTrue(shown(a, R.id.promo_txt));
        click(a, R.id.firstpromo);
        assertTrue(shown(a, R.id.coupon));
    }

    @Test
    public void withdrawChecksPaymentIdBeforeThePurchase() {
        TestUsers.signInWithDetails("USD", "novalue", 1.0);
        MainActivity a = launch();
        click(a, R.id.cardView10);
        // Checks run in order. An empty e-mail fails first, with its own message.
        click(a, R.id.Withdraw);
        assertEquals("Paypal Email Cannot be empty", a.paypal.getError().toString());
        // An address with no @ and one with no dot after the @ both get the same format error.
        for (String wrong : new String[]{"ann.mail", "ann@mailcom"}) {
            a.paypal.setText(wrong);
            click(a, R.id.Withdraw);
            assertEquals("Please enter correct Email address", a.paypal.getError().toString());
        }

        // The UPI radio button swaps which input is visible. Validation then moves to the UPI
        // field.
        click(a, R.id.upi_rb);
        assertTrue(shown(a, R.id.upi_TF));
        assertFalse(shown(a, R.id.paypal_TF));
        click(a, R.id.Withdraw);
        assertEquals("Upi id Cannot be empty", a.upi.getError().toString());
        a.upi.setText("ann");
        click(a, R.id.Withdraw);
        assertEquals("Please enter correct upi id", a.upi.getError().toString());
        // A valid UPI id clears the error and shows the tick. No purchase is queued, so billing
        // answers unpaid and the canceled toast appears.
        a.upi.setText("ann@bank");
        click(a, R.id.Withdraw);
        assertEquals(null, a.upi.getError());
        assertEquals(R.drawable.ic_baseline_check_circle_24, shadowOf(a.image_tick.getDrawable()).getCreatedFromResId());
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageChoiceIsSavedAndRecreatesInThatLocale() {
        // Seeds the saved language before launch, so the dialog label and the checked item start
        // from Portuguese.
        RuntimeEnvironment.getApplication().getSharedPreferences("language", 0).edit().putString("language", "pt").commit();
        TestUsers.signInWithDetails("USD", "novalue", 1.0);
        MainActivity a = launch();
        assertEquals("Português", text(a, R.id.dialog_language));
        click(a, R.id.language);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Index 2 is checked because "pt" was saved.
        assertEquals(2, list.getCheckedItemPosition());
        // Picking index 3 saves "fr" and recreates the activity. The controller then hands back a
        // different instance that uses the French locale.
        list.performItemClick(null, 3, 3);
        idle();
        assertEquals("fr", RuntimeEnvironment.getApplication().getSharedPreferences("language", 0).getString("language", null));
        MainActivity b = controller.get();
        assertTrue(a != b);
        assertEquals("fr", b.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Française", text(b, R.id.dialog_language));
        assertEquals("Commencer le retrait", text(b, R.id.start_withdraw));
        click(b, R.id.language);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        assertEquals("Start withdrawal", text(controller.get(), R.id.start_withdraw));
    }

    @Test
    public void backAsksBeforeClosing() {
        TestUsers.signInWithDetails("USD", "novalue", 1.0);
        MainActivity a = launch();
        a.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to close this application ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button only closes the dialog; the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
        // Destroying the activity cancels its Timer. java.util.Timer throws IllegalStateException
        // from schedule once it has been cancelled.
        controller.destroy();
        assertThrows(IllegalStateException.class, () -> a.timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 1));
    }

    @Test
    public void promoPagerShowsAmazonNodes() {
        // Writes two items, each with a name and an image address, under the path that the promo
        // pager reads.
        for (String n : new String[]{"1", "2"}) {
            Map<String, Object> item = new HashMap<>();
            item.put("name", "Card " + n);
            item.put("image", "https://img.example/" + n + ".png");
            DatabaseProvider.getInstance().getReference("amazon/" + n).setValue(item);
        }
        TestUsers.signInWithDetails("USD", "novalue", 1.0);
        MainActivity a = launch();
        ViewPager pager = a.viewPager;
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Card 1", ((TextView) pager.getChildAt(0).findViewById(R.id.pager_name)).getText().toString());
        pager.beginFakeDrag();
        // Dragging left by one full pager width moves one page ahead. The activity's counter
        // follows and becomes 1.
        pager.fakeDragBy(-pager.getWidth());
        pager.endFakeDrag();
        assertEquals(1, a.counter);
        assertEquals("Card 2", ((TextView) pager.getChildAt(1).findViewById(R.id.pager_name)).getText().toString());
    }

    @Test
    public void signedOutGoesToLoginAndNoCurrencyToConverter() {
        // With no one signed in, launch goes to Login. A signed-in user with no currency goes to
        // the currency screen.
        MainActivity a = launch();
        assertEquals(Login.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        TestUsers.signInWithDetails(null, "novalue", 0.0);
        a = launch();
        assertEquals(Currency_Converter.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
