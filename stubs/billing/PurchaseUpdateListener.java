/* Stand-in for the Play Billing purchases-updated listener. */
package billing;

import java.util.List;

public interface PurchaseUpdateListener {

    void onPurchasesUpdated(BillingResponse billingResponse, List purchases);
}
