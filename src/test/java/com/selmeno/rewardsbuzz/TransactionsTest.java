/*
 * Seeds the shared database with payments for the signed-in user and for one other user, then
 * opens the transactions screen on them. The tests check how each card is bound, the totals,
 * scrolling with recycled cards, deleting and copying. Each test starts from TestUsers.reset and
 * the same seeded payments.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmeno.rewardsbuzz.model.PurchaseRecord;

import java.time.Duration;
import java.util.Iterator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import database.Query;

import database.DataListener;
import database.DataSnapshot;
import database.DatabaseError;
import realtimedb.DatabaseProvider;
import database.DatabaseReference;

/**
 * The 2000dp-high screen lets all four seeded cards be laid out, so
 * findViewHolderForAdapterPosition finds a holder for every position the tests read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TransactionsTest {
    transactions screen;
    String uid;
    DatabaseReference payments = DatabaseProvider.getInstance().getRootReference().child("Payments");

    @Before
    public void seed() {
        TestUsers.reset();
        // The stored total_withdrawn starts at 0, so any other value read back later was written
        // by the screen.
        uid = TestUsers.signInWithDetails("USD", "novalue", 0);
        // As MainActivity.submitWithdrawal writes them, under Payments/<pid>, in key order.
        pay("pid-0001-a", uid, "paid", 5.0, "GPA.11", "UPI");
        pay("pid-0002-b", uid, "unpaid", 3.456, null, "PAYPAL");
        pay("pid-0003-c", uid, "refund", 2.0, "GPA.33", "UPI");
        pay("pid-0004-d", uid, "cancel", 1.5, "GPA.44", "UPI");
        // This payment belongs to another uid. It must not be listed or counted, and it must
        // survive delete.
        pay("pid-0005-e", "someone-else", "paid", 100.0, "GPA.55", "UPI");
        screen = Robolectric.buildActivity(transactions.class).setup().get();
        // Runs the database callbacks posted to the main looper so the list is filled before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The time is built from the pid: for "pid-0004-d", substring(7) is "4-d", so payment_time is
     * "10:4-d". This lets each row be matched to its record.
     */
    void pay(String pid, String uid, String status, double amount, String ref, String method) {
        PurchaseRecord r = new PurchaseRecord();
        r.setPid(pid);
        r.setId(uid);
        r.setPdate("01-Jan-2024");
        r.setPayment_time("10:" + pid.substring(7));
        r.setStatus(status);
        r.setPayable_amount(amount);
        r.setGoogle_pay_id(ref);
        r.setPayment_method(method);
        r.setPayment_id(method + "-id");
        r.setCurrency("USD");
        payments.child(pid).setValue(r);
    }

    /**
     * Reads a query once and idles the main looper so the listener runs before returning. The
     * result is null if the read failed or was never delivered.
     */
    static DataSnapshot read(Query query) {
        DataSnapshot[] out = {null};
        query.readOnce(new DataListener() {
            public void onSuccess(DataSnapshot snapshot) {
                out[0] = snapshot;
            }

            public void onFailure(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return out[0];
    }

    /**
     * Gives a cell's text, or "-" when the view is not visible. For an image it gives "PayPal" or
     * "UPI" for those drawables, and "+" for any other drawable or none.
     */
    String text(int position, int id) {
        View view = screen.transactions_recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        if (view.getVisibility() != View.VISIBLE) {
            return "-";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        Drawable image = ((ImageView) view).getDrawable();
        int res = image == null ? 0 : shadowOf(image).getCreatedFromResId();
        return res == R.drawable.paypal ? "PayPal" : res == R.drawable.upi ? "UPI" : "+";
    }

    /**
     * Joins twelve cells with "|". The reference and refund cells are cut to their first
     * character, so only whether they show text, and its first letter, is compared.
     */
    String row(int p) {
        return String.join("|", text(p, R.id.dateTv), text(p, R.id.ref_id).substring(0, 1), text(p, R.id.tid_tv), text(p, R.id.copy),
                text(p, R.id.currency_label), text(p, R.id.amountTv), text(p, R.id.payment_method), text(p, R.id.upi_tv),
                text(p, R.id.timeTv), text(p, R.id.trans_image), text(p, R.id.trans_status), text(p, R.id.trans_refund).substring(0, 1));
    }

    @Test
    public void listsOwnPaymentsNewestFirstWithTotals() {
        RecyclerView list = screen.transactions_recycler;
        assertEquals(4, list.getAdapter().getItemCount());
        // Rows come in reverse key order, so pid-0004-d is row 0. The cancel status shows "Contact
        // Support", and the hidden refund cell gives "-".
        assertEquals("01-Jan-2024|R|GPA.44|+|$|1.50|UPI|UPI-id|10:4-d|+|Contact Support|-", row(0));
        assertEquals("01-Jan-2024|R|GPA.33|+|$|2.00|UPI|UPI-id|10:3-c|+|Refund Initiated|T", row(1));
        // An unpaid record hides its reference letter, copy button, image and status. Its id cell
        // shows the waiting message instead, and 3.456 is shown to two places as 3.46.
        assertEquals("01-Jan-2024|-|We are waiting for your payment confirmation|-|$|3.46|PayPal|PAYPAL-id|10:2-b|-|-|-", row(2));
        assertEquals("01-Jan-2024|R|GPA.11|+|$|5.00|UPI|UPI-id|10:1-a|+|Completed|-", row(3));
        // Only the own "paid" record, 5.0, counts in the shown total. The other user's 100.0 does
        // not.
        assertEquals("5.00", screen.total_withdrwan.getText().toString());
        assertEquals("$", screen.logo_tv.getText().toString());
        assertEquals(View.GONE, screen.noTransactions.getVisibility());
        // The stored total is the sum of all four own amounts, whatever their status: 5.0 + 3.456
        // + 2.0 + 1.5 = 11.956.
        assertEquals(11.956, read(TestUsers.userDetails(uid).child("total_withdrawn")).getValue(Double.class), 1e-9);
        View progress = screen.findViewById(R.id.progressbar);
        // The progress bar is still shown right after loading and is hidden once a second of
        // looper time has passed.
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    @Config(qualifiers = "h480dp")
    public void scrolledCardsShowTheirOwnRecord() {
        // These keys, pid-0010-x to pid-0029-x, sort after the seeded pid-000*. With reverse key
        // order they take positions 0 to 19, and pid-0004 to pid-0001 fall to positions 20 to 23.
        for (int i = 10; i < 30; i++) {
            pay("pid-00" + i + "-x", uid, "paid", i, "GPA." + i, "UPI");
        }
        screen = Robolectric.buildActivity(transactions.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.transactions_recycler;
        String paid = "Completed|-|#eeba2b|" + R.drawable.ic_baseline_check_circle_24;
        // Positions 20 to 23 are cancel, refund, unpaid and paid, in that order. Cancel has no
        // icon background (0), and unpaid hides its status text and uses a clock icon.
        String[] last = {"Contact Support|-|#eeba2b|0", "Refund Initiated|T|#000000|" + R.drawable.baseline_refresh_24,
                "-|-|#000000|" + R.drawable.ic_baseline_access_time_24, paid};
        // Makes thirty 150-pixel steps down, then thirty back up, checking every card on screen
        // after each step.
        for (int step = -30; step < 30; step++) {
            list.scrollBy(0, step < 0 ? 150 : -150);
            for (int i = 0; i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                int position = list.getChildAdapterPosition(card);
                Drawable icon = card.findViewById(R.id.trans_image).getBackground();
                // The text colour is masked to 24 bits to drop alpha before printing as six hex
                // digits, so 0xffeeba2b becomes "#eeba2b".
                String state = text(position, R.id.trans_status) + "|" + text(position, R.id.trans_refund).substring(0, 1)
                        + String.format("|#%06x|", ((TextView) card.findViewById(R.id.trans_status)).getCurrentTextColor() & 0xffffff)
                        + (icon == null ? 0 : shadowOf(icon).getCreatedFromResId());
                assertEquals(position < 20 ? paid : last[position - 20], state);
            }
        }
    }

    @Test
    public void deleteRemovesOnlyOwnPayments() {
        // Delete clears only this user's records. The list empties and the "no transactions" view
        // is shown.
        screen.delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.transactions_recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.noTransactions.getVisibility());
        Iterator<DataSnapshot> left = read(payments).getChildren().iterator();
        assertEquals("someone-else", left.next().getValue(PurchaseRecord.class).getId());
        assertFalse(left.hasNext());
    }

    @Test
    public void copyPutsReferenceIdOnClipboard() {
        // Position 3 is pid-0001-a, the oldest own payment, whose reference is GPA.11.
        screen.transactions_recycler.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GPA.11", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Reference id copied", ShadowToast.getTextOfLatestToast());
    }
}
