/*
 * Robolectric tests for a withdrawal that starts a pack purchase on MainActivity. withdraw() picks
 * the 3 pack, fills the payment field, optionally queues a billing answer and presses Withdraw.
 * The test then reads the Payments node back, compares each stored field, and checks the next
 * intent or the waiting dialog. Paid and pending answers both write a record and start the success
 * page. An unpaid answer writes nothing.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import database.DataListener;
import database.DataSnapshot;
import database.DatabaseError;
import realtimedb.DatabaseProvider;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private String uid;

    @Before
    public void setUp() {
        TestUsers.reset();
        uid = TestUsers.signInWithDetails("USD", "novalue", 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the 3 $ pack, types a PayPal e-mail (or a UPI id), lets the stand-in answer with state (0: unpaid), presses Withdraw. */
    private MainActivity withdraw(int state, boolean upi) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        a.cardView30.performClick();
        idle();
        // The e-mail is always filled. For UPI the radio button is switched and the UPI id is what
        // ends up stored.
        a.paypal.setText("ann@Pay.my-bank.example");
        if (upi) {
            a.upi_rb.setChecked(true);
            a.upi.setText("ann@okbank");
        }
        // States above 0 queue a purchase. 0 leaves the queue empty, which billing answers as
        // unpaid.
        if (state > 0) {
            billing.BillingClient.setNextPurchase(state, "GPA.1", "pack_2_d", "tok");
        }
        a.withdrawButton.performClick();
        idle();
        return a;
    }

    /**
     * Reads the whole Payments node once and idles so the callback has run. It returns null if the
     * read fails.
     */
    private static DataSnapshot payments() {
        DataSnapshot[] out = new DataSnapshot[1];
        DatabaseProvider.getInstance().getReference("Payments").readOnce(new DataListener() {
            public void onSuccess(DataSnapshot s) { out[0] = s; }
            public void onFailure(DatabaseError e) { }
        });
        idle();
        return out[0];
    }

    /**
     * Takes the raw stored value, so numbers come back as Double and must be compared as 1.0 or
     * 2.13, not as ints.
     */
    private static Object field(DataSnapshot r, String key) {
        return r.child(key).indexedNode.node.getValue();
    }

    @Test
    public void paidPackWritesRecordAndOpensSuccessPage() throws Exception {
        MainActivity a = withdraw(1, false);
        // The 3 pack maps to product "pack_2_d". The record is keyed by the activity's paymentId.
        assertEquals("pack_2_d", a.productDetails.productId);
        DataSnapshot r = payments().child(a.paymentId);
        // phone_mail holds the account e-mail while payment_id holds the typed address. For the 3
        // pack the expected values are 0.60 in charges, 0.45 in fees and 2.13 payable. The date
        // uses English month names.
        Object[] expected = {"pid", a.paymentId, "id", uid, "status", "unpaid", "phone_mail", "ann@mail.example",
                "google_charges", "0.60", "app_fees", "0.45", "google_pay_id", "GPA.1", "sku_id", "[pack_2_d]",
                "purchase_status", 1.0, "order_token", "tok", "currency", "USD", "payable_amount", 2.13,
                "appversion", "1.0", "payment_id", "ann@Pay.my-bank.example", "payment_method", "PAYPAL",
                "pdate", new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date())};
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals((String) expected[i], expected[i + 1], field(r, (String) expected[i]));
        }
        // The time is checked only for its two-digit hours:minutes shape, since the exact minute
        // varies.
        assertTrue(((String) field(r, "payment_time")).matches("\\d\\d:\\d\\d"));
        // A successful purchase vibrates for 200 ms.
        assertEquals(200, shadowOf(a.vibrator).getMilliseconds());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Success_page.class.getName(), next.getComponent().getClassName());
        // The success page receives the payable amount, the payment address, the currency and the
        // premium state as extras.
        assertEquals(2.13, next.getDoubleExtra("transaction_value", 0), 0);
        assertEquals("ann@Pay.my-bank.example", next.getStringExtra("transaction_id"));
        assertEquals("USD", next.getStringExtra("currency"));
        assertEquals("novalue", next.getStringExtra("premium"));
    }

    @Test
    public void unpaidAnswerToastsAndWritesNothing() {
        // Without a queued purchase the Payments node must not exist at all.
        withdraw(0, false);
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(payments().exists());
    }

    @Test
    public void pendingPurchaseWritesStatusTwoAndShowsDialog() {
        // State 2 still writes a record and opens the next screen, but the waiting dialog stays
        // showing on top.
        MainActivity a = withdraw(2, true);
        DataSnapshot r = payments().child(a.paymentId);
        assertEquals(2.0, field(r, "purchase_status"));
        assertEquals("UPI", field(r, "payment_method"));
        assertEquals("ann@okbank", field(r, "payment_id"));
        assertEquals("ann@okbank", shadowOf(a).getNextStartedActivity().getStringExtra("transaction_id"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("We are waiting for confirmation of the order. Please do not close the app.",
                ((TextView) d.findViewById(android.R.id.message)).getText().toString());
    }
}
