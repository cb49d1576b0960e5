/*
 * Listens for the pack_6_d product details, the Premium screen's purchase updates and a countdown
 * timer. Loaded details are stored on the screen and shown through a UI task, and each completed
 * purchase posts another UI task that works on the screen itself. Timer ticks do nothing, and the
 * finish only shows a toast.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import billing.BillingResponse;
import billing.DetailsListener;
import billing.ProductInfo;
import billing.PurchaseUpdateListener;

import com.android.billingclient.api.Purchase;
import com.selmeno.rewardsbuzz.Premium;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timer.TickListener;

public final class PremiumPurchaseListener implements TickListener, DetailsListener, PurchaseUpdateListener {

    public final Premium premium;

    public PremiumPurchaseListener(Premium premium) {
        this.premium = premium;
    }

    @Override
    public final void onFinish() {
        Toast.makeText(premium, "Finish", Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onDetailsLoaded(ArrayList productDetailsList) {
        if (!productDetailsList.isEmpty()) {
            final Premium currentActivity = premium;
            // Only the first entry is kept as packDetails before UiTask mode 13 runs with this
            // listener.
            currentActivity.packDetails = (ProductInfo) productDetailsList.get(0);
            premium.runOnUiThread(new UiTask(this, 13));
        } else {
            premium.upgradeButton.setEnabled(false);
            Toast.makeText(premium, "Something went wrong", Toast.LENGTH_SHORT).show();
            Log.i("InAppPurchaseTag", "onProductDetailsResponse: No products");
        }
    }

    @Override
    public final void onTick(long l) {
    }

    @Override
    public final void onPurchasesUpdated(BillingResponse billingResponse, List purchaseList) {
        int response = billingResponse.responseCode;
        final Premium currentActivity = premium;
        if ((response == 0) && (purchaseList != null)) {
            Iterator iterator = purchaseList.iterator();

            while (iterator.hasNext()) {
                Purchase purchases = (Purchase) iterator.next();
                // Every purchase is stored whatever its state, so after the loop pendingPurchase
                // holds the last one in the list.
                currentActivity.pendingPurchase = purchases;

                if (purchases.getPurchaseState() == 1) {
                    // Only state 1 posts UiTask mode 12, built with the screen rather than this
                    // listener.
                    currentActivity.runOnUiThread(new UiTask(currentActivity, 12));
                }
            }
        } else {
            // Cancel and error are only logged here; the user sees no message.
            if (response == 1) {
                //User canceled transaction
                Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Canceled");

            } else {
                //Something went wrong
                Log.i("InAppPurchaseTag", "onPurchasesUpdated: Error");
            }
        }
    }
}
