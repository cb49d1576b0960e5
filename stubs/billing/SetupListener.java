/* Stand-in for the Play Billing connection-state listener. */
package billing;

public interface SetupListener {

    void onSetupFinished(BillingResponse billingResponse);

    void onDisconnected();
}
