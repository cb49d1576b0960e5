/* Stand-in for Play Billing's billing-flow params: the products to buy (FlowProductParams). */
package billing;

import java.util.ArrayList;

public final class PurchaseFlow {

    public final ArrayList productParams;

    PurchaseFlow(ArrayList productParams) {
        this.productParams = productParams;
    }
}
