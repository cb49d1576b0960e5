/*
 * Stand-in for the Play Billing client. There is no billing service: every purchase answers
 * unpaid (user cancelled) unless a test has set the next purchase with setNextPurchase. Every
 * product asked for is found unless a test has named one as missing with setMissingProduct.
 * All callbacks are delivered on the main looper.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;


import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {

    private static volatile Purchase nextPurchase;
    private static volatile String missingProduct;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchaseUpdateListener purchaseListener;

    public BillingClient(Context context, PurchaseUpdateListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public BillingClient(Context context) {
        this(context, null);
    }

    /** Test hook: the next launchBillingFlow reports this purchase (state 1 purchased, 2 pending). */
    public static void setNextPurchase(int state, String orderId, String productId, String purchaseToken) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", orderId);
            json.put("productId", productId);
            json.put("purchaseToken", purchaseToken);
            nextPurchase = new Purchase(state, json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Test hook: the next details query that asks for this product answers without it. */
    public static void setMissingProduct(String productId) {
        missingProduct = productId;
    }

    public void startConnection(SetupListener listener) {
        mainHandler.post(() -> listener.onSetupFinished(new BillingResponse(0)));
    }

    public BillingResponse launchBillingFlow(Activity activity, PurchaseFlow flow) {
        Purchase purchase = nextPurchase;
        nextPurchase = null;
        if (purchase == null) {
            mainHandler.post(() -> purchaseListener.onPurchasesUpdated(new BillingResponse(1), null));
        } else {
            ArrayList<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            mainHandler.post(() -> purchaseListener.onPurchasesUpdated(new BillingResponse(0), purchases));
        }
        return new BillingResponse(0);
    }

    public void queryProductDetails(DetailsQuery query, DetailsListener listener) {
        ArrayList<ProductInfo> details = new ArrayList<>();
        for (Object product : query.products) {
            String productId = (String) product;
            if (productId.equals(missingProduct)) {
                missingProduct = null;
                continue;
            }
            details.add(new ProductInfo(productId, "offer-" + productId));
        }
        mainHandler.post(() -> listener.onDetailsLoaded(details));
    }

    public void consume(ConsumeRequest request, ConsumeCallback callback) {
        String token = request.purchaseToken;
        mainHandler.post(() -> callback.onConsumed(new BillingResponse(0), token));
    }
}
