/*
 * Robolectric tests of the Contact_us activity. Each of its four sections expands and collapses on
 * its own, the email button opens a chooser around a withdrawal mail, and the back button finishes
 * the activity.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertArrayEquals;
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

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    private Contact_us page;

    @Before
    public void setUp() {
        TestUsers.reset();
        page = Robolectric.buildActivity(Contact_us.class).setup().get();
    }

    /**
     * Open means the answer and the collapse button show while expand is gone; closed is the
     * reverse.
     */
    private static void assertShown(boolean open, View answer, View expand, View collapse) {
        assertEquals(open ? View.VISIBLE : View.GONE, answer.getVisibility());
        assertEquals(open ? View.VISIBLE : View.GONE, collapse.getVisibility());
        assertEquals(open ? View.GONE : View.VISIBLE, expand.getVisibility());
    }

    @Test
    public void eachSectionExpandsAndCollapses() {
        View[][] sections = {
                {page.firstAnswer, page.firstExpandButton, page.firstCollapseButton},
                {page.secondAnswer, page.secondExpandButton, page.secondCollapseButton},
                {page.thirdAnswer, page.thirdExpandButton, page.thirdCollapseButton},
                {page.fourthAnswer, page.fourthExpandButton, page.fourthCollapseButton}};
        // Each section starts closed, and expanding it opens only that section. Collapsing closes
        // it again, so the next pass starts from all four closed.
        for (View[] s : sections) {
            assertShown(false, s[0], s[1], s[2]);
            s[1].performClick();
            for (View[] o : sections) {
                assertShown(o == s, o[0], o[1], o[2]);
            }
            s[2].performClick();
            assertShown(false, s[0], s[1], s[2]);
        }
    }

    @Test
    public void emailButtonStartsChooserForWithdrawalMail() {
        page.findViewById(R.id.email).performClick();
        // The chooser wraps a SENDTO intent with one recipient, a fixed subject and a body asking
        // for a reference or order number.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertArrayEquals(new String[]{"withdrawals@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Emails Regarding Withdrawals Only", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Ref id/ Order Number"));
    }

    @Test
    public void backFinishes() {
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }
}
