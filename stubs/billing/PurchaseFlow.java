/* Stand-in for Play Billing's billing-flow params; the stand-in client buys no product. */
package billing;

public final class PurchaseFlow {

    PurchaseFlow() {
    }
}
