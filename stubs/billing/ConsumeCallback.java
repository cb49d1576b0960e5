/* Stand-in for the Play Billing consume listener: the result and the consumed token. */
package billing;

public interface ConsumeCallback {

    void onConsumed(BillingResponse billingResponse, String purchaseToken);
}
