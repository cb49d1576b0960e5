/*
 * Checks that the success screen shows the amount, reference and currency symbol passed in its
 * intent extras. Its transactions button opens the transactions screen and closes this one, while
 * its close button only closes it.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SuccessPageTest {

    @Before
    public void setUp() {
        TestUsers.reset();
    }

    /**
     * Builds a fresh page from these extras each call. The page under test is finishing after its
     * first click, so a second button check needs its own page.
     */
    private static Success_page open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Success_page.class)
                .putExtra("transaction_value", 2.13).putExtra("transaction_id", "ann@okbank")
                .putExtra("currency", "EUR").putExtra("premium", "novalue");
        return Robolectric.buildActivity(Success_page.class, intent).setup().get();
    }

    @Test
    public void showsExtrasAndButtonsOpenTransactionsOrClose() {
        Success_page page = open();
        assertEquals("2.13", page.receivableamount.getText().toString());
        assertEquals("ann@okbank", page.transactionid.getText().toString());
        // The "EUR" extra is shown as its symbol, not as the code.
        assertEquals("€", page.currency_text.getText().toString());
        assertEquals(View.VISIBLE, page.premium.getVisibility());
        page.transactionPageButton.performClick();
        // The next started activity must be the transactions screen, and the page must also
        // finish, so back does not return to it.
        assertEquals(transactions.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
        Success_page other = open();
        other.closeButton.performClick();
        assertTrue(other.isFinishing());
        // Close only finishes: no activity is started, so the next started activity is null.
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }
}
