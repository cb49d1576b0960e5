/*
 * Runs one of several UI steps on a target whose type depends on role, and each case casts target
 * to the type it expects. Role 12 takes the token from Premium's pending purchase and gives a
 * consume request to the billing client, with a PremiumBillingListener for the result. Roles 13
 * and 14 reach the same upgrade button through the purchase listener or the billing listener. Role
 * 15 routes the splash screen, and any other role hides the target view.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import billing.ConsumeRequest;

import com.selmeno.rewardsbuzz.Getstarted;
import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.Premium;
import com.selmeno.rewardsbuzz.Splashscreen;

import org.json.JSONObject;

/**
 * Runnable chosen by role: 12 consumes Premium's bought purchase, 13 and 14 enable the upgrade
 * button once product details arrived, 15 leaves the splash screen, 16 hides a view.
 */
public final class UiTask implements Runnable {

    public final Object target;
    public final int role;

    public UiTask(Object target, int role) {
        this.target = target;
        this.role = role;
    }

    @Override
    public final void run() {
        switch (role) {
            case 12: {
                Premium premium = (Premium) target;
                JSONObject json = premium.pendingPurchase.json;
                ConsumeRequest request = new ConsumeRequest();
                // The "token" key wins; "purchaseToken" is read only as its fallback.
                request.purchaseToken = json.optString("token", json.optString("purchaseToken"));
                premium.billingClient.consume(request, new PremiumBillingListener(premium));
                return;
            }
            case 13:
                ((PremiumPurchaseListener) target).premium.upgradeButton.setEnabled(true);
                return;
            case 14:
                ((PremiumBillingListener) target).premium.upgradeButton.setEnabled(true);
                return;
            case 15: {
                Splashscreen splash = (Splashscreen) target;
                // The first launch goes through onboarding once; later launches open the main screen.
                boolean firstLaunch = splash.languagePrefs.getBoolean("first_launch", true);
                // Clearing the flag here, before startActivity, is what makes the next launch skip
                // onboarding; apply saves it in the background.
                if (firstLaunch) {
                    splash.languagePrefsEditor.putBoolean("first_launch", false).apply();
                }
                splash.startActivity(new Intent(splash, firstLaunch ? Getstarted.class : MainActivity.class));
                // finish removes the splash screen so Back does not return to it.
                splash.finish();
                return;
            }
            // Any role not listed above expects target to be a View; a target of another type
            // throws ClassCastException.
            default:
                ((View) target).setVisibility(View.GONE);
        }
    }
}
