/*
 * Drives the Premium screen's billing setup and product lookups. When the client connects, it
 * sends two independent inapp details queries: pack_6_d goes to a PremiumPurchaseListener, which
 * stores packDetails, and premium_service goes to a new instance of this class, whose
 * onDetailsLoaded stores premiumDetails. A successful consume hands the purchase token to a
 * UI-thread task.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import billing.BillingResponse;
import billing.ConsumeCallback;
import billing.DetailsListener;
import billing.DetailsQuery;
import billing.ProductInfo;
import billing.ProductSpecBuilder;
import billing.SetupListener;

import collect.ListFactory;

import com.selmeno.rewardsbuzz.Premium;

import compat.TaskRunnable;

import java.util.ArrayList;

import query.QueryListBuilder;

public final class PremiumBillingListener implements SetupListener, DetailsListener, ConsumeCallback {

    public final Premium premium;

    public PremiumBillingListener(Premium premium) {
        this.premium = premium;
    }

    @Override
    public final void onSetupFinished(BillingResponse billingResponse) {
        // A code other than 0 only logs, leaving both detail fields unset and nothing queued.
        if (billingResponse.responseCode == 0) {
            //BillingClient is ready
            Log.i("InAppPurchaseTag", "OnBillingSetupFinish connected");

            final Premium currentActivity = this.premium;
            String productName = "pack_6_d";
            QueryListBuilder queryBuilder = new QueryListBuilder();
            ProductSpecBuilder product = new ProductSpecBuilder();
            product.productId = productName;
            product.productType = "inapp";
            queryBuilder.setProducts(ListFactory.single(product.build()));
            currentActivity.billingClient.queryProductDetails(new DetailsQuery(queryBuilder), new PremiumPurchaseListener(currentActivity));

            //Check for products of the premium package
            String productName1 = "premium_service";

            QueryListBuilder queryBuilder1 = new QueryListBuilder();
            ProductSpecBuilder product1 = new ProductSpecBuilder();
            product1.productId = productName1;
            product1.productType = "inapp";
            queryBuilder1.setProducts(ListFactory.single(product1.build()));
            currentActivity.billingClient.queryProductDetails(new DetailsQuery(queryBuilder1), new PremiumBillingListener(currentActivity));
        } else {
            Log.i("InAppPurchaseTag", "OnBillingSetupFinish failed");
        }
    }


    @Override
    public final void onDetailsLoaded(ArrayList productDetailsList) {
        if (!productDetailsList.isEmpty()) {
            final Premium currentActivity = premium;
            // Only the first returned entry is kept, then UiTask mode 14 runs on the UI thread
            // with this listener.
            currentActivity.premiumDetails = (ProductInfo) productDetailsList.get(0);
            premium.runOnUiThread(new UiTask(this, 14));

        } else {
            // An empty result disables the upgrade button; PremiumPurchaseListener does the same,
            // so either missing product blocks it.
            premium.upgradeButton.setEnabled(false);
            Toast.makeText(premium, "Something went wrong", Toast.LENGTH_SHORT).show();
            Log.i("InAppPurchaseTag", "onProductDetailsResponse: No products");
        }
    }

    @Override
    public final void onDisconnected() {
        //Handle the disconnection scenario
        Log.i("InAppPurchaseTag", "OnBillingSetupFinish connection lost");

        // A long toast tells the user the store is unreachable; no reconnect is attempted here.
        Toast.makeText(premium, "Unable to reach store check connection", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onConsumed(BillingResponse billingResponse, String purchaseToken) {
        // The token is passed on only for code 0; failed consumes are dropped without a message.
        if (billingResponse.responseCode == 0) {
            TaskRunnable task = new TaskRunnable(6, this, purchaseToken);
            premium.runOnUiThread(task);
        }

    }
}
