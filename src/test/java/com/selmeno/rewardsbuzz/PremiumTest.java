/*
 * Robolectric tests for the Premium upgrade screen, each starting from a signed-in non-premium
 * user. A purchase result is queued on the billing client before the upgrade button is pressed.
 * The test then reads the user's premium field back once to see whether it was updated. A missing
 * product keeps the button disabled and shows an error toast.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import database.DataListener;
import database.DataSnapshot;
import database.DatabaseError;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * The signed-in user's uid, used by premium() to read that user's record.
     */
    private String uid;

    @Before
    public void setUp() {
        TestUsers.reset();
        uid = TestUsers.signInWithDetails("USD", "novalue", 0);
    }

    private static Premium open() {
        Premium p = Robolectric.buildActivity(Premium.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return p;
    }

    /**
     * Asserts the button is enabled before clicking it, so a purchase test fails clearly if the
     * product never loaded.
     */
    private Premium upgrade() {
        Premium p = open();
        assertTrue(p.upgradeButton.isEnabled());
        p.upgradeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return p;
    }

    /**
     * Reads the premium field once. A one-element array carries the value out of the listener, and
     * the idle makes the callback run before the value is returned.
     */
    private String premium() {
        String[] out = new String[1];
        TestUsers.userDetails(uid).child("premium").readOnce(new DataListener() {
            public void onSuccess(DataSnapshot s) { out[0] = s.getValue(String.class); }
            public void onFailure(DatabaseError e) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return out[0];
    }

    @Test
    public void purchasedPremiumIsRecordedAndClosesWithCongratulation() {
        // Purchase state 1 is queued, the case that records "Purchased".
        billing.BillingClient.setNextPurchase(1, "GPA.2", "premium_service", "tok");
        Premium p = upgrade();
        assertEquals("Purchased", premium());
        assertEquals("Congratulations for your premium!", ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
    }

    @Test
    public void unpaidAnswerLeavesUserNonPremiumAndBackFinishes() {
        // No purchase is queued, so the answer is unpaid and the field keeps its seeded "novalue".
        Premium p = upgrade();
        assertEquals("novalue", premium());
        assertFalse(p.isFinishing());
        p.findViewById(R.id.back).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void missingProductLeavesUpgradeDisabled() {
        // Marks the premium product as missing before the screen opens, so the product query
        // fails.
        billing.BillingClient.setMissingProduct("premium_service");
        Premium p = open();
        assertFalse(p.upgradeButton.isEnabled());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
