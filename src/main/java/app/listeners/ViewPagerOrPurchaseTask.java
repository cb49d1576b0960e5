/*
 * Runnable posted for MainActivity that, for kind 0, advances the card pager by one page. For any
 * other kind it consumes the activity's current purchase through the billing client, using a
 * PurchaseCallbacks listener that submits the withdrawal on response code 0.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.selmeno.rewardsbuzz.MainActivity;

import org.json.JSONObject;

import billing.ConsumeRequest;

public final class ViewPagerOrPurchaseTask implements Runnable {

    public final MainActivity activity;

    public final int kind;

    public ViewPagerOrPurchaseTask(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.showNextPage(this.activity);
                break;
            }
            default:
                this.consumePurchase(this.activity);
        }
    }

    private void consumePurchase(MainActivity mainActivity) {

        JSONObject purchaseJson = mainActivity.purchase.json;
        // The token is read from the purchase JSON key "token", falling back to "purchaseToken"
        // when that key is absent.
        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeRequest consumeParams = new ConsumeRequest();
        consumeParams.purchaseToken = purchaseToken;

        PurchaseCallbacks consumeCallbacks = new PurchaseCallbacks(mainActivity, 3);

        mainActivity.billingClient.consume(consumeParams, consumeCallbacks);
    }

    // Moves the pager to the next page, wrapping around after the last one
    private void showNextPage(MainActivity mainActivity) {

        // The counter runs from 0 to cardList.size() and then resets. With 3 packs the pages shown
        // are 0, 1, 2, 3, then 0 again.
        if (mainActivity.counter == mainActivity.cardList.size() + 1) {
            mainActivity.counter = 0;
        }
        ViewPager viewPage = mainActivity.viewPager;
        // The current counter is the page shown now, and the stored value already points at the
        // next one, so each run advances by one page.
        int attempt = mainActivity.counter;
        mainActivity.counter++;
        viewPage.setCurrentItem(attempt, true);
    }
}
